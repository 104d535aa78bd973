/*
 * Gives typed access to the recharge fragment layout through seven final view references: two
 * ConstraintLayouts, three TextViews, an ImageView and a RecyclerView. These are assigned once in
 * the constructor from whichever subclass mapped the layout. Static bind and inflate methods
 * obtain an instance through ViewDataBinding. The short forms add DataBindingUtil's default
 * component and forward to the deprecated overloads that take it as an Object.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zeus.stallion.vest.R;

public abstract class FragmentRechargeBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayoutAli;
    public final ConstraintLayout constraintLayoutWechat;
    public final ImageView ivVip;
    public final RecyclerView recyclerview;
    public final TextView tvAlipayActive;
    public final TextView tvGoldNum;
    public final TextView tvWechatPayActive;

    /**
     * Callers must pass views in this parameter order, and the implementation reorders its mapped
     * array to match. Swapping a pair of same-typed arguments would still compile but would store
     * the wrong view in each field.
     */
    public FragmentRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayoutAli, ConstraintLayout constraintLayoutWechat, ImageView ivVip, RecyclerView recyclerview, TextView tvAlipayActive, TextView tvGoldNum, TextView tvWechatPayActive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayoutAli = constraintLayoutAli;
        this.constraintLayoutWechat = constraintLayoutWechat;
        this.ivVip = ivVip;
        this.recyclerview = recyclerview;
        this.tvAlipayActive = tvAlipayActive;
        this.tvGoldNum = tvGoldNum;
        this.tvWechatPayActive = tvWechatPayActive;
    }

    public static FragmentRechargeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the inflated root is added to the given parent.
     */
    public static FragmentRechargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRechargeBinding bind(View view, Object bindingComponent) {
        return (FragmentRechargeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_recharge);
    }

    @Deprecated
    public static FragmentRechargeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_recharge and returns the binding created for
        // it, cast to this type.
        return (FragmentRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recharge, root, attachToRoot, bindingComponent);
    }

    public static FragmentRechargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRechargeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recharge, null, false, bindingComponent);
    }
}
