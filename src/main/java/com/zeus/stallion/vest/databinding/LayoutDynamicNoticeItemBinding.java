/*
 * Lists ten views of R.layout.layout_dynamic_notice_item as final typed fields and supplies the
 * static bind and inflate methods that return them. Each overload without a component argument
 * passes DataBindingUtil's default component to a deprecated overload. The deprecated overloads
 * call ViewDataBinding.bind or inflateInternal with the layout id and cast the result to this
 * type. The constructor stores each view argument in its field once, after the parent constructor
 * has taken the root view and the local field count.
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

public abstract class LayoutDynamicNoticeItemBinding extends ViewDataBinding {
    public final ImageView imgVip;
    public final ImageView ivCover;
    public final ImageView ivHead;
    /**
     * ivLike and tvLike are typed only as View, so their concrete classes are not fixed here;
     * widget methods need a cast.
     */
    public final View ivLike;
    public final ImageView ivState;
    public final TextView tvDesc;
    public final View tvLike;
    public final TextView tvNick;
    public final TextView tvState;
    public final TextView tvTime;

    /**
     * Parameters run in alphabetical order of field name, which differs from the slot numbers the
     * layout's id map assigns in the subclass.
     */
    public LayoutDynamicNoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgVip, ImageView ivCover, ImageView ivHead, View ivLike, ImageView ivState, TextView tvDesc, View tvLike, TextView tvNick, TextView tvState, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgVip = imgVip;
        this.ivCover = ivCover;
        this.ivHead = ivHead;
        this.ivLike = ivLike;
        this.ivState = ivState;
        this.tvDesc = tvDesc;
        this.tvLike = tvLike;
        this.tvNick = tvNick;
        this.tvState = tvState;
        this.tvTime = tvTime;
    }

    public static LayoutDynamicNoticeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDynamicNoticeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDynamicNoticeItemBinding bind(View view, Object bindingComponent) {
        return (LayoutDynamicNoticeItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_dynamic_notice_item);
    }

    @Deprecated
    public static LayoutDynamicNoticeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (LayoutDynamicNoticeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_dynamic_notice_item, root, attachToRoot, bindingComponent);
    }

    public static LayoutDynamicNoticeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDynamicNoticeItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (LayoutDynamicNoticeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_dynamic_notice_item, null, false, bindingComponent);
    }
}
