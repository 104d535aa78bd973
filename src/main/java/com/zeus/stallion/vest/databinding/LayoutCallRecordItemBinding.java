/*
 * Holds typed, non-null handles to the seven views of the call-record item layout and the static
 * entry points that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.layout_call_record_item, and every bind overload
 * ends in ViewDataBinding.bind on a view that is already inflated. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). The constructor only stores views that a subclass
 * has already located in the inflated tree.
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

public abstract class LayoutCallRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ImageView ivCallType;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTime;

  /**
   * Each field is final and set only here, so the subclass must find every view before calling
   * this. _localFieldCount tells the base class how many observed fields to track, and _root
   * becomes the view that getRoot returns.
   */
  public LayoutCallRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView imgVip, ImageView ivCallType,
      RoundedImageView ivHead, TextView tvDesc, TextView tvNick, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imgVip = imgVip;
    this.ivCallType = ivCallType;
    this.ivHead = ivHead;
    this.tvDesc = tvDesc;
    this.tvNick = tvNick;
    this.tvTime = tvTime;
  }

  @NonNull
  public static LayoutCallRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCallRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCallRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent the inflated top view is returned detached, and it gets no layout params
    // from a container.
    return ViewDataBinding.<LayoutCallRecordItemBinding>inflateInternal(inflater, R.layout.layout_call_record_item, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutCallRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot pass through unchanged to the inflater, which decides whether the new
    // views are added to root.
    return ViewDataBinding.<LayoutCallRecordItemBinding>inflateInternal(inflater, R.layout.layout_call_record_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutCallRecordItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as a recycled item view; the default
    // component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCallRecordItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind returns a ViewDataBinding for the given layout id; the cast narrows it to this
    // type.
    return (LayoutCallRecordItemBinding)bind(bindingComponent, view, R.layout.layout_call_record_item);
  }
}
