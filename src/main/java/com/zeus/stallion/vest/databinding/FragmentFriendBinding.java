/*
 * Exposes four views of the fragment_friend layout as final fields: a ConstraintLayout, two
 * TextViews and a ViewPager. It also provides the factories that produce the concrete binding. The
 * inflate overloads end in ViewDataBinding.inflateInternal with R.layout.fragment_friend. The bind
 * overloads wrap an existing tree, and both routes fill the fields once through the subclass
 * constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.zeus.stallion.vest.R;

public abstract class FragmentFriendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tabCloseFriend;

  @NonNull
  public final TextView tabLover;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Fields are assigned in parameter order, and the subclass must pass its casts in exactly this
   * order. constraintLayout here is a child view, not the layout's root.
   */
  public FragmentFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView tabCloseFriend, TextView tabLover,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.tabCloseFriend = tabCloseFriend;
    this.tabLover = tabLover;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates detached (null parent, attachToRoot false), so the
    // caller places the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the layout id is fixed here. Whether the tree is attached follows attachToRoot, and
    // root supplies the parent layout parameters when it is given.
    return ViewDataBinding.<FragmentFriendBinding>inflateInternal(inflater, R.layout.fragment_friend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view's layout attributes are not turned into parameters for any
    // container during inflation.
    return ViewDataBinding.<FragmentFriendBinding>inflateInternal(inflater, R.layout.fragment_friend, null, false, component);
  }

  public static FragmentFriendBinding bind(@NonNull View view) {
    // Builds a binding over an existing view rather than inflating one, and that view should be
    // the root of fragment_friend.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on R.layout.fragment_friend mapping to this binding class.
    return (FragmentFriendBinding)bind(component, view, R.layout.fragment_friend);
  }
}
