/*
 * Holds the single RecyclerView of the black-list layout. Every bind and inflate overload casts
 * the result of ViewDataBinding.bind or inflateInternal with R.layout.activity_black_list. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zeus.stallion.vest.R;

public abstract class ActivityBlackListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    /**
     * The subclass supplies the RecyclerView, already found in the inflated layout.
     */
    public ActivityBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * The view given must be the root of activity_black_list, or the cast fails.
     */
    public static ActivityBlackListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the view is left unattached.
     */
    public static ActivityBlackListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBlackListBinding bind(View view, Object bindingComponent) {
        return (ActivityBlackListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_black_list);
    }

    @Deprecated
    public static ActivityBlackListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityBlackListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_black_list, root, attachToRoot, bindingComponent);
    }

    /**
     * This inflates with a null parent and false, so the caller attaches the view.
     */
    public static ActivityBlackListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBlackListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The cast holds because the returned binding class is picked from the layout id.
        return (ActivityBlackListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_black_list, null, false, bindingComponent);
    }
}
