/*
 * Provides the entry points for creating or attaching the binding of the fragment_pop_data layout.
 * The convenience methods fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those overloads call ViewDataBinding.bind or inflateInternal with the
 * layout id and cast the result. Unlike the other layouts here, this one exposes no child view
 * fields, only the root.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class FragmentPopDataBinding extends ViewDataBinding {
    public FragmentPopDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static FragmentPopDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPopDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPopDataBinding bind(View view, Object bindingComponent) {
        // ViewDataBinding.bind works on an already inflated view and expects it to come from
        // fragment_pop_data.
        return (FragmentPopDataBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_pop_data);
    }

    @Deprecated
    public static FragmentPopDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentPopDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pop_data, root, attachToRoot, bindingComponent);
    }

    public static FragmentPopDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPopDataBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent with attachToRoot false, so the view is returned unattached and
        // without parent layout params.
        return (FragmentPopDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pop_data, null, false, bindingComponent);
    }
}
