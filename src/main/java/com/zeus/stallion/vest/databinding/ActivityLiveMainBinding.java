/*
 * Binding base for R.layout.activity_live_main, which exposes no view fields; only the root is
 * reachable, through the inherited getRoot. Static factories bind or inflate the layout, and the
 * short overloads supply DataBindingUtil's default component.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ActivityLiveMainBinding extends ViewDataBinding {
    /**
     * There are no views to store; the arguments go straight to ViewDataBinding.
     */
    public ActivityLiveMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityLiveMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches the inflated tree to root only when attachToRoot is true.
     */
    public static ActivityLiveMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the binding found for this layout id is an ActivityLiveMainBinding.
     */
    @Deprecated
    public static ActivityLiveMainBinding bind(View view, Object bindingComponent) {
        return (ActivityLiveMainBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_live_main);
    }

    @Deprecated
    public static ActivityLiveMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityLiveMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_main, root, attachToRoot, bindingComponent);
    }

    public static ActivityLiveMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root's XML layout parameters are not applied to any
     * container.
     */
    @Deprecated
    public static ActivityLiveMainBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityLiveMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_main, null, false, bindingComponent);
    }
}
