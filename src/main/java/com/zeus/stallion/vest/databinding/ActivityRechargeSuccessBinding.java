/*
 * Gives typed access to twenty views of the activity_recharge_success layout: a ConstraintLayout,
 * six ImageViews, a plain View and twelve TextViews. Each static factory passes this layout id to
 * the base class, calling inflateInternal to create the views or bind to wrap existing ones, and
 * casts what it returns to this type. The concrete subclass finds every view and supplies it to
 * the constructor, which keeps each one in a final field. Overloads without a component fall back
 * to DataBindingUtil.getDefaultComponent().
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ActivityRechargeSuccessBinding extends ViewDataBinding {
  /**
   * The only container exposed here; the other fields are leaf views.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBuyCoins;

  @NonNull
  public final ImageView ivFirstCoins;

  @NonNull
  public final ImageView ivPayCoins;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ImageView ivTotalCoins;

  /**
   * Declared as View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvBuyCoins;

  @NonNull
  public final TextView tvCoinsSave;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvFirstCoins;

  @NonNull
  public final TextView tvGetAwards;

  @NonNull
  public final TextView tvLabelBuyCoins;

  @NonNull
  public final TextView tvLabelFirstCoins;

  @NonNull
  public final TextView tvLabelPayCoins;

  @NonNull
  public final TextView tvLabelTotalCoins;

  @NonNull
  public final TextView tvPayCoins;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTotalCoins;

  /**
   * Copies each view argument into its final field. The parameter order is the contract with
   * subclasses: the ConstraintLayout comes first, then the six ImageViews, the View and the twelve
   * TextViews in name order.
   */
  public ActivityRechargeSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutTitle, ImageView ivBack,
      ImageView ivBuyCoins, ImageView ivFirstCoins, ImageView ivPayCoins, ImageView ivSuccess,
      ImageView ivTotalCoins, View line, TextView tvBuyCoins, TextView tvCoinsSave, TextView tvDone,
      TextView tvFirstCoins, TextView tvGetAwards, TextView tvLabelBuyCoins,
      TextView tvLabelFirstCoins, TextView tvLabelPayCoins, TextView tvLabelTotalCoins,
      TextView tvPayCoins, TextView tvSuccess, TextView tvTotalCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutTitle = constraintLayoutTitle;
    this.ivBack = ivBack;
    this.ivBuyCoins = ivBuyCoins;
    this.ivFirstCoins = ivFirstCoins;
    this.ivPayCoins = ivPayCoins;
    this.ivSuccess = ivSuccess;
    this.ivTotalCoins = ivTotalCoins;
    this.line = line;
    this.tvBuyCoins = tvBuyCoins;
    this.tvCoinsSave = tvCoinsSave;
    this.tvDone = tvDone;
    this.tvFirstCoins = tvFirstCoins;
    this.tvGetAwards = tvGetAwards;
    this.tvLabelBuyCoins = tvLabelBuyCoins;
    this.tvLabelFirstCoins = tvLabelFirstCoins;
    this.tvLabelPayCoins = tvLabelPayCoins;
    this.tvLabelTotalCoins = tvLabelTotalCoins;
    this.tvPayCoins = tvPayCoins;
    this.tvSuccess = tvSuccess;
    this.tvTotalCoins = tvTotalCoins;
  }

  /**
   * The inflated root joins parent only when attachToParent is true; otherwise parent only shapes
   * its layout parameters.
   */
  @NonNull
  public static ActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal's result is a ViewDataBinding, so it is cast down here.
    return (ActivityRechargeSuccessBinding)inflateInternal(inflater, R.layout.activity_recharge_success, parent, attachToParent, component);
  }

  /**
   * Without a parent the root stays detached and takes no layout parameters from one.
   */
  @NonNull
  public static ActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRechargeSuccessBinding)inflateInternal(inflater, R.layout.activity_recharge_success, null, false, component);
  }

  /**
   * Builds a binding over views that were inflated from activity_recharge_success before.
   */
  @NonNull
  public static ActivityRechargeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityRechargeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRechargeSuccessBinding)bind(component, view, R.layout.activity_recharge_success);
  }
}
