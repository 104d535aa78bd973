/*
 * Holds three TextView fields for the item_lover_calender layout and exposes static bind and
 * inflate entry points. The overloads without a component argument supply DataBindingUtil's
 * default component and defer to deprecated twins. Those twins give R.layout.item_lover_calender
 * to ViewDataBinding, which creates the concrete subclass and fills the fields.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ItemLoverCalenderBinding extends ViewDataBinding {
    public final TextView imgSign;
    public final TextView linSign;
    public final TextView tvDay;

    /**
     * Abstract class, so only a subclass calls this with views it has already located in the tree.
     */
    public ItemLoverCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView imgSign, TextView linSign, TextView tvDay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgSign = imgSign;
        this.linSign = linSign;
        this.tvDay = tvDay;
    }

    public static ItemLoverCalenderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToRoot is false, root serves only for layout parameters; if true, the tree is also
     * added to it.
     */
    public static ItemLoverCalenderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLoverCalenderBinding bind(View view, Object bindingComponent) {
        // The layout id decides the binding type, so view should be the root of an
        // item_lover_calender tree or the cast does not hold.
        return (ItemLoverCalenderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_lover_calender);
    }

    @Deprecated
    public static ItemLoverCalenderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemLoverCalenderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_lover_calender, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attaching; the caller adds the returned root where needed.
     */
    public static ItemLoverCalenderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLoverCalenderBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemLoverCalenderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_lover_calender, null, false, bindingComponent);
    }
}
