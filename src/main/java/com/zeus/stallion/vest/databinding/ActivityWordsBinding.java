package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zeus.stallion.vest.R;

/**
 * Holds the views of R.layout.activity_words that have ids. recyclerView is a SwipeRecyclerView
 * from com.yanzhenjie.recyclerview, not a plain RecyclerView.
 */
public abstract class ActivityWordsBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTop;

  /**
   * Parameters follow field-name order. tvAdd and tvTop share a type, so swapping them would still
   * compile.
   */
  public ActivityWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView recyclerView, TextView tvAdd, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
    this.tvTop = tvTop;
  }

  @NonNull
  public static ActivityWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The shared inflate path. With a null parent nothing is attached, regardless of attachToParent.
   */
  @Deprecated
  @NonNull
  public static ActivityWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityWordsBinding>inflateInternal(inflater, R.layout.activity_words, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWordsBinding>inflateInternal(inflater, R.layout.activity_words, null, false, component);
  }

  public static ActivityWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the looked-up binding. A binding of another class for view throws ClassCastException.
   */
  @Deprecated
  public static ActivityWordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWordsBinding)bind(component, view, R.layout.activity_words);
  }
}
