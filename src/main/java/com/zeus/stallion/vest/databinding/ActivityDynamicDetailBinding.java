/*
 * Gives typed access to the 38 id-bearing views of the activity_dynamic_detail layout. These
 * include an ExpandableTextView for the post text, fixed rows of comment and image views, tab
 * labels with their indicator views, a ViewPager and a RecyclerView. Callers get an instance from
 * bind, for a view already inflated from R.layout.activity_dynamic_detail, or from an inflate
 * overload. Every path goes through ViewDataBinding and casts the result here, and the constructor
 * assigns every field exactly once.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.zeus.stallion.vest.R;

/**
 * Abstract; the object behind it is the concrete subclass that the factories return, which passes
 * in all the views.
 */
public abstract class ActivityDynamicDetailBinding extends ViewDataBinding {
    /**
     * Fields run in name order, so iv1, iv2 and iv3 sit ahead of ivComment, and the constructor
     * parameters follow the same order.
     */
    public final ExpandableTextView expandTv;
    public final ImageView imgCounselor;
    public final ImageView imgVip;
    public final ImageView iv1;
    public final ImageView iv2;
    public final ImageView iv3;
    public final ImageView ivComment;
    public final ImageView ivComment1;
    public final ImageView ivComment2;
    public final ImageView ivComment3;
    public final ImageView ivComment4;
    public final ImageView ivConversation;
    public final ImageView ivCover;
    public final ImageView ivDianzan;
    public final ImageView ivHead;
    public final ImageView ivReal;
    public final ImageView ivSex;
    public final ImageView ivVideoCover;
    public final ImageView ivVideoPlay;
    /**
     * The lin and ll rows hold the like, comment and emoji areas and four numbered comment rows,
     * each row having a matching ivCommentN image field above.
     */
    public final LinearLayout linComment;
    public final LinearLayout linDianzan;
    public final LinearLayout linEmoji;
    public final LinearLayout linImg3;
    public final LinearLayout llComment1;
    public final LinearLayout llComment2;
    public final LinearLayout llComment3;
    public final LinearLayout llComment4;
    public final RecyclerView recyclerview;
    public final TextView tabLike;
    public final TextView tabState;
    public final TextView tvAge;
    public final TextView tvComment;
    public final TextView tvDianzan;
    public final TextView tvNick;
    public final TextView tvPublishTime;
    public final View vTabLike;
    public final View vTabState;
    public final ViewPager viewpager;

    /**
     * Eighteen of the parameters are ImageViews in a row, so an ordering slip among them compiles
     * silently and binds fields to the wrong images. _localFieldCount is forwarded to size
     * ViewDataBinding's observer table.
     */
    public ActivityDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableTextView expandTv, ImageView imgCounselor, ImageView imgVip, ImageView iv1, ImageView iv2, ImageView iv3, ImageView ivComment, ImageView ivComment1, ImageView ivComment2, ImageView ivComment3, ImageView ivComment4, ImageView ivConversation, ImageView ivCover, ImageView ivDianzan, ImageView ivHead, ImageView ivReal, ImageView ivSex, ImageView ivVideoCover, ImageView ivVideoPlay, LinearLayout linComment, LinearLayout linDianzan, LinearLayout linEmoji, LinearLayout linImg3, LinearLayout llComment1, LinearLayout llComment2, LinearLayout llComment3, LinearLayout llComment4, RecyclerView recyclerview, TextView tabLike, TextView tabState, TextView tvAge, TextView tvComment, TextView tvDianzan, TextView tvNick, TextView tvPublishTime, View vTabLike, View vTabState, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandTv = expandTv;
        this.imgCounselor = imgCounselor;
        this.imgVip = imgVip;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.ivComment = ivComment;
        this.ivComment1 = ivComment1;
        this.ivComment2 = ivComment2;
        this.ivComment3 = ivComment3;
        this.ivComment4 = ivComment4;
        this.ivConversation = ivConversation;
        this.ivCover = ivCover;
        this.ivDianzan = ivDianzan;
        this.ivHead = ivHead;
        this.ivReal = ivReal;
        this.ivSex = ivSex;
        this.ivVideoCover = ivVideoCover;
        this.ivVideoPlay = ivVideoPlay;
        this.linComment = linComment;
        this.linDianzan = linDianzan;
        this.linEmoji = linEmoji;
        this.linImg3 = linImg3;
        this.llComment1 = llComment1;
        this.llComment2 = llComment2;
        this.llComment3 = llComment3;
        this.llComment4 = llComment4;
        this.recyclerview = recyclerview;
        this.tabLike = tabLike;
        this.tabState = tabState;
        this.tvAge = tvAge;
        this.tvComment = tvComment;
        this.tvDianzan = tvDianzan;
        this.tvNick = tvNick;
        this.tvPublishTime = tvPublishTime;
        this.vTabLike = vTabLike;
        this.vTabState = vTabState;
        this.viewpager = viewpager;
    }

    /**
     * Binds through the default component that DataBindingUtil holds.
     */
    public static ActivityDynamicDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the tree to root; false only borrows root's layout parameters.
     */
    public static ActivityDynamicDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The Object component in these overloads is forwarded to ViewDataBinding without inspection.
     */
    @Deprecated
    public static ActivityDynamicDetailBinding bind(View view, Object bindingComponent) {
        return (ActivityDynamicDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_dynamic_detail);
    }

    @Deprecated
    public static ActivityDynamicDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityDynamicDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Shortcut for inflating with no parent, using the default component.
     */
    public static ActivityDynamicDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the caller must attach the returned root.
     */
    @Deprecated
    public static ActivityDynamicDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityDynamicDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_detail, null, false, bindingComponent);
    }
}
