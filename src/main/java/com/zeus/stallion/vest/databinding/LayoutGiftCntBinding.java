/*
 * Gives typed access to the background view and count text of R.layout.layout_gift_cnt, plus the
 * static ways to bind or inflate that layout. The component-free overloads use DataBindingUtil's
 * default component. They delegate to deprecated overloads that pass the layout id to
 * ViewDataBinding and cast the result.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class LayoutGiftCntBinding extends ViewDataBinding {
    /**
     * A plain View, so any view class in the layout fits; widget-specific calls need a cast.
     */
    public final View frmBg;
    public final TextView tvCnt;

    public LayoutGiftCntBinding(Object _bindingComponent, View _root, int _localFieldCount, View frmBg, TextView tvCnt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frmBg = frmBg;
        this.tvCnt = tvCnt;
    }

    public static LayoutGiftCntBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutGiftCntBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutGiftCntBinding bind(View view, Object bindingComponent) {
        // Binds to views that already exist instead of inflating new ones.
        return (LayoutGiftCntBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_gift_cnt);
    }

    @Deprecated
    public static LayoutGiftCntBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (LayoutGiftCntBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_gift_cnt, root, attachToRoot, bindingComponent);
    }

    public static LayoutGiftCntBinding inflate(LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and leaves the
        // view detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutGiftCntBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (LayoutGiftCntBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_gift_cnt, null, false, bindingComponent);
    }
}
