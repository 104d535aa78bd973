/*
 * Holds the six views of layout_item_expend_log and gives static bind and inflate entry points
 * that return them as this type. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and calls the deprecated overload that takes one. That
 * overload hands the layout's resource id to ViewDataBinding and casts the result back to this
 * class. The views come from a subclass constructor and never change afterwards.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class LayoutItemExpendLogBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final TextView tvTime;
    public final TextView tvTitle;
    public final TextView tvTotalValue;
    public final TextView tvUser;
    public final TextView tvValue;

    /**
     * The views are taken by position, so a caller must pass them in this field order;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    public LayoutItemExpendLogBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, TextView tvTime, TextView tvTitle, TextView tvTotalValue, TextView tvUser, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTotalValue = tvTotalValue;
        this.tvUser = tvUser;
        this.tvValue = tvValue;
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static LayoutItemExpendLogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent supplies layout params; with attachToRoot true the new root is also added to it.
     */
    public static LayoutItemExpendLogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutItemExpendLogBinding bind(View view, Object bindingComponent) {
        return (LayoutItemExpendLogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_expend_log);
    }

    @Deprecated
    public static LayoutItemExpendLogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (LayoutItemExpendLogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_expend_log, root, attachToRoot, bindingComponent);
    }

    public static LayoutItemExpendLogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutItemExpendLogBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent and attachToRoot false, the returned root is not attached, so the caller
        // must add it to a view hierarchy itself.
        return (LayoutItemExpendLogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_expend_log, null, false, bindingComponent);
    }
}
