/*
 * Holds typed handles to the three views of the dynamic-notice empty layout and the static entry
 * points that create its binding. The inflate overloads all end in ViewDataBinding.inflateInternal
 * with R.layout.layout_dynamic_notice_empty, and the bind overloads all end in
 * ViewDataBinding.bind on an existing view; each overload without a component supplies
 * DataBindingUtil.getDefaultComponent(). The constructor only stores views that a subclass has
 * already found.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class LayoutDynamicNoticeEmptyBinding extends ViewDataBinding {
  /**
   * The LinearLayout that is the layout's top view; the subclass fills it from slot 0, the same
   * view as getRoot().
   */
  @NonNull
  public final LinearLayout emptyContent;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final TextView tvPublish;

  /**
   * Parameters come in alphabetical field order, and each final field is set only here.
   */
  public LayoutDynamicNoticeEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyContent, AppCompatImageView emptyIcon,
      TextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContent = emptyContent;
    this.emptyIcon = emptyIcon;
    this.tvPublish = tvPublish;
  }

  @NonNull
  public static LayoutDynamicNoticeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDynamicNoticeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDynamicNoticeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent the returned top view is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<LayoutDynamicNoticeEmptyBinding>inflateInternal(inflater, R.layout.layout_dynamic_notice_empty, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutDynamicNoticeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot are handed to the inflater unchanged.
    return ViewDataBinding.<LayoutDynamicNoticeEmptyBinding>inflateInternal(inflater, R.layout.layout_dynamic_notice_empty, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutDynamicNoticeEmptyBinding bind(@NonNull View view) {
    // Binds an already inflated view from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDynamicNoticeEmptyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Narrows the ViewDataBinding that the base bind returns to this type.
    return (LayoutDynamicNoticeEmptyBinding)bind(bindingComponent, view, R.layout.layout_dynamic_notice_empty);
  }
}
