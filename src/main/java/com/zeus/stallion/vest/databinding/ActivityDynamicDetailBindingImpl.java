package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.zeus.stallion.vest.R;

public class ActivityDynamicDetailBindingImpl extends ActivityDynamicDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final View mboundView0;

    static {
        sViewsWithIds.put(R.id.tab_state, 1);
        sViewsWithIds.put(R.id.tab_like, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.tv_nick, 5);
        sViewsWithIds.put(R.id.tv_age, 6);
        sViewsWithIds.put(R.id.iv_sex, 7);
        sViewsWithIds.put(R.id.img_counselor, 8);
        sViewsWithIds.put(R.id.iv_real, 9);
        sViewsWithIds.put(R.id.img_vip, 10);
        sViewsWithIds.put(R.id.iv_conversation, 11);
        sViewsWithIds.put(R.id.tv_publish_time, 12);
        sViewsWithIds.put(R.id.expand_tv, 13);
        sViewsWithIds.put(R.id.iv_dianzan, 14);
        sViewsWithIds.put(R.id.tv_dianzan, 15);
        sViewsWithIds.put(R.id.lin_dianzan, 16);
        sViewsWithIds.put(R.id.tv_comment, 17);
        sViewsWithIds.put(R.id.iv_comment, 18);
        sViewsWithIds.put(R.id.lin_comment, 19);
        sViewsWithIds.put(R.id.lin_emoji, 20);
        sViewsWithIds.put(R.id.ll_comment1, 21);
        sViewsWithIds.put(R.id.iv_comment1, 22);
        sViewsWithIds.put(R.id.ll_comment2, 23);
        sViewsWithIds.put(R.id.iv_comment2, 24);
        sViewsWithIds.put(R.id.ll_comment3, 25);
        sViewsWithIds.put(R.id.iv_comment3, 26);
        sViewsWithIds.put(R.id.ll_comment4, 27);
        sViewsWithIds.put(R.id.iv_comment4, 28);
        sViewsWithIds.put(R.id.iv_video_cover, 29);
        sViewsWithIds.put(R.id.iv_video_play, 30);
        sViewsWithIds.put(R.id.iv_cover, 31);
        sViewsWithIds.put(R.id.recyclerview, 32);
        sViewsWithIds.put(R.id.linImg3, 33);
        sViewsWithIds.put(R.id.iv1, 34);
        sViewsWithIds.put(R.id.iv_2, 35);
        sViewsWithIds.put(R.id.iv3, 36);
        sViewsWithIds.put(R.id.v_tab_state, 37);
        sViewsWithIds.put(R.id.v_tab_like, 38);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public ActivityDynamicDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private ActivityDynamicDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ExpandableTextView) bindings[13], (ImageView) bindings[8], (ImageView) bindings[10], (ImageView) bindings[34], (ImageView) bindings[35], (ImageView) bindings[36], (ImageView) bindings[18], (ImageView) bindings[22], (ImageView) bindings[24], (ImageView) bindings[26], (ImageView) bindings[28], (ImageView) bindings[11], (ImageView) bindings[31], (ImageView) bindings[14], (ImageView) bindings[4], (ImageView) bindings[9], (ImageView) bindings[7], (ImageView) bindings[29], (ImageView) bindings[30], (LinearLayout) bindings[19], (LinearLayout) bindings[16], (LinearLayout) bindings[20], (LinearLayout) bindings[33], (LinearLayout) bindings[21], (LinearLayout) bindings[23], (LinearLayout) bindings[25], (LinearLayout) bindings[27], (RecyclerView) bindings[32], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[17], (TextView) bindings[15], (TextView) bindings[5], (TextView) bindings[12], (View) bindings[38], (View) bindings[37], (ViewPager) bindings[3]);
        this.mboundView0 = (View) bindings[0];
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
        return true;
    }
}
