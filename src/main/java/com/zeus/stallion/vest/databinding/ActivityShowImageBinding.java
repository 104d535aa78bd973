/*
 * Abstract binding for the activity_show_image layout, exposing nine of its views as fields: a
 * BGABanner, a VideoView, a RoundedImageView, a RelativeLayout, a ConstraintLayout and four
 * ImageViews. The subclass fills them once through the constructor. Callers get an instance either
 * through bind, for a view already inflated from this layout, or through inflate, which creates
 * one. The overloads without a component use DataBindingUtil's default component and forward to
 * the deprecated overloads that call ViewDataBinding.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.bingoogolapple.bgabanner.BGABanner;
import xyz.doikki.videoplayer.player.VideoView;

import com.example.libbase.widget.RoundedImageView;
import com.zeus.stallion.vest.R;

public abstract class ActivityShowImageBinding extends ViewDataBinding {
    public final BGABanner banner;
    public final ConstraintLayout constraintLayoutDashan;
    public final ImageView ivBack;
    public final ImageView ivFocus;
    public final RoundedImageView ivHead;
    public final ImageView ivMore;
    public final ImageView ivPlayVideo;
    public final RelativeLayout rlUserInfo;
    public final VideoView videoView;

    /**
     * The subclass passes slots by position in this alphabetical order. ivBack, ivFocus, ivMore
     * and ivPlayVideo share the ImageView type, so swapping two of them would compile and silently
     * mislabel the views.
     */
    public ActivityShowImageBinding(Object _bindingComponent, View _root, int _localFieldCount, BGABanner banner, ConstraintLayout constraintLayoutDashan, ImageView ivBack, ImageView ivFocus, RoundedImageView ivHead, ImageView ivMore, ImageView ivPlayVideo, RelativeLayout rlUserInfo, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.constraintLayoutDashan = constraintLayoutDashan;
        this.ivBack = ivBack;
        this.ivFocus = ivFocus;
        this.ivHead = ivHead;
        this.ivMore = ivMore;
        this.ivPlayVideo = ivPlayVideo;
        this.rlUserInfo = rlUserInfo;
        this.videoView = videoView;
    }

    public static ActivityShowImageBinding bind(View view) {
        // Fills in the default component and forwards to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShowImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShowImageBinding bind(View view, Object bindingComponent) {
        // The cast depends on view being the root of an activity_show_image layout.
        return (ActivityShowImageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_show_image);
    }

    @Deprecated
    public static ActivityShowImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the view is added to root; otherwise a non-null root only
        // provides layout params.
        return (ActivityShowImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_show_image, root, attachToRoot, bindingComponent);
    }

    public static ActivityShowImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShowImageBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and unattached, so the root's layout_ attributes are not
        // resolved against a container.
        return (ActivityShowImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_show_image, null, false, bindingComponent);
    }
}
