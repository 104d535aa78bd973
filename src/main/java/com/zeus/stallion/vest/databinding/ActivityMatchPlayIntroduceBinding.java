/*
 * Abstract binding for activity_match_play_introduce that holds two TextViews, tvConfirm and
 * tvIncome, plus static factories. Every factory ends in ViewDataBinding.bind or inflateInternal
 * with R.layout.activity_match_play_introduce. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ActivityMatchPlayIntroduceBinding extends ViewDataBinding {
    public final TextView tvConfirm;
    public final TextView tvIncome;

    /**
     * The subclass passes the two views in this order. Swapping them would store each view under
     * the other's field.
     */
    public ActivityMatchPlayIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvConfirm, TextView tvIncome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
        this.tvIncome = tvIncome;
    }

    /**
     * Wraps a view already inflated from this layout rather than creating a new tree.
     */
    public static ActivityMatchPlayIntroduceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMatchPlayIntroduceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the tree is added to root. With false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMatchPlayIntroduceBinding bind(View view, Object bindingComponent) {
        return (ActivityMatchPlayIntroduceBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_match_play_introduce);
    }

    @Deprecated
    public static ActivityMatchPlayIntroduceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityMatchPlayIntroduceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_match_play_introduce, root, attachToRoot, bindingComponent);
    }

    public static ActivityMatchPlayIntroduceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMatchPlayIntroduceBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Builds a tree with no parent, so the caller attaches the returned root.
        return (ActivityMatchPlayIntroduceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_match_play_introduce, null, false, bindingComponent);
    }
}
