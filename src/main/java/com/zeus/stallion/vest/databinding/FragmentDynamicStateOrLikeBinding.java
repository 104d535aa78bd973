/*
 * Gives typed access to the RecyclerView and SmartRefreshLayout declared in
 * fragment_dynamic_state_or_like, and builds bindings for that layout. The inflate overloads
 * without a component argument add DataBindingUtil's default component and forward to the
 * deprecated forms. Those forms call ViewDataBinding.inflateInternal with
 * R.layout.fragment_dynamic_state_or_like. The bind overloads wrap a tree that has already been
 * inflated instead.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zeus.stallion.vest.R;

public abstract class FragmentDynamicStateOrLikeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Both views arrive already cast by the subclass, and the fields are final, so they cannot
   * change after this point.
   */
  public FragmentDynamicStateOrLikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentDynamicStateOrLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so adding the root to a container is left
    // to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDynamicStateOrLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is given, the inflated tree becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicStateOrLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_dynamic_state_or_like selects which binding class inflateInternal
    // instantiates and returns.
    return ViewDataBinding.<FragmentDynamicStateOrLikeBinding>inflateInternal(inflater, R.layout.fragment_dynamic_state_or_like, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicStateOrLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicStateOrLikeBinding>inflateInternal(inflater, R.layout.fragment_dynamic_state_or_like, null, false, component);
  }

  public static FragmentDynamicStateOrLikeBinding bind(@NonNull View view) {
    // Does not inflate: the view passed in should already be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicStateOrLikeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the layout id given to bind maps to this binding type.
    return (FragmentDynamicStateOrLikeBinding)bind(component, view, R.layout.fragment_dynamic_state_or_like);
  }
}
