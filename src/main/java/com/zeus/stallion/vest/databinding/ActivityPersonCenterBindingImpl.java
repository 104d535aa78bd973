/*
 * Concrete subclass of ActivityPersonCenterBinding. A static table maps 51 view ids to slots 1 to
 * 51, and mapBindings fills a 52-slot array from the root. The constructor casts each slot to the
 * type the base class expects and passes them on. A single dirty-flag word records pending
 * bindings. With no variables or observed fields, executeBindings only clears it and setVariable
 * accepts any id.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import cn.bingoogolapple.bgabanner.BGABanner;
import xyz.doikki.videoplayer.player.VideoView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.zeus.stallion.vest.R;

public class ActivityPersonCenterBindingImpl extends ActivityPersonCenterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are their slots, assigned 1 to 51 in order. Slot 0 is reserved
     * for the root, which the constructor passes as a CoordinatorLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 marks everything dirty until the first executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.collsping_Toolbar, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.bg_base_info, 4);
        sViewsWithIds.put(R.id.bg_dynamic, 5);
        sViewsWithIds.put(R.id.cl_edit_self, 6);
        sViewsWithIds.put(R.id.constraint_layout1, 7);
        sViewsWithIds.put(R.id.constraint_layout_bottom, 8);
        sViewsWithIds.put(R.id.constraint_layout_dashan, 9);
        sViewsWithIds.put(R.id.constraint_layout_title, 10);
        sViewsWithIds.put(R.id.constraint_layout_voice, 11);
        sViewsWithIds.put(R.id.group_black, 12);
        sViewsWithIds.put(R.id.group_bottom_1, 13);
        sViewsWithIds.put(R.id.iv_active_time, 14);
        sViewsWithIds.put(R.id.iv_back, 15);
        sViewsWithIds.put(R.id.iv_black, 16);
        sViewsWithIds.put(R.id.iv_charm_count, 17);
        sViewsWithIds.put(R.id.iv_chat, 18);
        sViewsWithIds.put(R.id.iv_concern, 19);
        sViewsWithIds.put(R.id.iv_dashan, 20);
        sViewsWithIds.put(R.id.iv_location, 21);
        sViewsWithIds.put(R.id.iv_more, 22);
        sViewsWithIds.put(R.id.iv_online, 23);
        sViewsWithIds.put(R.id.iv_play_video, 24);
        sViewsWithIds.put(R.id.iv_real, 25);
        sViewsWithIds.put(R.id.iv_sex, 26);
        sViewsWithIds.put(R.id.iv_video, 27);
        sViewsWithIds.put(R.id.iv_vip, 28);
        sViewsWithIds.put(R.id.iv_voice, 29);
        sViewsWithIds.put(R.id.iv_voice_play, 30);
        sViewsWithIds.put(R.id.iv_wealth_count, 31);
        sViewsWithIds.put(R.id.svga_voice, 32);
        sViewsWithIds.put(R.id.toolbar, 33);
        sViewsWithIds.put(R.id.tv_address, 34);
        sViewsWithIds.put(R.id.tv_age, 35);
        sViewsWithIds.put(R.id.tv_base_info, 36);
        sViewsWithIds.put(R.id.tv_bottom, 37);
        sViewsWithIds.put(R.id.tv_charm_count, 38);
        sViewsWithIds.put(R.id.tv_chat, 39);
        sViewsWithIds.put(R.id.tv_concern, 40);
        sViewsWithIds.put(R.id.tv_dashan, 41);
        sViewsWithIds.put(R.id.tv_dynamic, 42);
        sViewsWithIds.put(R.id.tv_nick, 43);
        sViewsWithIds.put(R.id.tv_online, 44);
        sViewsWithIds.put(R.id.tv_remove_black, 45);
        sViewsWithIds.put(R.id.tv_video, 46);
        sViewsWithIds.put(R.id.tv_voice_duration, 47);
        sViewsWithIds.put(R.id.tv_wealth_count, 48);
        sViewsWithIds.put(R.id.view, 49);
        sViewsWithIds.put(R.id.videoView, 50);
        sViewsWithIds.put(R.id.view_pager, 51);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public ActivityPersonCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 52 slots: the root at 0 plus the 51 registered ids. Adding an id to sViewsWithIds needs
        // this size to grow with it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }

    private ActivityPersonCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Slot 2 goes in
        // after slots 1 and 3 to 6, slot 0 sits between slots 31 and 32, and slot 50 is passed
        // before slot 49. Slots 14 and 29 are cast to LinearLayout. Each cast must match the view
        // type in the layout, or a ClassCastException is thrown.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (BGABanner) bindings[3], (View) bindings[4], (View) bindings[5], (ConstraintLayout) bindings[6], (CollapsingToolbarLayout) bindings[2], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[11], (Group) bindings[12], (Group) bindings[13], (LinearLayout) bindings[14], (ImageView) bindings[15], (ImageView) bindings[16], (ImageView) bindings[17], (ImageView) bindings[18], (ImageView) bindings[19], (ImageView) bindings[20], (ImageView) bindings[21], (ImageView) bindings[22], (ImageView) bindings[23], (ImageView) bindings[24], (ImageView) bindings[25], (ImageView) bindings[26], (ImageView) bindings[27], (ImageView) bindings[28], (LinearLayout) bindings[29], (ImageView) bindings[30], (ImageView) bindings[31], (CoordinatorLayout) bindings[0], (SVGAImageView) bindings[32], (Toolbar) bindings[33], (TextView) bindings[34], (TextView) bindings[35], (TextView) bindings[36], (TextView) bindings[37], (TextView) bindings[38], (TextView) bindings[39], (TextView) bindings[40], (TextView) bindings[41], (TextView) bindings[42], (TextView) bindings[43], (TextView) bindings[44], (TextView) bindings[45], (TextView) bindings[46], (TextView) bindings[47], (TextView) bindings[48], (VideoView) bindings[50], (View) bindings[49], (ViewPager) bindings[51]);
        // relRoot is read after super returns, so the base constructor must already have assigned
        // it. Its tag is cleared before setRootTag tags the root with this binding.
        this.relRoot.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, which ends in executeBindings clearing the flags.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Checked under the same lock that guards every write to mDirtyFlags.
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
        // The local field count passed to super is 0, so there are no observable fields and no
        // field change ever triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing the value.
        return true;
    }
}
