package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class FragmentVideoRecommendDetailBinding extends ViewDataBinding {
    public FragmentVideoRecommendDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentVideoRecommendDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVideoRecommendDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoRecommendDetailBinding bind(View view, Object bindingComponent) {
        return (FragmentVideoRecommendDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_video_recommend_detail);
    }

    @Deprecated
    public static FragmentVideoRecommendDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentVideoRecommendDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_recommend_detail, root, attachToRoot, bindingComponent);
    }

    public static FragmentVideoRecommendDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoRecommendDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentVideoRecommendDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_recommend_detail, null, false, bindingComponent);
    }
}
