/*
 * Abstract binding for activity_male_fee_setting holding a ConstraintLayout and a TextView, plus
 * static factories. bind attaches to an existing view, and the inflate overloads create the
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated forms, which call ViewDataBinding.bind or inflateInternal.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ActivityMaleFeeSettingBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout1;
    public final TextView tvMsgPrice;

    /**
     * The subclass supplies both views. _localFieldCount goes to ViewDataBinding as the number of
     * observable fields it may track.
     */
    public ActivityMaleFeeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout1, TextView tvMsgPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout1 = constraintLayout1;
        this.tvMsgPrice = tvMsgPrice;
    }

    public static ActivityMaleFeeSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root or root only lends layout
     * parameters.
     */
    public static ActivityMaleFeeSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMaleFeeSettingBinding bind(View view, Object bindingComponent) {
        return (ActivityMaleFeeSettingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_male_fee_setting);
    }

    @Deprecated
    public static ActivityMaleFeeSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityMaleFeeSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_male_fee_setting, root, attachToRoot, bindingComponent);
    }

    public static ActivityMaleFeeSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMaleFeeSettingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // root is null and attachToRoot is false here, so the layout gets no parent layout
        // parameters at inflation and comes back detached.
        return (ActivityMaleFeeSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_male_fee_setting, null, false, bindingComponent);
    }
}
