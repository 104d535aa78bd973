/*
 * Declares the binding type for the fragment_my_report layout, holding its SmartRefreshLayout and
 * RecyclerView as final fields set once in the constructor. Every static inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with that layout id. The overloads without a
 * component argument supply DataBindingUtil's default component.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zeus.stallion.vest.R;

public abstract class FragmentMyReportBinding extends ViewDataBinding {
  public final SmartRefreshLayout mRefreshLayout;

  public final RecyclerView recyclerview;

  /**
   * The subclass passes both views already cast, in this parameter order.
   */
  public FragmentMyReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout mRefreshLayout, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRefreshLayout = mRefreshLayout;
    this.recyclerview = recyclerview;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new tree is added to root.
   */
  public static FragmentMyReportBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyReportBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<FragmentMyReportBinding>inflateInternal(inflater, R.layout.fragment_my_report, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  public static FragmentMyReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyReportBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<FragmentMyReportBinding>inflateInternal(inflater, R.layout.fragment_my_report, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static FragmentMyReportBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type, using the explicit component.
   */
  @Deprecated
  public static FragmentMyReportBinding bind(View view,
      Object bindingComponent) {
    return (FragmentMyReportBinding)bind(bindingComponent, view, R.layout.fragment_my_report);
  }
}
