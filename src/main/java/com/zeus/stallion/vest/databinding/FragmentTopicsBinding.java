/*
 * Binding type for the topics fragment layout, with final references to a RecyclerView and a
 * SmartRefreshLayout that are assigned once in the constructor. Callers get instances from the
 * static bind and inflate methods. Each non-deprecated one supplies DataBindingUtil's default
 * component and forwards to a deprecated overload, which calls ViewDataBinding with
 * R.layout.fragment_topics and casts the result.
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

public abstract class FragmentTopicsBinding extends ViewDataBinding {
    public final RecyclerView recyclerview;
    public final SmartRefreshLayout refreshLayout;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the view arguments must arrive in
     * the order recyclerview, refreshLayout.
     */
    public FragmentTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerview, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
    }

    public static FragmentTopicsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTopicsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated root is added to the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTopicsBinding bind(View view, Object bindingComponent) {
        return (FragmentTopicsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_topics);
    }

    @Deprecated
    public static FragmentTopicsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentTopicsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_topics, root, attachToRoot, bindingComponent);
    }

    public static FragmentTopicsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTopicsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false flag return a detached root.
        return (FragmentTopicsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_topics, null, false, bindingComponent);
    }
}
