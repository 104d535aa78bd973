/*
 * Gives typed access to six views of the activity_publish layout: a Button, an EditText, an
 * ImageView, a RecyclerView and two TextViews. Each static inflate and bind method ends in the
 * base class's inflateInternal or bind with this layout id and casts the result to this type. The
 * concrete subclass finds the views and passes them to the constructor, which stores each one once
 * in a final field. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zeus.stallion.vest.R;

public abstract class ActivityPublishBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPublish;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCommunityNorms;

  @NonNull
  public final TextView tvCount;

  /**
   * Stores the views a subclass hands in. The fields are final, so they stay fixed for the
   * binding's lifetime. _localFieldCount is the number of observed fields the base class tracks.
   */
  public ActivityPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPublish, EditText editContent, ImageView imgBack, RecyclerView recyclerview,
      TextView tvCommunityNorms, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublish = btnPublish;
    this.editContent = editContent;
    this.imgBack = imgBack;
    this.recyclerview = recyclerview;
    this.tvCommunityNorms = tvCommunityNorms;
    this.tvCount = tvCount;
  }

  /**
   * Inflates under parent and attaches only when attachToParent is true; with false,
   * LayoutInflater still uses parent for layout parameters.
   */
  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding, hence the cast to this layout's type.
    return (ActivityPublishBinding)inflateInternal(inflater, R.layout.activity_publish, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPublishBinding)inflateInternal(inflater, R.layout.activity_publish, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_publish instead of inflating a new one.
   */
  @NonNull
  public static ActivityPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityPublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPublishBinding)bind(component, view, R.layout.activity_publish);
  }
}
