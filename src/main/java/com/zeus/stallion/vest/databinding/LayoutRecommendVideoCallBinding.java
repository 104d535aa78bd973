/*
 * Exposes the views of the recommend video call layout as typed public fields and offers static
 * ways to get a binding, either by inflating that layout or by attaching to a view already
 * inflated from it. Each overload without a component argument passes the default component from
 * DataBindingUtil to a deprecated overload that takes one. Only the deprecated overloads name the
 * layout resource. A concrete subclass finds the views and passes them in through the constructor,
 * and the fields cannot change after that.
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

public abstract class LayoutRecommendVideoCallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivPlayVideo;

  /**
   * Held as an ImageView, so callers can give it a drawable but cannot set text on it.
   */
  @NonNull
  public final ImageView tvActiveTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVideoPrice;

  /**
   * The base class receives the component, root and field count, and each view is then stored in
   * its final field exactly as passed.
   */
  public LayoutRecommendVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView ivCall, RoundedImageView ivHead,
      ImageView ivPlayVideo, ImageView tvActiveTime, TextView tvName, TextView tvVideoPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.ivCall = ivCall;
    this.ivHead = ivHead;
    this.ivPlayVideo = ivPlayVideo;
    this.tvActiveTime = tvActiveTime;
    this.tvName = tvName;
    this.tvVideoPrice = tvVideoPrice;
  }

  @NonNull
  public static LayoutRecommendVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered with DataBindingUtil.setDefaultComponent, which is
    // null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecommendVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, adds the result to root only when
    // attachToRoot is true, and returns the binding created for the new views.
    return ViewDataBinding.<LayoutRecommendVideoCallBinding>inflateInternal(inflater, R.layout.layout_recommend_video_call, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecommendVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecommendVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated tree is attached nowhere, so the caller must add getRoot() to a
    // view hierarchy itself.
    return ViewDataBinding.<LayoutRecommendVideoCallBinding>inflateInternal(inflater, R.layout.layout_recommend_video_call, null, false, component);
  }

  public static LayoutRecommendVideoCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecommendVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the base bind looks up the binding by
    // layout id and the cast then narrows it to this type.
    return (LayoutRecommendVideoCallBinding)bind(component, view, R.layout.layout_recommend_video_call);
  }
}
