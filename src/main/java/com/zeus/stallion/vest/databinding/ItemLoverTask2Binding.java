/*
 * Holds six views of the item_lover_task2 layout as public final fields, two typed as View and
 * four as TextView. The static entry points without a component argument pass DataBindingUtil's
 * default component to deprecated twins. Those twins send R.layout.item_lover_task2 to
 * ViewDataBinding, which creates the concrete subclass and fills every field from the inflated
 * tree.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ItemLoverTask2Binding extends ViewDataBinding {
    public final View imgTask;
    public final View linTask;
    public final TextView tvNum;
    public final TextView tvShixiao;
    public final TextView tvTime;
    public final TextView tvTitle;

    /**
     * Only subclasses can call this, since the class is abstract; the parameter order here decides
     * how a subclass must line up its looked-up views.
     */
    public ItemLoverTask2Binding(Object _bindingComponent, View _root, int _localFieldCount, View imgTask, View linTask, TextView tvNum, TextView tvShixiao, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgTask = imgTask;
        this.linTask = linTask;
        this.tvNum = tvNum;
        this.tvShixiao = tvShixiao;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public static ItemLoverTask2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only lends layout parameters; when true, the tree is added
     * to root too.
     */
    public static ItemLoverTask2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLoverTask2Binding bind(View view, Object bindingComponent) {
        // The layout id, not the view, chooses the binding type, so view must root an
        // item_lover_task2 tree for the cast to hold.
        return (ItemLoverTask2Binding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_lover_task2);
    }

    @Deprecated
    public static ItemLoverTask2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemLoverTask2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_lover_task2, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent and without attaching, so placement is up to the caller.
     */
    public static ItemLoverTask2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLoverTask2Binding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemLoverTask2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_lover_task2, null, false, bindingComponent);
    }
}
