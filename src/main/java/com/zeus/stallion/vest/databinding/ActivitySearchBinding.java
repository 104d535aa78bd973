/*
 * Exposes seven views of the activity_search layout, among them an EditText, a RecyclerView and a
 * SmartRefreshLayout, as public final fields, together with static factories that inflate the
 * layout or bind to an existing view. The factories without a component argument take
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated counterparts, which all
 * use R.layout.activity_search.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zeus.stallion.vest.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayoutTitle;

  public final EditText editContent;

  public final ImageView ivBack;

  public final ImageView ivSearch;

  public final RecyclerView recyclerview;

  public final SmartRefreshLayout refreshLayout;

  public final TextView tvCancel;

  /**
   * Receives the views a subclass has already resolved and assigns them one to one;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutTitle, EditText editContent, ImageView ivBack,
      ImageView ivSearch, RecyclerView recyclerview, SmartRefreshLayout refreshLayout,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutTitle = constraintLayoutTitle;
    this.editContent = editContent;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvCancel = tvCancel;
  }

  public static ActivitySearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the returned root is not yet in root's hierarchy, though it carries
    // layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  public static ActivitySearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates a detached hierarchy with no parent, leaving placement to the caller.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(View view, Object component) {
    // Attaches to a view already inflated from activity_search rather than creating new views; the
    // result is cast to this type.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
