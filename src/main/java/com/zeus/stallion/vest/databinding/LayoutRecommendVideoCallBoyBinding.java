/*
 * Exposes the views of the boy variant of the recommend video call layout as typed fields,
 * together with static inflate and bind entry points for that layout. The overloads that take no
 * component all pass DataBindingUtil's default component to the deprecated overloads, and only
 * those overloads name the layout resource. The concrete subclass finds the five views and passes
 * them to the constructor, which stores each one in a final field.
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

public abstract class LayoutRecommendVideoCallBoyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final RoundedImageView ivHead;

  /**
   * Typed as an ImageView, so it can take an image but not text.
   */
  @NonNull
  public final ImageView tvActiveTime;

  @NonNull
  public final TextView tvName;

  /**
   * Views arrive already cast by the subclass, and each is stored unchanged in its final field.
   */
  public LayoutRecommendVideoCallBoyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, ImageView ivCall,
      RoundedImageView ivHead, ImageView tvActiveTime, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.ivCall = ivCall;
    this.ivHead = ivHead;
    this.tvActiveTime = tvActiveTime;
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutRecommendVideoCallBoyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecommendVideoCallBoyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_recommend_video_call_boy against root, adds it to root only if attachToRoot
    // is true, and returns the binding for the new views.
    return ViewDataBinding.<LayoutRecommendVideoCallBoyBinding>inflateInternal(inflater, R.layout.layout_recommend_video_call_boy, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecommendVideoCallBoyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecommendVideoCallBoyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new views are not attached and the caller must add getRoot() to a
    // hierarchy.
    return ViewDataBinding.<LayoutRecommendVideoCallBoyBinding>inflateInternal(inflater, R.layout.layout_recommend_video_call_boy, null, false, component);
  }

  public static LayoutRecommendVideoCallBoyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecommendVideoCallBoyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of layout_recommend_video_call_boy for the lookup by layout id
    // and the cast to this type to succeed.
    return (LayoutRecommendVideoCallBoyBinding)bind(component, view, R.layout.layout_recommend_video_call_boy);
  }
}
