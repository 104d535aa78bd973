/*
 * Exposes typed, non-null references to the views of the layout_see_girl layout, plus static
 * factories that either inflate that layout or attach to an already inflated root view. The
 * inflate overloads reach ViewDataBinding.inflateInternal with R.layout.layout_see_girl, and the
 * bind overloads reach the library's bind with the same layout id. Either way, the library builds
 * the concrete subclass, which looks the views up and hands them to the constructor here.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so every path
 * ends at a component-taking version.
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

public abstract class LayoutSeeGirlBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutCfMl;

  @NonNull
  public final ImageView imgCfMl;

  @NonNull
  public final RoundedImageView iv1;

  @NonNull
  public final RoundedImageView iv2;

  @NonNull
  public final RoundedImageView iv3;

  @NonNull
  public final ImageView ivConversation;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivReal;

  @NonNull
  public final ImageView ivVip;

  /**
   * Receives slot 0 of the subclass's bindings array, which is the layout's own root view, so it
   * is the same view that was passed as _root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView tvActiveTime;

  @NonNull
  public final TextView tvCfMl;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvWorkAgeHeight;

  /**
   * Every field is final and is set once here, in parameter order. The subclass supplies each view
   * already looked up from the inflated tree, so no field can point elsewhere later.
   */
  public LayoutSeeGirlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayoutCfMl, ImageView imgCfMl,
      RoundedImageView iv1, RoundedImageView iv2, RoundedImageView iv3, ImageView ivConversation,
      RoundedImageView ivHead, ImageView ivReal, ImageView ivVip, ConstraintLayout root,
      ImageView tvActiveTime, TextView tvCfMl, TextView tvNick, TextView tvWorkAgeHeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.constraintLayoutCfMl = constraintLayoutCfMl;
    this.imgCfMl = imgCfMl;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivConversation = ivConversation;
    this.ivHead = ivHead;
    this.ivReal = ivReal;
    this.ivVip = ivVip;
    this.root = root;
    this.tvActiveTime = tvActiveTime;
    this.tvCfMl = tvCfMl;
    this.tvNick = tvNick;
    this.tvWorkAgeHeight = tvWorkAgeHeight;
  }

  /**
   * When attachToParent is true, the inflated tree is added to root. When it is false, root only
   * shapes the layout parameters of the new root view.
   */
  @NonNull
  public static LayoutSeeGirlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSeeGirlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutSeeGirlBinding>inflateInternal(inflater, R.layout.layout_see_girl, root, attachToParent, component);
  }

  /**
   * Passes no parent, so the layout's root has no container to resolve its layout attributes
   * against, and the caller must attach the returned root itself.
   */
  @NonNull
  public static LayoutSeeGirlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSeeGirlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSeeGirlBinding>inflateInternal(inflater, R.layout.layout_see_girl, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated layout_see_girl tree, because the lookup is
   * keyed by that layout id.
   */
  public static LayoutSeeGirlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSeeGirlBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSeeGirlBinding)bind(component, view, R.layout.layout_see_girl);
  }
}
