/*
 * Builds the activity_privacy_setting binding by walking the inflated tree once. mapBindings fills
 * a 16-slot array, with the root ConstraintLayout at slot 0 and each view listed in sViewsWithIds
 * at its mapped slot. The constructor then passes those slots positionally to the abstract parent,
 * which keeps them as public fields. With no variables or observed fields, the remaining methods
 * only track a dirty flag between invalidateAll and executeBindings.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public class ActivityPrivacySettingBindingImpl extends ActivityPrivacySettingBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.constraint_layout1, 1);
        sViewsWithIds.put(R.id.constraint_layout2, 2);
        sViewsWithIds.put(R.id.switch1, 3);
        sViewsWithIds.put(R.id.constraint_layout5, 4);
        sViewsWithIds.put(R.id.switch2, 5);
        sViewsWithIds.put(R.id.switch5, 6);
        sViewsWithIds.put(R.id.tv_title1, 7);
        sViewsWithIds.put(R.id.tv_desc1, 8);
        sViewsWithIds.put(R.id.tv_title2, 9);
        sViewsWithIds.put(R.id.tv_desc2, 10);
        sViewsWithIds.put(R.id.constraint_layout3, 11);
        sViewsWithIds.put(R.id.switch3, 12);
        sViewsWithIds.put(R.id.constraint_layout4, 13);
        sViewsWithIds.put(R.id.switch4, 14);
        sViewsWithIds.put(R.id.tv_open_super_vip, 15);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Only resets the flag, because the layout has no variables or expressions to push into
        // its views.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public ActivityPrivacySettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the root plus fifteen mapped views, one more than the largest index, 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityPrivacySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot given by the id map. For example, constraintLayout3 gets
        // bindings[11] and switch5 gets bindings[6], because switch5 was put at 6. Changing an
        // index here without changing the map, or the reverse, gives a view to the wrong field, or
        // fails the cast when the types differ.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[4], (Switch) bindings[3], (Switch) bindings[5], (Switch) bindings[12], (Switch) bindings[14], (Switch) bindings[6], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[15], (TextView) bindings[7], (TextView) bindings[9]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all assignments and setRootTag, so the first scheduled pass sees a complete
        // object.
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
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
