/*
 * Holds the refresh layout and the RecyclerView of the layout shown before charging. Every bind
 * and inflate overload casts the result of ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_bindbefore_charge. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityBindbeforeChargeBinding extends ViewDataBinding {
    /**
     * This SmartRefreshLayout wraps the list and handles pull-to-refresh.
     */
    public final SmartRefreshLayout mRefreshLayout;
    public final RecyclerView recyclerview;

    /**
     * The subclass passes in both views, already found in the inflated layout.
     */
    public ActivityBindbeforeChargeBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout mRefreshLayout, RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRefreshLayout = mRefreshLayout;
        this.recyclerview = recyclerview;
    }

    /**
     * The view given must be the root of this layout, or the cast in the overload below fails.
     */
    public static ActivityBindbeforeChargeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the layout is added to root or only takes layout parameters
     * from it.
     */
    public static ActivityBindbeforeChargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindbeforeChargeBinding bind(View view, Object bindingComponent) {
        return (ActivityBindbeforeChargeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_bindbefore_charge);
    }

    @Deprecated
    public static ActivityBindbeforeChargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityBindbeforeChargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bindbefore_charge, root, attachToRoot, bindingComponent);
    }

    /**
     * Without a parent the view is not attached, and the caller places it.
     */
    public static ActivityBindbeforeChargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindbeforeChargeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passing null and false together means no parent layout parameters are applied.
        return (ActivityBindbeforeChargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bindbefore_charge, null, false, bindingComponent);
    }
}
