/*
 * Supplies typed, non-null handles to the views of layout_video_dynamic_item, including an
 * ExpandableTextView and two RoundedImageView instances, together with static factories. The
 * inflate overloads call ViewDataBinding.inflateInternal with R.layout.layout_video_dynamic_item,
 * and the bind overloads call the library's bind with that id. The library then builds the
 * concrete subclass, which gathers the views and passes them to this constructor. The
 * component-free overloads substitute DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated component-taking forms.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.example.libbase.widget.RoundedImageView;
import com.zeus.stallion.vest.R;

public abstract class LayoutVideoDynamicItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ExpandableTextView expandTv;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final ImageView ivConversation;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  /**
   * Takes ten views. ivCover and ivHead share the RoundedImageView type, and tvAddress, tvName and
   * tvOnline share TextView, so only the subclass's argument order keeps each field on the right
   * view.
   */
  public LayoutVideoDynamicItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, ExpandableTextView expandTv,
      ImageView imgDot, ImageView ivConversation, RoundedImageView ivCover,
      RoundedImageView ivHead, LinearLayout llAddress, TextView tvAddress, TextView tvName,
      TextView tvOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.expandTv = expandTv;
    this.imgDot = imgDot;
    this.ivConversation = ivConversation;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.llAddress = llAddress;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
  }

  /**
   * When attachToParent is true, the new tree is added to root. When it is false, root only
   * supplies layout parameters and attaching is left to the caller.
   */
  @NonNull
  public static LayoutVideoDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVideoDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoDynamicItemBinding>inflateInternal(inflater, R.layout.layout_video_dynamic_item, root, attachToParent, component);
  }

  /**
   * Uses no parent at all, so the returned root is detached and its layout attributes have no
   * container to resolve against until the caller adds it.
   */
  @NonNull
  public static LayoutVideoDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVideoDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoDynamicItemBinding>inflateInternal(inflater, R.layout.layout_video_dynamic_item, null, false, component);
  }

  /**
   * The view is expected to be the root of an already inflated layout_video_dynamic_item tree,
   * because the lookup is keyed by that layout id.
   */
  public static LayoutVideoDynamicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoDynamicItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVideoDynamicItemBinding)bind(component, view, R.layout.layout_video_dynamic_item);
  }
}
