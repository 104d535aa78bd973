/*
 * Binds the Alipay-binding layout, which declares no variables. The constructor maps the root and
 * eight views with ids into one array and hands the eight views to the base class. A single dirty
 * flag records whether a rebind is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public class ActivityBindAlipayBindingImpl extends ActivityBindAlipayBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, which is why the
     * ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 and is set to 1 by invalidateAll. Any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        // Each slot number here must match the index cast in the constructor call below, for
        // example btn_next in slot 1 becomes the Button argument.
        sViewsWithIds.put(R.id.btn_next, 1);
        sViewsWithIds.put(R.id.constraint_layout1, 2);
        sViewsWithIds.put(R.id.constraint_layout2, 3);
        sViewsWithIds.put(R.id.edit_account, 4);
        sViewsWithIds.put(R.id.edit_name, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.tv2, 7);
        sViewsWithIds.put(R.id.tv5, 8);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public ActivityBindAlipayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 9 slots: the root plus the eight views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityBindAlipayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that the layout has no observable fields to watch.
        super(bindingComponent, root, 0, (Button) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[3], (EditText) bindings[4], (EditText) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's tag comes before setRootTag, which then ties this binding to the
        // root so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last so the first rebind is scheduled only after all fields are set.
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
        // Accepts any variable id and stores nothing, since the layout has no variables.
        return true;
    }
}
