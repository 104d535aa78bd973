/*
 * Declares the binding type for the fragment_person_dynamic layout, holding its RecyclerView and
 * SmartRefreshLayout as final fields set once in the constructor. Every static inflate and bind
 * overload reaches ViewDataBinding's inflateInternal or bind with that layout id. The overloads
 * without a component argument fill in DataBindingUtil's default component.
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

public abstract class FragmentPersonDynamicBinding extends ViewDataBinding {
  public final RecyclerView recyclerview;

  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass supplies both views already cast, the RecyclerView first.
   */
  public FragmentPersonDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Supplies the default component; attachToRoot decides whether the new tree is added to root.
   */
  public static FragmentPersonDynamicBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonDynamicBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<FragmentPersonDynamicBinding>inflateInternal(inflater, R.layout.fragment_person_dynamic, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the root view.
   */
  public static FragmentPersonDynamicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonDynamicBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<FragmentPersonDynamicBinding>inflateInternal(inflater, R.layout.fragment_person_dynamic, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new tree.
   */
  public static FragmentPersonDynamicBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type, using the explicit component.
   */
  @Deprecated
  public static FragmentPersonDynamicBinding bind(View view,
      Object bindingComponent) {
    return (FragmentPersonDynamicBinding)bind(bindingComponent, view, R.layout.fragment_person_dynamic);
  }
}
