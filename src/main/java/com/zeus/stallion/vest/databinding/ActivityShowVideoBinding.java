/*
 * Abstract binding for the activity_show_video layout, exposing a back ImageView and a MyVideoView
 * as fields that the subclass supplies once through the constructor. Callers get an instance
 * through bind, which wraps a view already inflated from this layout, or through inflate, which
 * creates one. The overloads without a component default it through DataBindingUtil, and the
 * deprecated overloads pass the layout id to ViewDataBinding and cast the result.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zeus.stallion.vest.widget.MyVideoView;

import com.zeus.stallion.vest.R;

public abstract class ActivityShowVideoBinding extends ViewDataBinding {
    public final ImageView ivBack;
    /**
     * Typed as MyVideoView, so the subclass's cast of its slot succeeds only if the layout's
     * videoView element is that class.
     */
    public final MyVideoView videoView;

    /**
     * The subclass passes slot 1 as ivBack and slot 2 as videoView; the differing types make a
     * swap fail to compile.
     */
    public ActivityShowVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, MyVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.videoView = videoView;
    }

    public static ActivityShowVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShowVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShowVideoBinding bind(View view, Object bindingComponent) {
        // The cast depends on view being the root of an activity_show_video layout.
        return (ActivityShowVideoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_show_video);
    }

    @Deprecated
    public static ActivityShowVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the view is added to root; otherwise a non-null root only
        // supplies layout params.
        return (ActivityShowVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_show_video, root, attachToRoot, bindingComponent);
    }

    public static ActivityShowVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShowVideoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent and not attached, so the root's layout_ attributes go unresolved.
        return (ActivityShowVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_show_video, null, false, bindingComponent);
    }
}
