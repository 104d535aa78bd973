/*
 * Wraps the activity_image_photo layout, whose only exposed view is a RecyclerView held in a
 * public final field. bind works on an existing root and the inflate overloads create the layout;
 * the overloads lacking a component argument supply DataBindingUtil's default component and
 * forward to the deprecated ones, which pass R.layout.activity_image_photo to ViewDataBinding and
 * cast the result.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zeus.stallion.vest.R;

public abstract class ActivityImagePhotoBinding extends ViewDataBinding {
    public final RecyclerView recyclerview;

    /**
     * The subclass passes 0 for _localFieldCount, since it observes nothing.
     */
    public ActivityImagePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
    }

    public static ActivityImagePhotoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityImagePhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new root is added to root; with false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImagePhotoBinding bind(View view, Object bindingComponent) {
        return (ActivityImagePhotoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_image_photo);
    }

    @Deprecated
    public static ActivityImagePhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityImagePhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_photo, root, attachToRoot, bindingComponent);
    }

    public static ActivityImagePhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImagePhotoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityImagePhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_photo, null, false, bindingComponent);
    }
}
