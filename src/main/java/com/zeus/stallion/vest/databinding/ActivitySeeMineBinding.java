/*
 * Exposes six views of the activity_see_mine layout, among them a RecyclerView, a
 * SwipeRefreshLayout and a ConstraintLayout, as public final fields, with static factories that
 * inflate the layout or attach to an existing view. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions, which pass
 * R.layout.activity_see_mine to ViewDataBinding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zeus.stallion.vest.R;

public abstract class ActivitySeeMineBinding extends ViewDataBinding {
  public final ImageView ivTip;

  public final ConstraintLayout llHeadTip;

  public final RecyclerView recyclerview;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView tvHeadTaskTip;

  public final TextView tvUpHead;

  /**
   * Assigns the views a subclass resolved; the fields are final, so they cannot be replaced after
   * construction.
   */
  public ActivitySeeMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTip, ConstraintLayout llHeadTip, RecyclerView recyclerview,
      SwipeRefreshLayout refreshLayout, TextView tvHeadTaskTip, TextView tvUpHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTip = ivTip;
    this.llHeadTip = llHeadTip;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvHeadTaskTip = tvHeadTaskTip;
    this.tvUpHead = tvUpHead;
  }

  public static ActivitySeeMineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The three-argument form lets the caller choose whether the inflated tree joins root right
    // away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeeMineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivitySeeMineBinding>inflateInternal(inflater, R.layout.activity_see_mine, root, attachToRoot, component);
  }

  public static ActivitySeeMineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeeMineBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and attachToRoot false, so no layout parameters come from a
    // parent.
    return ViewDataBinding.<ActivitySeeMineBinding>inflateInternal(inflater, R.layout.activity_see_mine, null, false, component);
  }

  public static ActivitySeeMineBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeeMineBinding bind(View view, Object component) {
    // Binds to a view already inflated from activity_see_mine; no new views are created.
    return (ActivitySeeMineBinding)bind(component, view, R.layout.activity_see_mine);
  }
}
