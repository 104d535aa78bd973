/*
 * Holds the five views of layout_moment_state_list and supplies static bind and inflate factories
 * returning this type. The short overloads add DataBindingUtil.getDefaultComponent() and call the
 * deprecated overloads. Those pass R.layout.layout_moment_state_list to ViewDataBinding and cast
 * what it returns. The views come from a subclass constructor and stay the same for the binding's
 * life.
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

public abstract class LayoutMomentStateListBinding extends ViewDataBinding {
    public final ImageView ivHead;
    public final ImageView ivState;
    public final TextView tvNick;
    public final TextView tvState;
    public final TextView tvTime;

    /**
     * The view arguments are positional, in the order ivHead, ivState, tvNick, tvState, tvTime;
     * the local field count goes straight to ViewDataBinding.
     */
    public LayoutMomentStateListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHead, ImageView ivState, TextView tvNick, TextView tvState, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.ivState = ivState;
        this.tvNick = tvNick;
        this.tvState = tvState;
        this.tvTime = tvTime;
    }

    public static LayoutMomentStateListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null parent gives the root its layout params; attachToRoot also adds the root to the
     * parent.
     */
    public static LayoutMomentStateListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMomentStateListBinding bind(View view, Object bindingComponent) {
        return (LayoutMomentStateListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_moment_state_list);
    }

    /**
     * All the inflate overloads end here or in the parentless variant below.
     */
    @Deprecated
    public static LayoutMomentStateListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (LayoutMomentStateListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_moment_state_list, root, attachToRoot, bindingComponent);
    }

    public static LayoutMomentStateListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMomentStateListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (LayoutMomentStateListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_moment_state_list, null, false, bindingComponent);
    }
}
