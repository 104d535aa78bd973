/*
 * Exposes the views of the search result item layout as typed fields, along with static inflate
 * and bind entry points for that layout. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, and only those overloads name
 * R.layout.layout_search_item. The concrete subclass finds the eight views and passes them to the
 * constructor, which stores each one in a final field that callers then read directly.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.libbase.widget.RoundedImageView;
import com.zeus.stallion.vest.R;

public abstract class LayoutSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgRealMan;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvAge;

  /**
   * Typed as a Button, so it carries click handling and text like any other Button.
   */
  @NonNull
  public final Button tvConcern;

  @NonNull
  public final TextView tvNick;

  /**
   * The base class receives the component, root and field count first, and each view is then kept
   * in its final field exactly as passed.
   */
  public LayoutSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView imgRealMan, ImageView imgVip,
      RoundedImageView ivHead, ImageView ivSex, TextView tvAge, Button tvConcern,
      TextView tvNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imgRealMan = imgRealMan;
    this.imgVip = imgVip;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.tvAge = tvAge;
    this.tvConcern = tvConcern;
    this.tvNick = tvNick;
  }

  @NonNull
  public static LayoutSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil, or null if nothing
    // was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_search_item against root, attaches the result only when attachToRoot is
    // true, and returns the new binding.
    return ViewDataBinding.<LayoutSearchItemBinding>inflateInternal(inflater, R.layout.layout_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach getRoot() wherever it is needed.
    return ViewDataBinding.<LayoutSearchItemBinding>inflateInternal(inflater, R.layout.layout_search_item, null, false, component);
  }

  public static LayoutSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of layout_search_item, since the binding is looked up
    // by that layout id and then cast to this type.
    return (LayoutSearchItemBinding)bind(component, view, R.layout.layout_search_item);
  }
}
