/*
 * Declares typed handles for the charge-setting layout: a ConstraintLayout, two Switches and five
 * text views. Static factories either inflate the layout or bind an existing view of it. The short
 * overloads pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding with R.layout.activity_charge_setting and cast the result to this type. Every
 * field is final and assigned once in the constructor.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ActivityChargeSettingBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout1;
    public final Switch switchVideo;
    public final Switch switchVoice;
    public final TextView tvMsgPrice;
    public final TextView tvSubtitle1;
    public final TextView tvSubtitle2;
    public final TextView tvVideoPrice;
    public final TextView tvVoicePrice;

    /**
     * Filled by the concrete subclass, which must pass the views in exactly this parameter order;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    public ActivityChargeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout1, Switch switchVideo, Switch switchVoice, TextView tvMsgPrice, TextView tvSubtitle1, TextView tvSubtitle2, TextView tvVideoPrice, TextView tvVoicePrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout1 = constraintLayout1;
        this.switchVideo = switchVideo;
        this.switchVoice = switchVoice;
        this.tvMsgPrice = tvMsgPrice;
        this.tvSubtitle1 = tvSubtitle1;
        this.tvSubtitle2 = tvSubtitle2;
        this.tvVideoPrice = tvVideoPrice;
        this.tvVoicePrice = tvVoicePrice;
    }

    public static ActivityChargeSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChargeSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChargeSettingBinding bind(View view, Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ActivityChargeSettingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_charge_setting);
    }

    @Deprecated
    public static ActivityChargeSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true, the inflated views are added to root; with false, root is used
        // only to build layout parameters.
        return (ActivityChargeSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_charge_setting, root, attachToRoot, bindingComponent);
    }

    public static ActivityChargeSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChargeSettingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root.
        return (ActivityChargeSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_charge_setting, null, false, bindingComponent);
    }
}
