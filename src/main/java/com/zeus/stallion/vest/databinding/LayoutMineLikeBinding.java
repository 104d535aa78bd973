/*
 * Holds the eight views of layout_mine_like and exposes bind and inflate factories typed to this
 * class. Every non-deprecated factory supplies DataBindingUtil.getDefaultComponent() and calls its
 * deprecated twin. That twin passes R.layout.layout_mine_like to ViewDataBinding and casts the
 * result. The views are fixed once the subclass constructor has run.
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

public abstract class LayoutMineLikeBinding extends ViewDataBinding {
    /**
     * Like ivReal, this field is a plain View, so code that needs ImageView methods must cast it.
     */
    public final View imgCounselor;
    public final ImageView imgVip;
    public final ImageView ivHead;
    public final View ivReal;
    public final ImageView ivSex;
    public final TextView tvAge;
    public final TextView tvNick;
    public final TextView tvTime;

    /**
     * The views are positional: the order of the arguments must match the order of the fields.
     */
    public LayoutMineLikeBinding(Object _bindingComponent, View _root, int _localFieldCount, View imgCounselor, ImageView imgVip, ImageView ivHead, View ivReal, ImageView ivSex, TextView tvAge, TextView tvNick, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCounselor = imgCounselor;
        this.imgVip = imgVip;
        this.ivHead = ivHead;
        this.ivReal = ivReal;
        this.ivSex = ivSex;
        this.tvAge = tvAge;
        this.tvNick = tvNick;
        this.tvTime = tvTime;
    }

    public static LayoutMineLikeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMineLikeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever ViewDataBinding.bind returns for this layout id to this type.
     */
    @Deprecated
    public static LayoutMineLikeBinding bind(View view, Object bindingComponent) {
        return (LayoutMineLikeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_mine_like);
    }

    @Deprecated
    public static LayoutMineLikeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (LayoutMineLikeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_like, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates a detached root with no parent and attachToRoot false.
     */
    public static LayoutMineLikeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMineLikeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (LayoutMineLikeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_like, null, false, bindingComponent);
    }
}
