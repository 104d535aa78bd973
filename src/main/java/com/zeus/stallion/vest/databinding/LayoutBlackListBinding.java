/*
 * Provides typed handles to five views of R.layout.layout_black_list, including a
 * RoundedImageView, plus the static methods that inflate or bind that layout. The short overloads
 * fill in DataBindingUtil's default component and call their deprecated counterparts. Those hand
 * the layout id to ViewDataBinding and cast the returned binding to this type. Each field is final
 * and is assigned once in the constructor, which a subclass calls with the views it located.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.libbase.widget.RoundedImageView;
import com.zeus.stallion.vest.R;

public abstract class LayoutBlackListBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    /**
     * Typed as RoundedImageView, so whatever constructs this binding must supply a view of that
     * class.
     */
    public final RoundedImageView ivHead;
    public final TextView tvNick;
    public final TextView tvRemove;
    public final TextView tvTime;

    public LayoutBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, RoundedImageView ivHead, TextView tvNick, TextView tvRemove, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.ivHead = ivHead;
        this.tvNick = tvNick;
        this.tvRemove = tvRemove;
        this.tvTime = tvTime;
    }

    public static LayoutBlackListBinding bind(View view) {
        // Works on a view that has already been inflated; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutBlackListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBlackListBinding bind(View view, Object bindingComponent) {
        return (LayoutBlackListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_black_list);
    }

    @Deprecated
    public static LayoutBlackListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (LayoutBlackListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_black_list, root, attachToRoot, bindingComponent);
    }

    public static LayoutBlackListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBlackListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root to a
        // container itself.
        return (LayoutBlackListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_black_list, null, false, bindingComponent);
    }
}
