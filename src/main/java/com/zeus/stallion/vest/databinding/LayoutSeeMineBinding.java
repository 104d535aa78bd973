/*
 * Gives typed, non-null handles to the views of the layout_see_mine layout, along with static
 * factories for obtaining them. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.layout_see_mine, and the bind overloads reach the library's bind with the same id.
 * Either way, the library constructs the concrete subclass, which gathers the views and passes
 * them to the constructor here. Overloads lacking a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.libbase.widget.RoundedImageView;
import com.zeus.stallion.vest.R;

public abstract class LayoutSeeMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDashan;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivDashan;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivIsNewUser;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivReal;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDashan;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives eleven views in alphabetical field order, not layout order. The subclass must pass
   * its array slots in exactly this sequence, because several parameters share a type and a
   * swapped pair would still compile.
   */
  public LayoutSeeMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDashan, ConstraintLayout constraintLayout, ImageView ivDashan,
      RoundedImageView ivHead, ImageView ivIsNewUser, ImageView ivOnline, ImageView ivReal,
      ImageView ivSex, TextView tvAge, TextView tvDashan, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDashan = clDashan;
    this.constraintLayout = constraintLayout;
    this.ivDashan = ivDashan;
    this.ivHead = ivHead;
    this.ivIsNewUser = ivIsNewUser;
    this.ivOnline = ivOnline;
    this.ivReal = ivReal;
    this.ivSex = ivSex;
    this.tvAge = tvAge;
    this.tvDashan = tvDashan;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToParent is true, the new tree is added to root. When it is false, root is used
   * only to compute layout parameters.
   */
  @NonNull
  public static LayoutSeeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSeeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutSeeMineBinding>inflateInternal(inflater, R.layout.layout_see_mine, root, attachToParent, component);
  }

  @NonNull
  public static LayoutSeeMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSeeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are fixed here, so the returned root is detached and the caller must
    // add it to a container.
    return ViewDataBinding.<LayoutSeeMineBinding>inflateInternal(inflater, R.layout.layout_see_mine, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated layout_see_mine tree, since the lookup is
   * keyed by that layout id.
   */
  public static LayoutSeeMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSeeMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSeeMineBinding)bind(component, view, R.layout.layout_see_mine);
  }
}
