/*
 * Binds the album fragment layout. The constructor walks the inflated view tree once, picks out
 * the root and three views by id, and hands those views to the superclass as typed fields. The
 * layout has no variables, so the only state kept here is one dirty flag: invalidateAll raises it
 * and executeBindings clears it.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zeus.stallion.vest.R;

public class FragmentAlbumBindingImpl extends FragmentAlbumBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
     * tv_count lands in bindings[1], btn_unbind in bindings[2] and recycler_view in bindings[3].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A non-zero value means a rebind is pending. It starts at -1, so hasPendingBindings reports
     * true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.tv_count, 1);
        sViewsWithIds.put(R.id.btn_unbind, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public FragmentAlbumBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException. The arguments follow the superclass parameter order, not the slot
        // numbers.
        super(bindingComponent, root, 0, (Button) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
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
