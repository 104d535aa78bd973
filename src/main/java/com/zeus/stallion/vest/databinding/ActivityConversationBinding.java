/*
 * Gives typed access to the views of the activity_conversation layout, plus the static entry
 * points that produce it. Each factory either inflates R.layout.activity_conversation or binds a
 * view already inflated from it, through ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * and casts the result to this type. The constructor is the only place the view fields are set,
 * and they are final, so a binding always points at the one view tree it was made for.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

/**
 * Abstract, so instances come from the factories below; what they return is a concrete subclass
 * whose constructor supplies every view.
 */
public abstract class ActivityConversationBinding extends ViewDataBinding {
    /**
     * Fields are declared in name order, which is also the order of the constructor parameters
     * after the first three; a subclass must pass its views in exactly that order.
     */
    public final ConstraintLayout conTip;
    public final ConstraintLayout constraintLayoutBottom;
    public final ConstraintLayout constraintLayoutNextUnread;
    public final FrameLayout container;
    public final Group groupSecret;
    public final ImageView icHeartConver;
    public final ImageView imgLoverZone;
    public final ImageView ivBack;
    public final ImageView ivBg;
    public final ImageView ivEmotion;
    public final ImageView ivGift;
    public final ImageView ivMore;
    public final ImageView ivOnline;
    public final ImageView ivPic;
    public final ImageView ivVideoCall;
    public final ImageView ivVoiceCall;
    public final LinearLayout llBottom;
    public final FrameLayout rcConversationList;
    public final View topBg;
    public final TextView tvGotoRecharge;
    public final TextView tvIntimacy;
    public final TextView tvLoverNum;
    public final TextView tvNick;
    public final TextView tvOnline;
    public final TextView tvSystem;
    public final TextView tvTip;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
     * Many parameters share a type, such as the eleven ImageViews, so swapping two of them still
     * compiles but binds each field to the other's view.
     */
    public ActivityConversationBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout conTip, ConstraintLayout constraintLayoutBottom, ConstraintLayout constraintLayoutNextUnread, FrameLayout container, Group groupSecret, ImageView icHeartConver, ImageView imgLoverZone, ImageView ivBack, ImageView ivBg, ImageView ivEmotion, ImageView ivGift, ImageView ivMore, ImageView ivOnline, ImageView ivPic, ImageView ivVideoCall, ImageView ivVoiceCall, LinearLayout llBottom, FrameLayout rcConversationList, View topBg, TextView tvGotoRecharge, TextView tvIntimacy, TextView tvLoverNum, TextView tvNick, TextView tvOnline, TextView tvSystem, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conTip = conTip;
        this.constraintLayoutBottom = constraintLayoutBottom;
        this.constraintLayoutNextUnread = constraintLayoutNextUnread;
        this.container = container;
        this.groupSecret = groupSecret;
        this.icHeartConver = icHeartConver;
        this.imgLoverZone = imgLoverZone;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivEmotion = ivEmotion;
        this.ivGift = ivGift;
        this.ivMore = ivMore;
        this.ivOnline = ivOnline;
        this.ivPic = ivPic;
        this.ivVideoCall = ivVideoCall;
        this.ivVoiceCall = ivVoiceCall;
        this.llBottom = llBottom;
        this.rcConversationList = rcConversationList;
        this.topBg = topBg;
        this.tvGotoRecharge = tvGotoRecharge;
        this.tvIntimacy = tvIntimacy;
        this.tvLoverNum = tvLoverNum;
        this.tvNick = tvNick;
        this.tvOnline = tvOnline;
        this.tvSystem = tvSystem;
        this.tvTip = tvTip;
    }

    /**
     * Binds with whatever default component DataBindingUtil currently holds, by way of the
     * two-argument overload.
     */
    public static ActivityConversationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters and the caller attaches the result.
     */
    public static ActivityConversationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads that take an Object component pass it unchanged to ViewDataBinding; the others
     * fill in the default component.
     */
    @Deprecated
    public static ActivityConversationBinding bind(View view, Object bindingComponent) {
        return (ActivityConversationBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_conversation);
    }

    @Deprecated
    public static ActivityConversationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityConversationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_conversation, root, attachToRoot, bindingComponent);
    }

    public static ActivityConversationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attaching, so the returned root gets no layout parameters
     * from a parent and the caller must add it to a hierarchy.
     */
    @Deprecated
    public static ActivityConversationBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityConversationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_conversation, null, false, bindingComponent);
    }
}
