/*
 * Holds the RecyclerView and SmartRefreshLayout of the activity_expand_detail layout as public
 * final fields and offers static ways to get an instance, either from an already inflated root or
 * by inflating the layout. The short overloads add DataBindingUtil's default component and forward
 * to the deprecated ones, which pass R.layout.activity_expand_detail to ViewDataBinding.bind or
 * inflateInternal and cast the result to this type.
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

public abstract class ActivityExpandDetailBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    /**
     * A subclass supplies views it has already found; _localFieldCount tells the base class how
     * many observable fields to track, and the subclass shown passes 0.
     */
    public ActivityExpandDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static ActivityExpandDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityExpandDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExpandDetailBinding bind(View view, Object bindingComponent) {
        return (ActivityExpandDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_expand_detail);
    }

    @Deprecated
    public static ActivityExpandDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityExpandDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_expand_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityExpandDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExpandDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToRoot false, the root comes back detached and its layout
        // params are not resolved against any container.
        return (ActivityExpandDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_expand_detail, null, false, bindingComponent);
    }
}
