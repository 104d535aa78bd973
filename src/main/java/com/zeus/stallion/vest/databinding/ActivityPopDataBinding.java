/*
 * Gives callers two ways to get a binding for the activity_pop_data layout: bind wraps a view
 * already inflated from that layout, and inflate creates one. The overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * the layout id to ViewDataBinding and cast the result to this type. The layout exposes no views
 * as fields.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ActivityPopDataBinding extends ViewDataBinding {
    public ActivityPopDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityPopDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPopDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPopDataBinding bind(View view, Object bindingComponent) {
        // The cast depends on view being the root of an activity_pop_data layout.
        return (ActivityPopDataBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_pop_data);
    }

    @Deprecated
    public static ActivityPopDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the new view is added to root; otherwise root, if not null, only
        // supplies layout params.
        return (ActivityPopDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pop_data, root, attachToRoot, bindingComponent);
    }

    public static ActivityPopDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPopDataBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes no parent and false, so the root view comes back detached and its layout_
        // attributes are not resolved against any parent.
        return (ActivityPopDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pop_data, null, false, bindingComponent);
    }
}
