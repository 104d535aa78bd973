/*
 * Typed holder for the four id-bearing views of layout_item_withdraw_log, with the same field set
 * as LayoutItemIncomeLogBinding but a different layout resource. Static factories inflate that
 * layout or bind an existing root; the non-deprecated overloads pass DataBindingUtil's default
 * component to the deprecated ones, which call ViewDataBinding with the layout id.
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

public abstract class LayoutItemWithdrawLogBinding extends ViewDataBinding {

  public final ConstraintLayout constraintLayout;
  public final TextView tvTime;
  public final TextView tvTitle;
  public final TextView tvValue;

  /**
   * The int goes straight to ViewDataBinding; the views arrive already located, in alphabetical
   * order of the field names.
   */
  public LayoutItemWithdrawLogBinding(Object object, View view, int i,
      ConstraintLayout constraintLayout, TextView tvTime, TextView tvTitle,
      TextView tvValue) {
    super(object, view, i);
    this.constraintLayout = constraintLayout;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  public static LayoutItemWithdrawLogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItemWithdrawLogBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean b) {
    return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemWithdrawLogBinding bind(View view, Object object) {
    // Binds view as the root of layout_item_withdraw_log, so the cast assumes that layout.
    return (LayoutItemWithdrawLogBinding) ViewDataBinding.bind(object, view, R.layout.layout_item_withdraw_log);
  }

  @Deprecated
  public static LayoutItemWithdrawLogBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean b, Object object) {
    return ((LayoutItemWithdrawLogBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_item_withdraw_log, viewGroup, b, object)) ;
  }

  public static LayoutItemWithdrawLogBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemWithdrawLogBinding inflate(LayoutInflater layoutInflater, Object object) {
    // The returned root is detached, because no parent is passed and the attach flag is false.
    return ((LayoutItemWithdrawLogBinding) ViewDataBinding.inflateInternal(
        layoutInflater, R.layout.layout_item_withdraw_log, null, false, object));
  }

}
