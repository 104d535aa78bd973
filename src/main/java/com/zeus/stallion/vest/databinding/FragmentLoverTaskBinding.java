/*
 * Typed entry point for the fragment_lover_task layout. It exposes the layout's RecyclerView, top
 * ConstraintLayout and title TextView as final fields. Several static overloads either inflate the
 * layout or attach to a view that is already inflated. Each overload fills in the default
 * DataBindingComponent where the caller gives none, then funnels into ViewDataBinding's
 * inflateInternal or bind using R.layout.fragment_lover_task.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zeus.stallion.vest.R;

public abstract class FragmentLoverTaskBinding extends ViewDataBinding {
  /**
   * Only subclasses call this constructor, passing views they have already located.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  public FragmentLoverTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ConstraintLayout top, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.top = top;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static FragmentLoverTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, then takes the four-argument
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoverTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and its root has no layout params from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoverTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_lover_task into root when attachToRoot is true; otherwise root
    // only supplies layout params.
    return ViewDataBinding.<FragmentLoverTaskBinding>inflateInternal(inflater, R.layout.fragment_lover_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoverTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the new view hierarchy is not attached to any parent.
    return ViewDataBinding.<FragmentLoverTaskBinding>inflateInternal(inflater, R.layout.fragment_lover_task, null, false, component);
  }

  public static FragmentLoverTaskBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as the one a fragment receives in onViewCreated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoverTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_lover_task, so the binding the library
    // returns is of this type.
    return (FragmentLoverTaskBinding)bind(component, view, R.layout.fragment_lover_task);
  }
}
