/*
 * Exposes 28 views of the activity_otherreport_detail layout as public final fields, each set once
 * in the constructor from the array a generated subclass builds. The static bind and inflate
 * methods all funnel into ViewDataBinding's bind or inflateInternal with that layout id. Those
 * without a component argument pass DataBindingUtil's default component. The cast on each result
 * depends on the data binding mapper producing the subclass registered for this layout.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zeus.stallion.vest.R;

public abstract class ActivityOtherreportDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conDealed;

  @NonNull
  public final ConstraintLayout conDealing;

  @NonNull
  public final FrameLayout conPross;

  @NonNull
  public final FrameLayout conState;

  @NonNull
  public final ImageView imgDeal;

  @NonNull
  public final ImageView imgDealed;

  /**
   * Typed as TextView, as is imgTalk below, so ImageView setters are not available on it.
   */
  @NonNull
  public final TextView imgRevoke;

  @NonNull
  public final TextView imgTalk;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recycleviewPross;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv33;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final TextView tvReportDesc;

  @NonNull
  public final TextView tvReportReason;

  @NonNull
  public final TextView tvStatue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Parameters are positional and mostly TextView, so a swapped pair still compiles but points two
   * fields at each other's views; the subclass call must keep exactly this order.
   */
  public ActivityOtherreportDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout conDealed, ConstraintLayout conDealing,
      FrameLayout conPross, FrameLayout conState, ImageView imgDeal, ImageView imgDealed,
      TextView imgRevoke, TextView imgTalk, RecyclerView recyclerview,
      RecyclerView recycleviewPross, TextView tv1, TextView tv11, TextView tv12, TextView tv13,
      TextView tv14, TextView tv2, TextView tv3, TextView tv33, TextView tvId, TextView tvNick,
      TextView tvReply, TextView tvReplyTime, TextView tvReportDesc, TextView tvReportReason,
      TextView tvStatue, TextView tvTime, View view1, View view2) {
    // The local field count sizes the parent's listener storage for observable fields; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.conDealed = conDealed;
    this.conDealing = conDealing;
    this.conPross = conPross;
    this.conState = conState;
    this.imgDeal = imgDeal;
    this.imgDealed = imgDealed;
    this.imgRevoke = imgRevoke;
    this.imgTalk = imgTalk;
    this.recyclerview = recyclerview;
    this.recycleviewPross = recycleviewPross;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv14 = tv14;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv33 = tv33;
    this.tvId = tvId;
    this.tvNick = tvNick;
    this.tvReply = tvReply;
    this.tvReplyTime = tvReplyTime;
    this.tvReportDesc = tvReportDesc;
    this.tvReportReason = tvReportReason;
    this.tvStatue = tvStatue;
    this.tvTime = tvTime;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static ActivityOtherreportDetailBinding bind(@NonNull View root) {
    // Binds a root that was already inflated from this layout, using whatever component is set as
    // the default, which may be null.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOtherreportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: root supplies layout params, and when attachToRoot
    // is true the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherreportDetailBinding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    // root must be the root view of activity_otherreport_detail, since the layout id selects which
    // binding class is built and the cast assumes that class.
    return (ActivityOtherreportDetailBinding)bind(bindingComponent, root, R.layout.activity_otherreport_detail);
  }

  @NonNull
  @Deprecated
  public static ActivityOtherreportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityOtherreportDetailBinding)inflateInternal(inflater, R.layout.activity_otherreport_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOtherreportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the detached inflate below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherreportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the result is detached and its root layout params are not resolved
    // against any container.
    return (ActivityOtherreportDetailBinding)inflateInternal(inflater, R.layout.activity_otherreport_detail, null, false, bindingComponent);
  }
}
