/*
 * Exposes eight views of the activity_report layout, among them an EditText, a TagFlowLayout and a
 * RecyclerView, as public final fields, and offers static factories that inflate the layout or
 * wrap an existing view. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to their deprecated twins, which call ViewDataBinding with R.layout.activity_report.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zeus.stallion.vest.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityReportBinding extends ViewDataBinding {
  public final EditText editContent;

  public final TagFlowLayout flowLayout;

  public final RecyclerView rvImg;

  public final TextView tv;

  public final TextView tv2;

  public final TextView tvCount;

  public final TextView tvSave;

  public final TextView tvTop;

  /**
   * Stores the view references supplied by a subclass; it does no lookup itself, so a null
   * argument stays null in the field.
   */
  public ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editContent, TagFlowLayout flowLayout, RecyclerView rvImg, TextView tv,
      TextView tv2, TextView tvCount, TextView tvSave, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContent = editContent;
    this.flowLayout = flowLayout;
    this.rvImg = rvImg;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvCount = tvCount;
    this.tvSave = tvSave;
    this.tvTop = tvTop;
  }

  public static ActivityReportBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, the inflated tree is returned unattached and root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  public static ActivityReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing null and false inflates a detached tree that the caller must place into a parent.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ActivityReportBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(View view, Object component) {
    // Reuses views already inflated from activity_report rather than creating new ones; the cast
    // assumes the view came from that layout.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
