/*
 * Gives typed access to the activity_upload_video layout, exposing one ImageView and one TextView
 * as final fields. The static bind and inflate shortcuts fill in DataBindingUtil's default
 * component and forward to deprecated overloads. Those overloads pass this layout's id to
 * ViewDataBinding and cast the result back to this type. The concrete subclass decides which
 * mapped views fill the two fields.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ActivityUploadVideoBinding extends ViewDataBinding {
    public final ImageView ivPic;
    public final TextView tvAudit;

    /**
     * Both view fields are assigned once here and never change afterwards. _localFieldCount goes
     * to ViewDataBinding unchanged.
     */
    public ActivityUploadVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPic, TextView tvAudit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.tvAudit = tvAudit;
    }

    public static ActivityUploadVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUploadVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout params and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUploadVideoBinding bind(View view, Object bindingComponent) {
        // Expects view to be the root of an inflated activity_upload_video layout. The cast
        // assumes ViewDataBinding returns this type for that id.
        return (ActivityUploadVideoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_upload_video);
    }

    @Deprecated
    public static ActivityUploadVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityUploadVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_video, root, attachToRoot, bindingComponent);
    }

    public static ActivityUploadVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUploadVideoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent and no attachment, the caller must add the returned root to a container
        // itself.
        return (ActivityUploadVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_video, null, false, bindingComponent);
    }
}
