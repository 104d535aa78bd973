/*
 * Holds seven views of the item_my_proess_report layout as public final fields: an ImageView,
 * three TextViews and three plain Views. Static bind and inflate methods without a component
 * argument forward DataBindingUtil's default component to deprecated twins. Those twins pass the
 * layout id to ViewDataBinding, which builds the concrete subclass and assigns every field.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ItemMyProessReportBinding extends ViewDataBinding {
    public final ImageView imgState;
    public final View linTaget;
    public final View line;
    public final TextView tvDesc;
    public final TextView tvName;
    public final TextView tvTime;
    public final View viewDot;

    /**
     * Callable only by a subclass, because the class is abstract; imgState leads the argument list
     * and viewDot ends it.
     */
    public ItemMyProessReportBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgState, View linTaget, View line, TextView tvDesc, TextView tvName, TextView tvTime, View viewDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgState = imgState;
        this.linTaget = linTaget;
        this.line = line;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.viewDot = viewDot;
    }

    public static ItemMyProessReportBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToRoot is true the inflated tree joins root; if false, root only provides layout
     * parameters.
     */
    public static ItemMyProessReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyProessReportBinding bind(View view, Object bindingComponent) {
        // The cast holds only if view is the root of an item_my_proess_report tree, because the
        // layout id determines the binding type.
        return (ItemMyProessReportBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_my_proess_report);
    }

    @Deprecated
    public static ItemMyProessReportBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemMyProessReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_proess_report, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent and no attaching: the caller must add the returned root to a container.
     */
    public static ItemMyProessReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyProessReportBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Equivalent to the four-argument inflate with a null root and false for attaching.
        return (ItemMyProessReportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_proess_report, null, false, bindingComponent);
    }
}
