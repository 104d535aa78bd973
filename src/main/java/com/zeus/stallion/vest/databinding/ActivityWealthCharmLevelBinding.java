package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zeus.stallion.vest.R;
import com.zeus.stallion.vest.widget.ExtendTabLayout;

/**
 * Holds the views of R.layout.activity_wealth_charm_level that have ids. The fields are final, and
 * tabLayout is the app's own ExtendTabLayout rather than a platform class.
 */
public abstract class ActivityWealthCharmLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ExtendTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewTop;

  /**
   * Arguments come in field-name order, not layout order. The implementing class must pass each
   * view in the matching position.
   */
  public ActivityWealthCharmLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ExtendTabLayout tabLayout, ViewPager viewPager,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  @NonNull
  public static ActivityWealthCharmLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWealthCharmLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads land here. A null parent means the view is never attached, even when
   * attachToParent is true.
   */
  @Deprecated
  @NonNull
  public static ActivityWealthCharmLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityWealthCharmLevelBinding>inflateInternal(inflater, R.layout.activity_wealth_charm_level, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWealthCharmLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWealthCharmLevelBinding>inflateInternal(inflater, R.layout.activity_wealth_charm_level, null, false, component);
  }

  public static ActivityWealthCharmLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A binding of another type for view makes this cast throw ClassCastException.
   */
  @Deprecated
  public static ActivityWealthCharmLevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWealthCharmLevelBinding)bind(component, view, R.layout.activity_wealth_charm_level);
  }
}
