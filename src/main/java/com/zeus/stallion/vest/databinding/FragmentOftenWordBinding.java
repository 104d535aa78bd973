/*
 * Declares the binding type for the fragment_often_word layout, holding a SwipeRecyclerView and
 * two TextViews as final fields set in the constructor. The static inflate and bind overloads
 * route to ViewDataBinding with that layout id. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zeus.stallion.vest.R;

public abstract class FragmentOftenWordBinding extends ViewDataBinding {
  public final SwipeRecyclerView recyclerView;

  public final TextView tvAdd;

  public final TextView tvTop;

  /**
   * Receives the three views already cast by the subclass, in this parameter order.
   */
  public FragmentOftenWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView recyclerView, TextView tvAdd, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
    this.tvTop = tvTop;
  }

  /**
   * Adds the default component; attachToRoot decides whether the tree joins root.
   */
  public static FragmentOftenWordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOftenWordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<FragmentOftenWordBinding>inflateInternal(inflater, R.layout.fragment_often_word, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and returns the tree unattached.
   */
  public static FragmentOftenWordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOftenWordBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<FragmentOftenWordBinding>inflateInternal(inflater, R.layout.fragment_often_word, null, false, bindingComponent);
  }

  /**
   * Binds an existing view of this layout rather than inflating one.
   */
  public static FragmentOftenWordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type, using the explicit component.
   */
  @Deprecated
  public static FragmentOftenWordBinding bind(View view, Object bindingComponent) {
    return (FragmentOftenWordBinding)bind(bindingComponent, view, R.layout.fragment_often_word);
  }
}
