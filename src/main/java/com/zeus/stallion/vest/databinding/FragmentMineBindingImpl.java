/*
 * Binds a ScrollView-rooted layout by mapping each view that has an id into a slot of an array and
 * passing those views to the superclass constructor. Construction runs mapBindings first. The
 * private constructor then casts each slot, tags the root and calls invalidateAll. The only
 * mutable state is a dirty flag: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zeus.stallion.vest.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * There are no included sub-layouts, so mapBindings gets null and resolves only the plain ids
     * below.
     */
    private static final IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * ids here take slots 1 to 44; each value must be unique and below the array size of 45.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.iv_head_audit, 3);
        sViewsWithIds.put(R.id.lin1, 4);
        sViewsWithIds.put(R.id.tv_nick, 5);
        sViewsWithIds.put(R.id.img_vip, 6);
        sViewsWithIds.put(R.id.img_counselor, 7);
        sViewsWithIds.put(R.id.tv_userid, 8);
        sViewsWithIds.put(R.id.iv_copy, 9);
        sViewsWithIds.put(R.id.iv_edit, 10);
        sViewsWithIds.put(R.id.view_unset_label, 11);
        sViewsWithIds.put(R.id.tv_me_like_num, 12);
        sViewsWithIds.put(R.id.tv_me_like, 13);
        sViewsWithIds.put(R.id.tv_like_me_num, 14);
        sViewsWithIds.put(R.id.tv_like_mine_inc, 15);
        sViewsWithIds.put(R.id.tv_seen_mine_inc, 16);
        sViewsWithIds.put(R.id.tv_like_me, 17);
        sViewsWithIds.put(R.id.tv_look_me_num, 18);
        sViewsWithIds.put(R.id.tv_look_me, 19);
        sViewsWithIds.put(R.id.tv10, 20);
        sViewsWithIds.put(R.id.tv11, 21);
        sViewsWithIds.put(R.id.tv12, 22);
        sViewsWithIds.put(R.id.iv_vip_bg, 23);
        sViewsWithIds.put(R.id.iv_vip_icon, 24);
        sViewsWithIds.put(R.id.tv_isVip, 25);
        sViewsWithIds.put(R.id.tv_vip_expire_time, 26);
        sViewsWithIds.put(R.id.btn_vip, 27);
        sViewsWithIds.put(R.id.lin_3, 28);
        sViewsWithIds.put(R.id.iv_kf, 29);
        sViewsWithIds.put(R.id.iv_cz, 30);
        sViewsWithIds.put(R.id.iv_sy, 31);
        sViewsWithIds.put(R.id.iv_kq, 32);
        sViewsWithIds.put(R.id.iv_task, 33);
        sViewsWithIds.put(R.id.iv_yqyj, 34);
        sViewsWithIds.put(R.id.iv_bind, 35);
        sViewsWithIds.put(R.id.iv_wdbb, 36);
        sViewsWithIds.put(R.id.wdbb, 37);
        sViewsWithIds.put(R.id.view_wdbb_unread, 38);
        sViewsWithIds.put(R.id.iv_wyrz, 39);
        sViewsWithIds.put(R.id.iv_xdzh, 40);
        sViewsWithIds.put(R.id.rl_report, 41);
        sViewsWithIds.put(R.id.iv_report, 42);
        sViewsWithIds.put(R.id.iv_help, 43);
        sViewsWithIds.put(R.id.iv_setting, 44);
    }
    // views
    private final android.widget.ScrollView scrollRoot;

    /**
     * Scans the view tree under root into a 45-element array (the root at slot 0 plus the 44 ids
     * above) before the private constructor reads it.
     */
    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludedLayouts, sViewsWithIds));
    }
    /**
     * Each cast reads the slot its id was given above. For example, btn_vip was put at 27, so
     * bindings[27] is the first view passed up, as a TextView. Changing a slot number or an
     * argument position hands a different view to that parameter, and a type mismatch fails the
     * cast.
     */
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (com.example.libbase.widget.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[38]
            , (android.widget.ImageView) bindings[37]
            );
        // Slot 0 is the root view itself, which mapBindings fills without an entry in
        // sViewsWithIds.
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root so it can later
        // be looked up from the view.
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // Starts with a pending bind, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock and asks the base class to schedule a rebind. The
     * lock matters because hasPendingBindings and executeBindings touch the same field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction, or after any invalidateAll, until executeBindings resets the
     * flag to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are stored, and every id is answered with true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are tracked, so a field change never marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no binding expressions, so a rebind only zeroes the dirty flag and touches no
     * view.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
