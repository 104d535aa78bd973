/*
 * Binding type for the recommend-video-call fragment layout, keeping its RecyclerView and
 * SmartRefreshLayout as final fields set in the constructor. The static bind and inflate methods
 * create or attach an instance for R.layout.fragment_recommend_video_call through ViewDataBinding.
 * The component-free overloads supply DataBindingUtil's default component before delegating.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zeus.stallion.vest.R;

public abstract class FragmentRecommendVideoCallBinding extends ViewDataBinding {
    public final RecyclerView recyclerview;
    public final SmartRefreshLayout refreshLayout;

    /**
     * recyclerview comes before refreshLayout in the parameters, and the implementation's casts
     * must follow that order.
     */
    public FragmentRecommendVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerview, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
    }

    public static FragmentRecommendVideoCallBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRecommendVideoCallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards the parent and attach flag unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecommendVideoCallBinding bind(View view, Object bindingComponent) {
        // Binds a view that already exists instead of inflating one; the library matches it
        // against fragment_recommend_video_call.
        return (FragmentRecommendVideoCallBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_recommend_video_call);
    }

    @Deprecated
    public static FragmentRecommendVideoCallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentRecommendVideoCallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommend_video_call, root, attachToRoot, bindingComponent);
    }

    public static FragmentRecommendVideoCallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecommendVideoCallBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent, so the returned root is detached.
        return (FragmentRecommendVideoCallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommend_video_call, null, false, bindingComponent);
    }
}
