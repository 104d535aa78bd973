/*
 * Builds the activity_conversation binding from a view tree. mapBindings walks the tree once and
 * puts the root, plus each view whose id is listed in sViewsWithIds, into an array. The private
 * constructor then hands those entries to the parent. Nothing in the layout is tied to a variable
 * or an observed field, so the binding cycle only tracks a dirty flag: construction sets it and
 * requests a rebind, and executeBindings clears it.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public class ActivityConversationBindingImpl extends ActivityConversationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its array slot. Slot 0 is kept for the root, so the ids fill slots 1
     * through 26; for example R.id.con_tip goes to slot 14, which the constructor passes on as
     * conTip.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts non-zero, so hasPendingBindings reports true before anything runs; only zero against
     * non-zero is ever tested.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.ll_bottom, 1);
        sViewsWithIds.put(R.id.group_secret, 2);
        sViewsWithIds.put(R.id.tv_goto_recharge, 3);
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.iv_more, 5);
        sViewsWithIds.put(R.id.top_bg, 6);
        sViewsWithIds.put(R.id.tv_online, 7);
        sViewsWithIds.put(R.id.iv_online, 8);
        sViewsWithIds.put(R.id.ic_heart_conver, 9);
        sViewsWithIds.put(R.id.constraint_layout_bottom, 10);
        sViewsWithIds.put(R.id.tv_system, 11);
        sViewsWithIds.put(R.id.tv_tip, 12);
        sViewsWithIds.put(R.id.img_lover_zone, 13);
        sViewsWithIds.put(R.id.con_tip, 14);
        sViewsWithIds.put(R.id.iv_back, 15);
        sViewsWithIds.put(R.id.iv_gift, 16);
        sViewsWithIds.put(R.id.iv_pic, 17);
        sViewsWithIds.put(R.id.iv_voice_call, 18);
        sViewsWithIds.put(R.id.iv_video_call, 19);
        sViewsWithIds.put(R.id.constraint_layout_next_unread, 20);
        sViewsWithIds.put(R.id.iv_emotion, 21);
        sViewsWithIds.put(R.id.tv_lover_num, 22);
        sViewsWithIds.put(R.id.tv_nick, 23);
        sViewsWithIds.put(R.id.tv_intimacy, 24);
        sViewsWithIds.put(R.id.rc_conversation_list, 25);
        sViewsWithIds.put(R.id.container, 26);
    }

    /**
     * No view receives a bound value, so executing bindings only clears the flag, under the same
     * lock that invalidateAll and hasPendingBindings take.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * 27 is the 26 listed ids plus slot 0 for the root; the private constructor reads slots up to
     * 26, so the array must be at least that long.
     */
    public ActivityConversationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the type the parent expects, in the parent's parameter order rather than
     * slot order: slot 14 comes first as conTip, and slot 1 later becomes llBottom. A listed view
     * that is absent from the tree leaves its slot null, so its field is null too.
     */
    private ActivityConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[20], (FrameLayout) bindings[26], (Group) bindings[2], (ImageView) bindings[9], (ImageView) bindings[13], (ImageView) bindings[15], (ImageView) bindings[4], (ImageView) bindings[21], (ImageView) bindings[16], (ImageView) bindings[5], (ImageView) bindings[8], (ImageView) bindings[17], (ImageView) bindings[19], (ImageView) bindings[18], (LinearLayout) bindings[1], (FrameLayout) bindings[25], (View) bindings[6], (TextView) bindings[3], (TextView) bindings[24], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[12]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding can later return it from
        // that view.
        setRootTag(root);
        // Runs after every field is assigned, because the rebind it requests leads to
        // executeBindings.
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
     * Sets the flag inside the lock but requests the rebind outside it; ViewDataBinding schedules
     * executeBindings rather than running it here.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No observable is registered, which matches the 0 local fields given to the parent, so no
     * field change ever triggers a rebind.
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
