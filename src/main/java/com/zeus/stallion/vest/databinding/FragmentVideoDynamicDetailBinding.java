package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class FragmentVideoDynamicDetailBinding extends ViewDataBinding {
    public FragmentVideoDynamicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentVideoDynamicDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVideoDynamicDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoDynamicDetailBinding bind(View view, Object bindingComponent) {
        return (FragmentVideoDynamicDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_video_dynamic_detail);
    }

    @Deprecated
    public static FragmentVideoDynamicDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentVideoDynamicDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_dynamic_detail, root, attachToRoot, bindingComponent);
    }

    public static FragmentVideoDynamicDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoDynamicDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentVideoDynamicDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_dynamic_detail, null, false, bindingComponent);
    }
}
