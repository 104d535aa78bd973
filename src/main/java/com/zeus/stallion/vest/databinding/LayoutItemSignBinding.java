/*
 * Typed holder for the six id-bearing views of layout_item_sign, including a LinearLayout exposed
 * as imgIsSign, with static factories that inflate the layout or bind an existing root view. Each
 * short overload supplies DataBindingUtil's default component and forwards to a deprecated
 * overload that takes that component as an Object.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class LayoutItemSignBinding extends ViewDataBinding {

  public final LinearLayout imgIsSign;
  public final ImageView imgSign;
  public final FrameLayout top;
  public final ConstraintLayout topCon;
  public final TextView tvName;
  public final TextView tvTop;

  /**
   * Parameters are in alphabetical order of the field names rather than layout order, so a
   * subclass must pass its mapped views in that order.
   */
  public LayoutItemSignBinding(Object object, View view, int i,
      LinearLayout imgIsSign, ImageView imgSign, FrameLayout top,
      ConstraintLayout topCon, TextView tvName, TextView tvTop) {
    super(object, view, i);
    this.imgIsSign = imgIsSign;
    this.imgSign = imgSign;
    this.top = top;
    this.topCon = topCon;
    this.tvName = tvName;
    this.tvTop = tvTop;
  }

  public static LayoutItemSignBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItemSignBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean b) {
    // b decides whether the inflated root is attached to viewGroup; either way the binding is
    // returned, not the parent.
    return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemSignBinding bind(View view, Object object) {
    return (LayoutItemSignBinding) ViewDataBinding.bind(object, view, R.layout.layout_item_sign);
  }

  @Deprecated
  public static LayoutItemSignBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean b, Object object) {
    return ((LayoutItemSignBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_item_sign, viewGroup, b, object)) ;
  }

  public static LayoutItemSignBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemSignBinding inflate(LayoutInflater layoutInflater, Object object) {
    // Null parent and a false attach flag, so the root comes back detached.
    return ((LayoutItemSignBinding) ViewDataBinding.inflateInternal(
        layoutInflater, R.layout.layout_item_sign, null, false, object));
  }

}
