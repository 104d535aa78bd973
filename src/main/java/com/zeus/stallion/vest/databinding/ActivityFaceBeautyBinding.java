/*
 * Exposes the SeekBar and two TextViews of the activity_face_beauty layout as public final fields.
 * Callers get an instance through bind on an existing root or through one of the inflate
 * overloads; the ones without a component argument pass DataBindingUtil's default component on to
 * the deprecated overloads, which call ViewDataBinding with R.layout.activity_face_beauty and cast
 * the result.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ActivityFaceBeautyBinding extends ViewDataBinding {
    public final SeekBar seekBeauty;
    public final TextView tvLevel;
    public final TextView tvTip;

    /**
     * The two TextViews are told apart only by position, tvLevel before tvTip, so a subclass must
     * keep that order.
     */
    public ActivityFaceBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount, SeekBar seekBeauty, TextView tvLevel, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBeauty = seekBeauty;
        this.tvLevel = tvLevel;
        this.tvTip = tvTip;
    }

    public static ActivityFaceBeautyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFaceBeautyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new root is added to the given parent or the parent is
        // used only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFaceBeautyBinding bind(View view, Object bindingComponent) {
        return (ActivityFaceBeautyBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_face_beauty);
    }

    @Deprecated
    public static ActivityFaceBeautyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityFaceBeautyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_face_beauty, root, attachToRoot, bindingComponent);
    }

    public static ActivityFaceBeautyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFaceBeautyBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityFaceBeautyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_face_beauty, null, false, bindingComponent);
    }
}
