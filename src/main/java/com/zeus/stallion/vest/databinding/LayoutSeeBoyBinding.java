/*
 * Exposes the views of the see boy layout as typed fields, together with static inflate and bind
 * entry points for that layout. The overloads that take no component pass DataBindingUtil's
 * default component to the deprecated ones, and only those overloads refer to
 * R.layout.layout_see_boy. The concrete subclass finds the ten views and passes them to the
 * constructor, which stores each in a final field that callers use directly.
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

public abstract class LayoutSeeBoyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgCfMl;

  @NonNull
  public final ImageView ivConversation;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivReal;

  @NonNull
  public final ImageView ivVip;

  /**
   * An ImageView, so only image content can be set on it, not text.
   */
  @NonNull
  public final ImageView tvActiveTime;

  @NonNull
  public final TextView tvCfMl;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvWorkAgeHeight;

  /**
   * Each of the ten views is stored unchanged in its final field after the base class receives the
   * component, root and field count.
   */
  public LayoutSeeBoyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView imgCfMl, ImageView ivConversation,
      RoundedImageView ivHead, ImageView ivReal, ImageView ivVip, ImageView tvActiveTime,
      TextView tvCfMl, TextView tvNick, TextView tvWorkAgeHeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imgCfMl = imgCfMl;
    this.ivConversation = ivConversation;
    this.ivHead = ivHead;
    this.ivReal = ivReal;
    this.ivVip = ivVip;
    this.tvActiveTime = tvActiveTime;
    this.tvCfMl = tvCfMl;
    this.tvNick = tvNick;
    this.tvWorkAgeHeight = tvWorkAgeHeight;
  }

  @NonNull
  public static LayoutSeeBoyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component registered with DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSeeBoyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_see_boy against root, adds it to root only when attachToRoot is true, and
    // returns the binding for the new views.
    return ViewDataBinding.<LayoutSeeBoyBinding>inflateInternal(inflater, R.layout.layout_see_boy, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSeeBoyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSeeBoyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller has to place getRoot() into a view tree
    // itself.
    return ViewDataBinding.<LayoutSeeBoyBinding>inflateInternal(inflater, R.layout.layout_see_boy, null, false, component);
  }

  public static LayoutSeeBoyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSeeBoyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_see_boy, or the lookup by layout id and the cast to this
    // type will not yield a matching binding.
    return (LayoutSeeBoyBinding)bind(component, view, R.layout.layout_see_boy);
  }
}
