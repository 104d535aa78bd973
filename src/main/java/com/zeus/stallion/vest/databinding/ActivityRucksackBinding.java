/*
 * Exposes seven views of the activity_rucksack layout, among them a ViewPager and a nested
 * ConstraintLayout, as public final fields, plus static factories that inflate the layout or
 * attach to an existing view. Each factory without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload carrying
 * R.layout.activity_rucksack.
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
import androidx.viewpager.widget.ViewPager;

import com.zeus.stallion.vest.R;

public abstract class ActivityRucksackBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  public final ImageView ivBack;

  /**
   * Typed only as View, so callers needing methods of a more specific widget must cast it
   * themselves.
   */
  public final View tabLayout;

  public final TextView tvGift;

  public final TextView tvProp;

  public final View viewBottom;

  public final ViewPager viewpager;

  /**
   * Stores the already-found views without checks; fields are filled by argument position, so
   * swapping two arguments of the same type would silently mix them up.
   */
  public ActivityRucksackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView ivBack, View tabLayout, TextView tvGift,
      TextView tvProp, View viewBottom, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvGift = tvGift;
    this.tvProp = tvProp;
    this.viewBottom = viewBottom;
    this.viewpager = viewpager;
  }

  public static ActivityRucksackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRucksackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityRucksackBinding>inflateInternal(inflater, R.layout.activity_rucksack, root, attachToRoot, component);
  }

  public static ActivityRucksackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRucksackBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityRucksackBinding>inflateInternal(inflater, R.layout.activity_rucksack, null, false, component);
  }

  public static ActivityRucksackBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRucksackBinding bind(View view, Object component) {
    // Wraps a view already inflated from activity_rucksack instead of inflating again.
    return (ActivityRucksackBinding)bind(component, view, R.layout.activity_rucksack);
  }
}
