/*
 * Gives typed access to the RecyclerView and SmartRefreshLayout of the activity_dynamic_notice
 * layout. bind wraps a view already inflated from R.layout.activity_dynamic_notice, and the
 * inflate overloads create one. All paths go through ViewDataBinding and cast to this type.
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

public abstract class ActivityDynamicNoticeBinding extends ViewDataBinding {
    public final RecyclerView recyclerview;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Takes recyclerview before refreshLayout, in name order; the subclass passes them in that
     * order.
     */
    public ActivityDynamicNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerview, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Delegates with the default component from DataBindingUtil.
     */
    public static ActivityDynamicNoticeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot chooses between adding the tree to root and only using root's layout
     * parameters.
     */
    public static ActivityDynamicNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed as Object here and forwarded unchanged.
     */
    @Deprecated
    public static ActivityDynamicNoticeBinding bind(View view, Object bindingComponent) {
        return (ActivityDynamicNoticeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_dynamic_notice);
    }

    @Deprecated
    public static ActivityDynamicNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityDynamicNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_notice, root, attachToRoot, bindingComponent);
    }

    public static ActivityDynamicNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attaching, so the caller adds the returned root itself.
     */
    @Deprecated
    public static ActivityDynamicNoticeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityDynamicNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_notice, null, false, bindingComponent);
    }
}
