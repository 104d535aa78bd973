/*
 * Holds the head image, nickname and time views of layout_moment_like_list, with static bind and
 * inflate factories. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones. Those hand the layout id to ViewDataBinding and cast the result. The
 * three fields are set only in the constructor.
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

public abstract class LayoutMomentLikeListBinding extends ViewDataBinding {
    public final ImageView ivHead;
    public final TextView tvNick;
    public final TextView tvTime;

    /**
     * Takes ivHead, tvNick and tvTime by position, in that order.
     */
    public LayoutMomentLikeListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHead, TextView tvNick, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.tvNick = tvNick;
        this.tvTime = tvTime;
    }

    /**
     * Binds an existing root of this layout rather than inflating a new one.
     */
    public static LayoutMomentLikeListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMomentLikeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMomentLikeListBinding bind(View view, Object bindingComponent) {
        return (LayoutMomentLikeListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_moment_like_list);
    }

    @Deprecated
    public static LayoutMomentLikeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The binding lookup goes by R.layout.layout_moment_like_list, so the returned object is
        // cast to this type.
        return (LayoutMomentLikeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_moment_like_list, root, attachToRoot, bindingComponent);
    }

    public static LayoutMomentLikeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutMomentLikeListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Returns a root that is not attached to any parent.
        return (LayoutMomentLikeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_moment_like_list, null, false, bindingComponent);
    }
}
