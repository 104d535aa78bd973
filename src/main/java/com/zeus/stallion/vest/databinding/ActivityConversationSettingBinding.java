/*
 * Gives typed access to the views of the activity_conversation_setting layout: switches, rows,
 * labels and divider-like plain views. Callers obtain it from bind, for a view already inflated
 * from that layout, or from one of the inflate overloads. Every path reaches ViewDataBinding with
 * R.layout.activity_conversation_setting and casts the result to this type. The fields are final
 * and set only by the constructor, so they stay fixed for the life of the binding.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

/**
 * Abstract; the factories return a concrete subclass that supplies the views to the constructor
 * below.
 */
public abstract class ActivityConversationSettingBinding extends ViewDataBinding {
    /**
     * Declared in name order, from clHideForHim to viewOnlineNotificationForHim; the constructor
     * takes its view parameters in the same order.
     */
    public final ConstraintLayout clHideForHim;
    public final ConstraintLayout clOnlineNotificationForHim;
    public final ConstraintLayout constraintLayout2;
    public final ConstraintLayout constraintLayout3;
    public final ConstraintLayout constraintLayout4;
    public final ConstraintLayout constraintLayout5;
    public final ConstraintLayout constraintLayout6;
    public final ConstraintLayout constraintLayout7;
    public final ConstraintLayout constraintLayout8;
    public final ImageView imgNext;
    public final ImageView ivHead;
    public final Switch switchHideForHim;
    public final Switch switchMsgTop;
    public final Switch switchOnlineNotificationForHim;
    public final TextView tvBlack;
    public final TextView tvNick;
    public final View view2;
    public final View view3;
    public final View view6;
    public final View viewHideForHim;
    public final View viewOnlineNotificationForHim;

    /**
     * The three Switch parameters sit next to each other, and so do the nine ConstraintLayouts; a
     * subclass that swaps two of the same type still compiles but wires each field to the wrong
     * view.
     */
    public ActivityConversationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clHideForHim, ConstraintLayout clOnlineNotificationForHim, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, ImageView imgNext, ImageView ivHead, Switch switchHideForHim, Switch switchMsgTop, Switch switchOnlineNotificationForHim, TextView tvBlack, TextView tvNick, View view2, View view3, View view6, View viewHideForHim, View viewOnlineNotificationForHim) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHideForHim = clHideForHim;
        this.clOnlineNotificationForHim = clOnlineNotificationForHim;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.constraintLayout7 = constraintLayout7;
        this.constraintLayout8 = constraintLayout8;
        this.imgNext = imgNext;
        this.ivHead = ivHead;
        this.switchHideForHim = switchHideForHim;
        this.switchMsgTop = switchMsgTop;
        this.switchOnlineNotificationForHim = switchOnlineNotificationForHim;
        this.tvBlack = tvBlack;
        this.tvNick = tvNick;
        this.view2 = view2;
        this.view3 = view3;
        this.view6 = view6;
        this.viewHideForHim = viewHideForHim;
        this.viewOnlineNotificationForHim = viewOnlineNotificationForHim;
    }

    /**
     * Uses the default component held by DataBindingUtil and delegates to the overload that takes
     * one.
     */
    public static ActivityConversationSettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root or root only lends its
     * layout parameters.
     */
    public static ActivityConversationSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads accept the component as Object and forward it as is.
     */
    @Deprecated
    public static ActivityConversationSettingBinding bind(View view, Object bindingComponent) {
        return (ActivityConversationSettingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_conversation_setting);
    }

    @Deprecated
    public static ActivityConversationSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityConversationSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_conversation_setting, root, attachToRoot, bindingComponent);
    }

    public static ActivityConversationSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must place the returned
     * root into a hierarchy.
     */
    @Deprecated
    public static ActivityConversationSettingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityConversationSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_conversation_setting, null, false, bindingComponent);
    }
}
