package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

/**
 * Holds the views of R.layout.dialog_head_tip that have ids. The fields are final and fixed at
 * construction.
 */
public abstract class DialogHeadTipBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvCancel;

  /**
   * Parameters are in field-name order (btnSure, iv, tvCancel), independent of where the views sit
   * in the layout.
   */
  public DialogHeadTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, ImageView iv, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.iv = iv;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogHeadTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHeadTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The end point of every inflate overload. A null parent leaves the view detached even when
   * attachToParent is true.
   */
  @Deprecated
  @NonNull
  public static DialogHeadTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogHeadTipBinding>inflateInternal(inflater, R.layout.dialog_head_tip, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogHeadTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHeadTipBinding>inflateInternal(inflater, R.layout.dialog_head_tip, null, false, component);
  }

  public static DialogHeadTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException when view is bound to a different binding type.
   */
  @Deprecated
  public static DialogHeadTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHeadTipBinding)bind(component, view, R.layout.dialog_head_tip);
  }
}
