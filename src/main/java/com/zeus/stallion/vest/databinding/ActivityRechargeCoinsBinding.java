/*
 * Gives typed access to fifteen views of the activity_recharge_coins layout: two
 * ConstraintLayouts, a ConstraintLayout Group, three ImageViews, a RecyclerView, six TextViews and
 * two plain Views. Every static method passes this layout id to the base class, through
 * inflateInternal when inflating or bind when wrapping an existing view, and casts the result. The
 * concrete subclass looks up the views and hands them to the constructor, which stores them in
 * final fields. Overloads that take no component pass DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zeus.stallion.vest.R;

public abstract class ActivityRechargeCoinsBinding extends ViewDataBinding {
  /**
   * A nested container exposed directly, so callers can reach its children's layout as well as the
   * views below.
   */
  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayoutTitle;

  /**
   * A ConstraintLayout Group sets visibility on the views it references, so toggling this one view
   * changes several.
   */
  @NonNull
  public final Group groupScore;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvGoldNum;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvScoreNum;

  /**
   * Typed only as View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewTopBg;

  /**
   * Assigns each of the fifteen views to its final field. The parameter order here decides which
   * array slot a subclass must pass in each position.
   */
  public ActivityRechargeCoinsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayoutTitle,
      Group groupScore, ImageView iv1, ImageView iv2, ImageView ivBack,
      RecyclerView recyclerView, TextView tv1, TextView tv2, TextView tvBottom, TextView tvGoldNum,
      TextView tvRecord, TextView tvScoreNum, View view, View viewTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayoutTitle = constraintLayoutTitle;
    this.groupScore = groupScore;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBottom = tvBottom;
    this.tvGoldNum = tvGoldNum;
    this.tvRecord = tvRecord;
    this.tvScoreNum = tvScoreNum;
    this.view = view;
    this.viewTopBg = viewTopBg;
  }

  /**
   * Attaches the new root to parent only when attachToParent is true. With false, parent still
   * provides layout parameters.
   */
  @NonNull
  public static ActivityRechargeCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityRechargeCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast narrows the ViewDataBinding from inflateInternal to this class.
    return (ActivityRechargeCoinsBinding)inflateInternal(inflater, R.layout.activity_recharge_coins, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the root is detached and has no parent layout parameters.
   */
  @NonNull
  public static ActivityRechargeCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityRechargeCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRechargeCoinsBinding)inflateInternal(inflater, R.layout.activity_recharge_coins, null, false, component);
  }

  /**
   * Attaches a binding to a view hierarchy already inflated from activity_recharge_coins.
   */
  @NonNull
  public static ActivityRechargeCoinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityRechargeCoinsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRechargeCoinsBinding)bind(component, view, R.layout.activity_recharge_coins);
  }
}
