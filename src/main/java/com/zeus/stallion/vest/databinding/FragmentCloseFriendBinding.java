/*
 * Holds the close friend fragment layout's list and refresh container as public final fields.
 * Static bind wraps an inflated view and static inflate creates R.layout.fragment_close_friend.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts. Those counterparts call ViewDataBinding and cast the returned binding
 * to this type.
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

public abstract class FragmentCloseFriendBinding extends ViewDataBinding {
    public final RecyclerView recyclerview;
    public final SmartRefreshLayout refreshLayout;

    /**
     * A subclass must pass the list first and the refresh layout second, since fields are set from
     * those positions.
     */
    public FragmentCloseFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerview, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
    }

    public static FragmentCloseFriendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCloseFriendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCloseFriendBinding bind(View view, Object bindingComponent) {
        // ViewDataBinding.bind uses the layout id to build the matching binding for a view already
        // inflated from that layout.
        return (FragmentCloseFriendBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_close_friend);
    }

    @Deprecated
    public static FragmentCloseFriendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentCloseFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_close_friend, root, attachToRoot, bindingComponent);
    }

    public static FragmentCloseFriendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCloseFriendBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent and no attach: the root comes back detached, so its XML layout params take
        // effect only once the caller adds it to a container.
        return (FragmentCloseFriendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_close_friend, null, false, bindingComponent);
    }
}
