/*
 * Holds the seven views of R.layout.layout_intimacy_item as final typed fields, together with the
 * static methods that produce a binding for that layout. Overloads without a component argument
 * fill in DataBindingUtil's default component and call deprecated overloads. Those give the layout
 * id to ViewDataBinding.bind or inflateInternal and cast the result to this type. The constructor
 * then keeps each view it receives.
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

public abstract class LayoutIntimacyItemBinding extends ViewDataBinding {
    /**
     * Typed only as View, so the layout is free to use any view class for it.
     */
    public final View imgRealMan;
    public final ImageView imgVip;
    public final ImageView ivHead;
    public final ImageView ivSex;
    public final TextView tvAge;
    public final TextView tvIntimacy;
    public final TextView tvNick;

    public LayoutIntimacyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View imgRealMan, ImageView imgVip, ImageView ivHead, ImageView ivSex, TextView tvAge, TextView tvIntimacy, TextView tvNick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgRealMan = imgRealMan;
        this.imgVip = imgVip;
        this.ivHead = ivHead;
        this.ivSex = ivSex;
        this.tvAge = tvAge;
        this.tvIntimacy = tvIntimacy;
        this.tvNick = tvNick;
    }

    public static LayoutIntimacyItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutIntimacyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root provides layout parameters for the inflated view and, when attachToRoot is true,
        // also becomes its parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutIntimacyItemBinding bind(View view, Object bindingComponent) {
        return (LayoutIntimacyItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_intimacy_item);
    }

    @Deprecated
    public static LayoutIntimacyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (LayoutIntimacyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_intimacy_item, root, attachToRoot, bindingComponent);
    }

    public static LayoutIntimacyItemBinding inflate(LayoutInflater inflater) {
        // Uses no parent and no attaching, so the caller must add the returned root view to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutIntimacyItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (LayoutIntimacyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_intimacy_item, null, false, bindingComponent);
    }
}
