/*
 * Typed holder for the six id-bearing views of layout_item_sign_last, with the same fields and
 * constructor shape as LayoutItemSignBinding but tied to a different layout resource. Static
 * factories inflate that layout or bind an existing root; the non-deprecated ones pass
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding directly.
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

public abstract class LayoutItemSignLastBinding extends ViewDataBinding {

  public final LinearLayout imgIsSign;
  public final ImageView imgSign;
  public final FrameLayout top;
  public final ConstraintLayout topCon;
  public final TextView tvName;
  public final TextView tvTop;

  public LayoutItemSignLastBinding(Object object, View view, int i,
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

  /**
   * Uses the default component; view must be the root of layout_item_sign_last, since the overload
   * below binds it as that layout.
   */
  public static LayoutItemSignLastBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItemSignLastBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean b) {
    return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemSignLastBinding bind(View view, Object object) {
    return (LayoutItemSignLastBinding) ViewDataBinding.bind(object, view, R.layout.layout_item_sign_last);
  }

  @Deprecated
  public static LayoutItemSignLastBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean b, Object object) {
    // Returns the binding even when b attaches the root to viewGroup; getRoot() gives the inflated
    // view.
    return ((LayoutItemSignLastBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_item_sign_last, viewGroup, b, object)) ;
  }

  public static LayoutItemSignLastBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemSignLastBinding inflate(LayoutInflater layoutInflater, Object object) {
    // The root is inflated without a parent and left detached, so its attributes that need a
    // container's layout parameters are dropped.
    return ((LayoutItemSignLastBinding) ViewDataBinding.inflateInternal(
        layoutInflater, R.layout.layout_item_sign_last, null, false, object));
  }

}
