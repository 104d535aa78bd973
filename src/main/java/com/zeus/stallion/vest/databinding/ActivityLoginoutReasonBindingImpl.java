/*
 * Resolves eleven child views of its layout into slots 1 to 11 and the root ConstraintLayout into
 * slot 0. It then passes the children to ActivityLoginoutReasonBinding in its field order.
 * invalidateAll from the constructor schedules a pass. Having no variables or observed fields,
 * executeBindings only resets the dirty flag that hasPendingBindings checks.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public class ActivityLoginoutReasonBindingImpl extends ActivityLoginoutReasonBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 11 hold the child ids; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 means a pass is pending before the first one runs.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.btnAgree, 1);
        sViewsWithIds.put(R.id.edit_phone, 2);
        sViewsWithIds.put(R.id.edit_code, 3);
        sViewsWithIds.put(R.id.tv_get_code, 4);
        sViewsWithIds.put(R.id.tv_go_customer, 5);
        sViewsWithIds.put(R.id.btn1, 6);
        sViewsWithIds.put(R.id.btn2, 7);
        sViewsWithIds.put(R.id.btn3, 8);
        sViewsWithIds.put(R.id.frm1, 9);
        sViewsWithIds.put(R.id.frm2, 10);
        sViewsWithIds.put(R.id.frm3, 11);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public ActivityLoginoutReasonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 = root plus eleven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityLoginoutReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The buttons btn1 to btn3 come from slots 6 to 8 and btnAgree from slot 1, so the
        // argument list reorders slots to match the superclass fields.
        super(bindingComponent, root, 0, (Button) bindings[6], (Button) bindings[7], (Button) bindings[8], (Button) bindings[1], (EditText) bindings[3], (EditText) bindings[2], (FrameLayout) bindings[9], (FrameLayout) bindings[10], (FrameLayout) bindings[11], (TextView) bindings[4], (TextView) bindings[5]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then links the root back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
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

    /**
     * 0 local fields were registered, so no change can request a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
