/*
 * Holds the two views of the bag gift fragment layout as public final fields. Static factories
 * either wrap an already inflated view (bind) or inflate R.layout.fragment_bag_gift afresh
 * (inflate). Each factory without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes one.
 * That overload does the work through ViewDataBinding and casts the result to this type.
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

public abstract class FragmentBagGiftBinding extends ViewDataBinding {
    public final RecyclerView recyclerview;
    public final SmartRefreshLayout refreshLayout;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields it
     * tracks; the implementing subclass passes 0.
     */
    public FragmentBagGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerview, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
    }

    public static FragmentBagGiftBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBagGiftBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBagGiftBinding bind(View view, Object bindingComponent) {
        return (FragmentBagGiftBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_bag_gift);
    }

    @Deprecated
    public static FragmentBagGiftBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentBagGiftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bag_gift, root, attachToRoot, bindingComponent);
    }

    public static FragmentBagGiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBagGiftBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false returns the inflated root detached, with no parent
        // layout params applied to it.
        return (FragmentBagGiftBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bag_gift, null, false, bindingComponent);
    }
}
