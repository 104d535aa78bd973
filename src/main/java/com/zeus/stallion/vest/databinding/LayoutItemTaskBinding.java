/*
 * Typed holder for the eight id-bearing views of layout_item_task: a Button, two ImageViews, a
 * ConstraintLayout, three TextViews and a plain View field view1. Static factories inflate that
 * layout or bind an existing root; the short overloads fill in DataBindingUtil's default component
 * and delegate to deprecated ones that take it as an Object.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class LayoutItemTaskBinding extends ViewDataBinding {

  public final Button btnSure;
  public final ImageView imgHead;
  public final ImageView ivType;
  public final ConstraintLayout top;
  public final TextView tvTaskDesc;
  public final TextView tvTaskName;
  public final TextView tvTaskReward;
  /**
   * Typed as View, so callers get no widget-specific methods and must cast if they need one.
   */
  public final View view1;

  /**
   * Parameters are in alphabetical order of the field names, which the subclass's casts must
   * follow.
   */
  public LayoutItemTaskBinding(Object object, View view, int i, Button btnSure,
      ImageView imgHead, ImageView ivType, ConstraintLayout top, TextView tvTaskDesc,
      TextView tvTaskName, TextView tvTaskReward, View view1) {
    super(object, view, i);
    this.btnSure = btnSure;
    this.imgHead = imgHead;
    this.ivType = ivType;
    this.top = top;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskName = tvTaskName;
    this.tvTaskReward = tvTaskReward;
    this.view1 = view1;
  }

  public static LayoutItemTaskBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItemTaskBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean b) {
    // b chooses whether the inflated root is attached to viewGroup.
    return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemTaskBinding bind(View view, Object object) {
    return (LayoutItemTaskBinding) ViewDataBinding.bind(object, view, R.layout.layout_item_task);
  }

  @Deprecated
  public static LayoutItemTaskBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean b, Object object) {
    return ((LayoutItemTaskBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_item_task, viewGroup, b, object)) ;
  }

  public static LayoutItemTaskBinding inflate(LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemTaskBinding inflate(LayoutInflater layoutInflater, Object object) {
    // No parent is given, so the root comes back detached, and layout parameters that depend on a
    // parent are left unresolved.
    return ((LayoutItemTaskBinding) ViewDataBinding.inflateInternal(
        layoutInflater, R.layout.layout_item_task, null, false, object));
  }

}
