/*
 * Holds a non-null reference to the single RecyclerView in task_sub_fragment and offers static
 * factories. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.task_sub_fragment, and the bind overloads reach the library's bind with the same id.
 * Forms without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zeus.stallion.vest.R;

public abstract class TaskSubFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * recyclerview is the only view exposed, and the subclass passes it from slot 1 of its bindings
   * array.
   */
  public TaskSubFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  /**
   * When attachToParent is true, the tree is added to root. When it is false, root only supplies
   * layout parameters and attaching is left to the caller.
   */
  @NonNull
  public static TaskSubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskSubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TaskSubFragmentBinding>inflateInternal(inflater, R.layout.task_sub_fragment, root, attachToParent, component);
  }

  @NonNull
  public static TaskSubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskSubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskSubFragmentBinding>inflateInternal(inflater, R.layout.task_sub_fragment, null, false, component);
  }

  /**
   * The view must be the root of a task_sub_fragment tree, since the lookup is keyed by that
   * layout id.
   */
  public static TaskSubFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskSubFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaskSubFragmentBinding)bind(component, view, R.layout.task_sub_fragment);
  }
}
