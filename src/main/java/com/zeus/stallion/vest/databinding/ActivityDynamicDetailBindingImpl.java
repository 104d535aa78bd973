/*
 * Builds the activity_dynamic_detail binding. mapBindings walks the inflated tree once and gathers
 * the root and the 38 listed views into an array, and the private constructor casts each entry to
 * its type and passes it to the parent in name order. No variable or observed field is bound, so
 * the binding cycle is only a dirty flag. The constructor sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.zeus.stallion.vest.R;

public class ActivityDynamicDetailBindingImpl extends ActivityDynamicDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 38 for the listed ids, with slot 0 left for the root. For instance R.id.iv_2 is
     * slot 33 and ends up in the iv2 field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts non-zero, so work counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.tab_state, 1);
        sViewsWithIds.put(R.id.tab_like, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_nick, 4);
        sViewsWithIds.put(R.id.tv_age, 5);
        sViewsWithIds.put(R.id.iv_sex, 6);
        sViewsWithIds.put(R.id.img_counselor, 7);
        sViewsWithIds.put(R.id.iv_real, 8);
        sViewsWithIds.put(R.id.img_vip, 9);
        sViewsWithIds.put(R.id.iv_conversation, 10);
        sViewsWithIds.put(R.id.tv_publish_time, 11);
        sViewsWithIds.put(R.id.expand_tv, 12);
        sViewsWithIds.put(R.id.iv_dianzan, 13);
        sViewsWithIds.put(R.id.tv_dianzan, 14);
        sViewsWithIds.put(R.id.lin_dianzan, 15);
        sViewsWithIds.put(R.id.tv_comment, 16);
        sViewsWithIds.put(R.id.iv_comment, 17);
        sViewsWithIds.put(R.id.lin_comment, 18);
        sViewsWithIds.put(R.id.lin_emoji, 19);
        sViewsWithIds.put(R.id.ll_comment1, 20);
        sViewsWithIds.put(R.id.iv_comment1, 21);
        sViewsWithIds.put(R.id.ll_comment2, 22);
        sViewsWithIds.put(R.id.iv_comment2, 23);
        sViewsWithIds.put(R.id.ll_comment3, 24);
        sViewsWithIds.put(R.id.iv_comment3, 25);
        sViewsWithIds.put(R.id.ll_comment4, 26);
        sViewsWithIds.put(R.id.iv_comment4, 27);
        sViewsWithIds.put(R.id.iv_video_cover, 28);
        sViewsWithIds.put(R.id.iv_video_play, 29);
        sViewsWithIds.put(R.id.iv_cover, 30);
        sViewsWithIds.put(R.id.linImg3, 31);
        sViewsWithIds.put(R.id.iv1, 32);
        sViewsWithIds.put(R.id.iv_2, 33);
        sViewsWithIds.put(R.id.iv3, 34);
        sViewsWithIds.put(R.id.v_tab_state, 35);
        sViewsWithIds.put(R.id.v_tab_like, 36);
        sViewsWithIds.put(R.id.viewpager, 37);
        sViewsWithIds.put(R.id.recyclerview, 38);
    }

    /**
     * No bound values exist, so the run consists of resetting the flag under the shared lock.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * 39 slots cover the 38 ids plus the root; the constructor reads as high as slot 38
     * (recyclerview).
     */
    public ActivityDynamicDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    /**
     * The slot order comes from the id map and the argument order from the parent's field names.
     * So slot 12 (expand_tv) is passed first as expandTv, and slot 2 (tab_like) is passed before
     * slot 1 (tab_state) because tabLike sorts before tabState. A view absent from the tree gives
     * a null field.
     */
    private ActivityDynamicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ExpandableTextView) bindings[12], (ImageView) bindings[7], (ImageView) bindings[9], (ImageView) bindings[32], (ImageView) bindings[33], (ImageView) bindings[34], (ImageView) bindings[17], (ImageView) bindings[21], (ImageView) bindings[23], (ImageView) bindings[25], (ImageView) bindings[27], (ImageView) bindings[10], (ImageView) bindings[30], (ImageView) bindings[13], (ImageView) bindings[3], (ImageView) bindings[8], (ImageView) bindings[6], (ImageView) bindings[28], (ImageView) bindings[29], (LinearLayout) bindings[18], (LinearLayout) bindings[15], (LinearLayout) bindings[19], (LinearLayout) bindings[31], (LinearLayout) bindings[20], (LinearLayout) bindings[22], (LinearLayout) bindings[24], (LinearLayout) bindings[26], (RecyclerView) bindings[38], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[16], (TextView) bindings[14], (TextView) bindings[4], (TextView) bindings[11], (View) bindings[36], (View) bindings[35], (ViewPager) bindings[37]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be looked up from that view.
        setRootTag(root);
        // Called only after all fields are set, since the rebind it schedules runs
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
     * Sets the dirty flag, then asks ViewDataBinding to schedule executeBindings.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Always false, since no observable is registered and the parent was given 0 local fields.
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
