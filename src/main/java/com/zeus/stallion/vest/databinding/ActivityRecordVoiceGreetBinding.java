/*
 * Exposes the nine identified views of the activity_record_voice_greet layout as public final
 * fields, with static factories that inflate that layout or attach to an existing view. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, so every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ActivityRecordVoiceGreetBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final ImageView ivRecordReload;

  public final ImageView ivRecordSave;

  public final ImageView ivState;

  public final TextView tv1;

  public final TextView tvState;

  public final TextView tvTime;

  public final View viewBg;

  public final View viewRecordBg;

  /**
   * Stores the views already resolved by a subclass unchanged; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public ActivityRecordVoiceGreetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRecordReload, ImageView ivRecordSave, ImageView ivState,
      TextView tv1, TextView tvState, TextView tvTime, View viewBg, View viewRecordBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRecordReload = ivRecordReload;
    this.ivRecordSave = ivRecordSave;
    this.ivState = ivState;
    this.tv1 = tv1;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.viewBg = viewBg;
    this.viewRecordBg = viewRecordBg;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; with false, root only supplies
   * layout parameters.
   */
  public static ActivityRecordVoiceGreetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordVoiceGreetBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityRecordVoiceGreetBinding>inflateInternal(inflater, R.layout.activity_record_voice_greet, root, attachToRoot, component);
  }

  public static ActivityRecordVoiceGreetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordVoiceGreetBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ActivityRecordVoiceGreetBinding>inflateInternal(inflater, R.layout.activity_record_voice_greet, null, false, component);
  }

  public static ActivityRecordVoiceGreetBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordVoiceGreetBinding bind(View view, Object component) {
    // Wraps a view already inflated from this layout instead of inflating; the result is cast to
    // this type.
    return (ActivityRecordVoiceGreetBinding)bind(component, view, R.layout.activity_record_voice_greet);
  }
}
