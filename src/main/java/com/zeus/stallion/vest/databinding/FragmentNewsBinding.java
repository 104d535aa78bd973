/*
 * Declares the binding type for the fragment_news layout. Nine views, among them an
 * ExtendTabLayout and a NoSwipeViewPager, are kept as final fields assigned once in the
 * constructor. The inflate and bind overloads all delegate to ViewDataBinding with
 * R.layout.fragment_news. The overloads that take no component pass DataBindingUtil's default.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;
import com.zeus.stallion.vest.widget.ExtendTabLayout;
import com.zeus.stallion.vest.widget.NoSwipeViewPager;

public abstract class FragmentNewsBinding extends ViewDataBinding {
  public final ConstraintLayout constraintTitle;

  public final View dotUnreceived;

  public final ImageView ivArrow;

  public final ImageView ivClearMsg;

  public final ImageView ivStatus;

  public final ExtendTabLayout tabLayout;

  public final TextView tvStatus;

  public final NoSwipeViewPager viewPager;

  public final LinearLayout viewStatus;

  /**
   * The views arrive already cast, in alphabetical field order; the subclass decides which mapped
   * slot each comes from.
   */
  public FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintTitle, View dotUnreceived, ImageView ivArrow, ImageView ivClearMsg,
      ImageView ivStatus, ExtendTabLayout tabLayout, TextView tvStatus, NoSwipeViewPager viewPager,
      LinearLayout viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTitle = constraintTitle;
    this.dotUnreceived = dotUnreceived;
    this.ivArrow = ivArrow;
    this.ivClearMsg = ivClearMsg;
    this.ivStatus = ivStatus;
    this.tabLayout = tabLayout;
    this.tvStatus = tvStatus;
    this.viewPager = viewPager;
    this.viewStatus = viewStatus;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout params and
   * the tree is returned detached.
   */
  public static FragmentNewsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and inflates the layout through the base class.
   */
  @Deprecated
  public static FragmentNewsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, leaving the caller to attach the returned root view.
   */
  public static FragmentNewsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_news instead of creating a new tree.
   */
  public static FragmentNewsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type, using the explicit component.
   */
  @Deprecated
  public static FragmentNewsBinding bind(View view, Object bindingComponent) {
    return (FragmentNewsBinding)bind(bindingComponent, view, R.layout.fragment_news);
  }
}
