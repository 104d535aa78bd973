/*
 * Builds the certification-center binding from a fourteen-slot array filled by mapBindings. Slot 0
 * is the root ConstraintLayout, and slots 1 to 13 are the ids registered in the static block. The
 * constructor casts each slot to its widget type and passes the views to the base class. There are
 * no variables or observed fields, so invalidateAll, executeBindings and hasPendingBindings only
 * set, clear and test mDirtyFlags.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public class ActivityCertificationCenterBindingImpl extends ActivityCertificationCenterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        // The slot numbers follow the order in which the ids are registered, not the field order
        // of the base class.
        sViewsWithIds.put(R.id.tvPhoneStatue, 1);
        sViewsWithIds.put(R.id.iv_phone_next, 2);
        sViewsWithIds.put(R.id.iv_award, 3);
        sViewsWithIds.put(R.id.iv_phone, 4);
        sViewsWithIds.put(R.id.tvNameStatue, 5);
        sViewsWithIds.put(R.id.iv_name_next, 6);
        sViewsWithIds.put(R.id.iv_shiming, 7);
        sViewsWithIds.put(R.id.tvManStatue, 8);
        sViewsWithIds.put(R.id.iv_man_next, 9);
        sViewsWithIds.put(R.id.iv_zhenren, 10);
        sViewsWithIds.put(R.id.constraint_layout1, 11);
        sViewsWithIds.put(R.id.constraint_layout2, 12);
        sViewsWithIds.put(R.id.constraint_layout3, 13);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public ActivityCertificationCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the thirteen mapped ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityCertificationCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's parameters. For example, the three
        // ConstraintLayouts come first from slots 11, 12 and 13, and the status text views arrive
        // as 8, 5, 1 for tvManStatue, tvNameStatue and tvPhoneStatue. A mismatch either throws
        // ClassCastException or silently swaps two views of the same type.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[13], (ImageView) bindings[3], (ImageView) bindings[9], (ImageView) bindings[6], (ImageView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[7], (ImageView) bindings[10], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[1]);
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
        // Reports any variable id as set but stores nothing.
        return true;
    }
}
