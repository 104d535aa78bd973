/*
 * Holds five views of the item_proess_report layout (three TextViews and two plain Views) as
 * public final fields, with static bind and inflate entry points. The overloads without a
 * component argument add DataBindingUtil's default component and call deprecated twins. Those
 * twins pass R.layout.item_proess_report to ViewDataBinding, which creates the binding object and
 * fills the fields.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ItemProessReportBinding extends ViewDataBinding {
    public final View line;
    public final TextView tvDesc;
    public final TextView tvState;
    public final TextView tvTime;
    public final View viewDot;

    /**
     * Abstract class, so only a subclass invokes this, passing views in the order line, tvDesc,
     * tvState, tvTime, viewDot.
     */
    public ItemProessReportBinding(Object _bindingComponent, View _root, int _localFieldCount, View line, TextView tvDesc, TextView tvState, TextView tvTime, View viewDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.tvDesc = tvDesc;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.viewDot = viewDot;
    }

    public static ItemProessReportBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the tree to root; false uses root only for layout parameters.
     */
    public static ItemProessReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProessReportBinding bind(View view, Object bindingComponent) {
        // The layout id picks the binding type, so view should root an item_proess_report tree for
        // the cast to succeed.
        return (ItemProessReportBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_proess_report);
    }

    @Deprecated
    public static ItemProessReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemProessReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_proess_report, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, leaving the caller to place the returned
     * root.
     */
    public static ItemProessReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProessReportBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemProessReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_proess_report, null, false, bindingComponent);
    }
}
