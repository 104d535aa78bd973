/*
 * Binds the call record list fragment layout. mapBindings scans the tree once into a five-slot
 * array, the constructor hands four views to the superclass and keeps the root, then schedules a
 * rebind. No variables or observed fields exist, so rebinding just clears the dirty flag.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zeus.stallion.vest.R;

public class FragmentCallRecordListBindingImpl extends FragmentCallRecordListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        // iv_call_type maps to 1, iv_head to 2, refresh_layout to 3 and recyclerview to 4. Adding
        // slot 0 for the root gives the 5 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_call_type, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public FragmentCallRecordListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentCallRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // recyclerview takes bindings[4] and refreshLayout bindings[3], crossed relative to slot
        // order to fit the superclass parameters. The (View) cast on iv_head accepts any view
        // type.
        super(bindingComponent, root, 0, (TextView) bindings[1], (View) bindings[2], (SwipeRecyclerView) bindings[4], (SmartRefreshLayout) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
