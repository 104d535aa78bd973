package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

/**
 * Holds the views of R.layout.activity_video_dynimic_detail that have ids. Each field is final and
 * set once in the constructor, so it points at the same view for the life of the binding.
 */
public abstract class ActivityVideoDynimicDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fm;

  @NonNull
  public final ImageView ivBack;

  /**
   * Callers get instances from inflate or bind rather than calling this directly.
   */
  public ActivityVideoDynimicDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fm, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fm = fm;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivityVideoDynimicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoDynimicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here. When parent is null the view stays detached whatever
   * attachToParent says.
   */
  @Deprecated
  @NonNull
  public static ActivityVideoDynimicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoDynimicDetailBinding>inflateInternal(inflater, R.layout.activity_video_dynimic_detail, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDynimicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoDynimicDetailBinding>inflateInternal(inflater, R.layout.activity_video_dynimic_detail, null, false, component);
  }

  public static ActivityVideoDynimicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Throws ClassCastException if the binding found for view is of another type.
   */
  @Deprecated
  public static ActivityVideoDynimicDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVideoDynimicDetailBinding)bind(component, view, R.layout.activity_video_dynimic_detail);
  }
}
