/*
 * Typed holder for the four id-bearing views of layout_item_income_log, plus static factories that
 * either inflate that layout or bind an already inflated root view. The shorter overloads fill in
 * DataBindingUtil's default component and forward to the deprecated ones, which take the component
 * as a plain Object and call ViewDataBinding with the layout resource id.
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

public abstract class LayoutItemIncomeLogBinding extends ViewDataBinding {

  public final ConstraintLayout constraintLayout;
  public final TextView tvTime;
  public final TextView tvTitle;
  public final TextView tvValue;

  public LayoutItemIncomeLogBinding(Object object, View view, int i,
      ConstraintLayout constraintLayout, TextView tvTime, TextView tvTitle,
      TextView tvValue) {
    // The int goes straight to ViewDataBinding; the views arrive already located, in alphabetical
    // order of the field names.
    super(object, view, i);
    this.constraintLayout = constraintLayout;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  public static LayoutItemIncomeLogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItemIncomeLogBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean b) {
    return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemIncomeLogBinding bind(View view, Object object) {
    // The cast relies on view being the root of layout_item_income_log, since ViewDataBinding
    // binds it as that layout.
    return (LayoutItemIncomeLogBinding) ViewDataBinding.bind(object, view, R.layout.layout_item_income_log);
  }

  @Deprecated
  public static LayoutItemIncomeLogBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean b, Object object) {
    // Passing true for b attaches the inflated root to viewGroup; false only uses viewGroup, if
    // given, to build the root's layout parameters.
    return ((LayoutItemIncomeLogBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_item_income_log, viewGroup, b, object)) ;
  }

  public static LayoutItemIncomeLogBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemIncomeLogBinding inflate(LayoutInflater layoutInflater, Object object) {
    // With no parent, the root's layout attributes that need a container's layout parameters are
    // not applied.
    return ((LayoutItemIncomeLogBinding) ViewDataBinding.inflateInternal(
        layoutInflater, R.layout.layout_item_income_log, null, false, object));
  }

}
