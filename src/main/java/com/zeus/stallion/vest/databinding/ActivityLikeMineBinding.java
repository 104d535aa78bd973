/*
 * Exposes the RecyclerView and SmartRefreshLayout of R.layout.activity_like_mine, plus static bind
 * and inflate factories for that layout. The overloads without a component delegate with
 * DataBindingUtil's default component. The overloads that take a component call into
 * ViewDataBinding with this layout id and cast to this type.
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

public abstract class ActivityLikeMineBinding extends ViewDataBinding {
    public final RecyclerView recyclerview;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Stores the two views a subclass resolved; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    public ActivityLikeMineBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerview, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
    }

    public static ActivityLikeMineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates into root, attaching the tree only when attachToRoot is true.
     */
    public static ActivityLikeMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for view through this layout id; the cast assumes it is an
     * ActivityLikeMineBinding.
     */
    @Deprecated
    public static ActivityLikeMineBinding bind(View view, Object bindingComponent) {
        return (ActivityLikeMineBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_like_mine);
    }

    @Deprecated
    public static ActivityLikeMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityLikeMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_like_mine, root, attachToRoot, bindingComponent);
    }

    public static ActivityLikeMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as inflating with a null parent and attachToRoot false.
     */
    @Deprecated
    public static ActivityLikeMineBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityLikeMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_like_mine, null, false, bindingComponent);
    }
}
