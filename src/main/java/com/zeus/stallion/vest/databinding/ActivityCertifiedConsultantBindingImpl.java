/*
 * Creates the certified-consultant binding from a twelve-slot array that mapBindings fills by
 * walking the inflated tree. Slot 0 holds the root ConstraintLayout, and slots 1 to 11 hold the
 * ids registered in the static block. The constructor casts the slots into the base class's
 * parameter order. The layout has no variables or observed fields, so the dirty flag set by
 * invalidateAll and cleared by executeBindings is the only state.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public class ActivityCertifiedConsultantBindingImpl extends ActivityCertifiedConsultantBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        // Ids map to slots 1 to 11 in registration order; the Group sits at slot 7.
        sViewsWithIds.put(R.id.tv_apply, 1);
        sViewsWithIds.put(R.id.tvInfoStatue, 2);
        sViewsWithIds.put(R.id.tvBindPhoneStatue, 3);
        sViewsWithIds.put(R.id.tvZhenrenStatue, 4);
        sViewsWithIds.put(R.id.tv_agree, 5);
        sViewsWithIds.put(R.id.tv_success_tip, 6);
        sViewsWithIds.put(R.id.group_apply, 7);
        sViewsWithIds.put(R.id.tv_info_title, 8);
        sViewsWithIds.put(R.id.iv_info_next, 9);
        sViewsWithIds.put(R.id.iv_bind_phone_next, 10);
        sViewsWithIds.put(R.id.iv_zhenren_next, 11);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from expressions, so running the bindings only clears the flag.
            this.mDirtyFlags = 0;
        }
    }

    public ActivityCertifiedConsultantBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the eleven mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityCertifiedConsultantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, groupApply is cast from slot 7, and the three image views come from slots
        // 10, 9 and 11. Casting a slot to the wrong type throws ClassCastException when the
        // binding is built.
        super(bindingComponent, root, 0, (Group) bindings[7], (ImageView) bindings[10], (ImageView) bindings[9], (ImageView) bindings[11], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[4]);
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
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
