/*
 * Abstract binding for activity_match_wait exposing eighteen views: ImageViews, a
 * RoundedImageView, LinearLayouts, TextViews, plain Views and a RelativeLayout. The constructor
 * stores each view handed in by a subclass. The static factories reach ViewDataBinding.bind or
 * inflateInternal with R.layout.activity_match_wait, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.libbase.widget.RoundedImageView;
import com.zeus.stallion.vest.R;

public abstract class ActivityMatchWaitBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivFastTrack;
    /**
     * ivHead is typed as RoundedImageView, so the matching layout entry must be that class for the
     * subclass cast to succeed.
     */
    public final RoundedImageView ivHead;
    public final ImageView ivResult1;
    public final ImageView ivResult4;
    public final ImageView ivUploadVideo;
    public final LinearLayout llFastTrack;
    public final LinearLayout llGoOn;
    public final TextView tvEstimatedIncome;
    public final TextView tvFastTrack;
    public final TextView tvGoOn;
    /**
     * tvMatchIntro is a LinearLayout, so TextView methods such as setText are not available on it.
     */
    public final LinearLayout tvMatchIntro;
    public final TextView tvTimeCount;
    public final TextView tvTip;
    public final TextView tvTitle;
    /**
     * viewCenterBg and viewMaxBg are plain View, so only View-level calls apply to them.
     */
    public final View viewCenterBg;
    public final RelativeLayout viewMatching;
    public final View viewMaxBg;

    /**
     * Eighteen view parameters follow the three base arguments. Each is stored by position, so the
     * subclass must pass them in exactly this order.
     */
    public ActivityMatchWaitBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivFastTrack, RoundedImageView ivHead, ImageView ivResult1, ImageView ivResult4, ImageView ivUploadVideo, LinearLayout llFastTrack, LinearLayout llGoOn, TextView tvEstimatedIncome, TextView tvFastTrack, TextView tvGoOn, LinearLayout tvMatchIntro, TextView tvTimeCount, TextView tvTip, TextView tvTitle, View viewCenterBg, RelativeLayout viewMatching, View viewMaxBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivFastTrack = ivFastTrack;
        this.ivHead = ivHead;
        this.ivResult1 = ivResult1;
        this.ivResult4 = ivResult4;
        this.ivUploadVideo = ivUploadVideo;
        this.llFastTrack = llFastTrack;
        this.llGoOn = llGoOn;
        this.tvEstimatedIncome = tvEstimatedIncome;
        this.tvFastTrack = tvFastTrack;
        this.tvGoOn = tvGoOn;
        this.tvMatchIntro = tvMatchIntro;
        this.tvTimeCount = tvTimeCount;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.viewCenterBg = viewCenterBg;
        this.viewMatching = viewMatching;
        this.viewMaxBg = viewMaxBg;
    }

    public static ActivityMatchWaitBinding bind(View view) {
        // Wraps a view already inflated from activity_match_wait with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMatchWaitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the tree is added to root. With false, root is used only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMatchWaitBinding bind(View view, Object bindingComponent) {
        return (ActivityMatchWaitBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_match_wait);
    }

    @Deprecated
    public static ActivityMatchWaitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityMatchWaitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_match_wait, root, attachToRoot, bindingComponent);
    }

    public static ActivityMatchWaitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMatchWaitBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent and no attach, so the root view comes back detached and the caller must add
        // it.
        return (ActivityMatchWaitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_match_wait, null, false, bindingComponent);
    }
}
