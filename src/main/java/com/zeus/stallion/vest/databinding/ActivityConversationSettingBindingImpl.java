/*
 * Builds the activity_conversation_setting binding. mapBindings collects the root and the 21 views
 * whose ids are listed in sViewsWithIds into one array, and the private constructor casts and
 * forwards them to the parent. With no bound variables or observed fields, the only state is a
 * dirty flag. invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it,
 * each under the object's lock.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public class ActivityConversationSettingBindingImpl extends ActivityConversationSettingBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map; slot 0 is the root and the ids fill slots 1 through 21. For example
     * R.id.switch_msg_top is slot 16, which the constructor passes as switchMsgTop.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Non-zero from the start, so the binding reports pending work until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_nick, 2);
        sViewsWithIds.put(R.id.tv_black, 3);
        sViewsWithIds.put(R.id.constraint_layout2, 4);
        sViewsWithIds.put(R.id.constraint_layout4, 5);
        sViewsWithIds.put(R.id.constraint_layout7, 6);
        sViewsWithIds.put(R.id.view6, 7);
        sViewsWithIds.put(R.id.view3, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.cl_hide_for_him, 10);
        sViewsWithIds.put(R.id.view_hide_for_him, 11);
        sViewsWithIds.put(R.id.switch_hide_for_him, 12);
        sViewsWithIds.put(R.id.cl_online_notification_for_him, 13);
        sViewsWithIds.put(R.id.view_online_notification_for_him, 14);
        sViewsWithIds.put(R.id.switch_online_notification_for_him, 15);
        sViewsWithIds.put(R.id.switch_msg_top, 16);
        sViewsWithIds.put(R.id.constraint_layout3, 17);
        sViewsWithIds.put(R.id.constraint_layout5, 18);
        sViewsWithIds.put(R.id.constraint_layout6, 19);
        sViewsWithIds.put(R.id.constraint_layout8, 20);
        sViewsWithIds.put(R.id.img_next, 21);
    }

    /**
     * Clearing the flag is all that binding does here, since no view takes a bound value.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * 22 is the 21 mapped ids plus the root's slot 0, the highest slot read being 21 (img_next).
     */
    public ActivityConversationSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Slots are reordered to the parent's name order: slot 10 (cl_hide_for_him) goes first, and
     * slot 21 (img_next) comes tenth as imgNext. A view missing from the tree leaves its field
     * null.
     */
    private ActivityConversationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[20], (ImageView) bindings[21], (ImageView) bindings[1], (Switch) bindings[12], (Switch) bindings[16], (Switch) bindings[15], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[9], (View) bindings[8], (View) bindings[7], (View) bindings[11], (View) bindings[14]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Kept last so that the rebind it schedules sees every field already set.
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

    /**
     * Marks everything dirty and asks ViewDataBinding to schedule a rebind, which ends in
     * executeBindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Always false: no observable was registered, matching the 0 local fields given to the parent.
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
