/*
 * Gives typed access to the two id'd views of activity_edit_sign, an EditText and a count
 * TextView. Its bind and inflate factories route to ViewDataBinding, using the default component
 * unless one is passed in. The class is abstract, so instances come from those factories, and the
 * constructor just stores the views.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ActivityEditSignBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSign;

  @NonNull
  public final TextView tvSignCount;

  /**
   * Parameter order must match the concrete subclass's super call; swapping the two views would
   * not compile, since their types differ.
   */
  public ActivityEditSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSign, TextView tvSignCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSign = editSign;
    this.tvSignCount = tvSignCount;
  }

  @NonNull
  public static ActivityEditSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditSignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditSignBinding)bind(component, view, R.layout.activity_edit_sign);
  }

  @Deprecated
  public static ActivityEditSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEditSignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach: the returned root stays detached until the caller adds it.
    return (ActivityEditSignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_sign, null, false, component);
  }
}
