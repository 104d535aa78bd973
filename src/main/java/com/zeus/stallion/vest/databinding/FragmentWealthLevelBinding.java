package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class FragmentWealthLevelBinding extends ViewDataBinding {
    public FragmentWealthLevelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentWealthLevelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWealthLevelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWealthLevelBinding bind(View view, Object bindingComponent) {
        return (FragmentWealthLevelBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_wealth_level);
    }

    @Deprecated
    public static FragmentWealthLevelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentWealthLevelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wealth_level, root, attachToRoot, bindingComponent);
    }

    public static FragmentWealthLevelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWealthLevelBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentWealthLevelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wealth_level, null, false, bindingComponent);
    }
}
