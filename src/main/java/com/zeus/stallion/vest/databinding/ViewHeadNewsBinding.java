/*
 * Gives typed access to the views of the view_head_news layout. Each public final field holds one
 * view from that layout and is set once by the constructor, which a subclass calls with views it
 * has already found. The static inflate and bind methods either inflate the layout or attach a
 * binding to a view that is already inflated. The shorter overloads pass DataBindingUtil's default
 * component to the deprecated overloads, which then hand this layout's id to ViewDataBinding.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.libbase.widget.RoundedImageView;
import com.zeus.stallion.vest.R;

public abstract class ViewHeadNewsBinding extends ViewDataBinding {
  @NonNull
  public final View bgWhoSeeMe;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView ivGoSeeMe;

  @NonNull
  public final ImageView ivKf;

  /**
   * Typed as the library RoundedImageView rather than ImageView, so code using this field needs no
   * cast to reach that class.
   */
  @NonNull
  public final RoundedImageView ivSee;

  @NonNull
  public final ImageView ivSee4;

  @NonNull
  public final ImageView ivSee5;

  @NonNull
  public final ImageView rcConversationUnreadBg;

  @NonNull
  public final RelativeLayout rlUnread;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvFilterOrSortType;

  @NonNull
  public final TextView tvLastVisitTime;

  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final ImageView viewNewVisit;

  /**
   * Views arrive in alphabetical field order, and ViewHeadNewsBindingImpl must pass them in
   * exactly this order; swapping two TextView arguments would still compile but would bind the
   * wrong views. _localFieldCount is passed through unchanged, and the subclass passes 0.
   */
  public ViewHeadNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgWhoSeeMe, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3,
      ConstraintLayout constraintLayout4, ImageView ivGoSeeMe, ImageView ivKf,
      RoundedImageView ivSee, ImageView ivSee4, ImageView ivSee5, ImageView rcConversationUnreadBg,
      RelativeLayout rlUnread, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5,
      TextView tv6, TextView tvFilterOrSortType, TextView tvLastVisitTime, TextView tvUnreadCount,
      ImageView viewNewVisit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgWhoSeeMe = bgWhoSeeMe;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.ivGoSeeMe = ivGoSeeMe;
    this.ivKf = ivKf;
    this.ivSee = ivSee;
    this.ivSee4 = ivSee4;
    this.ivSee5 = ivSee5;
    this.rcConversationUnreadBg = rcConversationUnreadBg;
    this.rlUnread = rlUnread;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvFilterOrSortType = tvFilterOrSortType;
    this.tvLastVisitTime = tvLastVisitTime;
    this.tvUnreadCount = tvUnreadCount;
    this.viewNewVisit = viewNewVisit;
  }

  @NonNull
  public static ViewHeadNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent supplies whatever component was registered as the app
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeadNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root. If it is false, root only supplies
    // layout parameters and the view comes back unattached.
    return ViewDataBinding.<ViewHeadNewsBinding>inflateInternal(inflater, R.layout.view_head_news, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHeadNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeadNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned view has no parent layout parameters until
    // the caller adds it somewhere.
    return ViewDataBinding.<ViewHeadNewsBinding>inflateInternal(inflater, R.layout.view_head_news, null, false, component);
  }

  public static ViewHeadNewsBinding bind(@NonNull View view) {
    // Like the one-argument inflate, this relies on the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeadNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the outer view of an inflated view_head_news layout, because
    // the layout id passed here selects the binding type.
    return (ViewHeadNewsBinding)bind(component, view, R.layout.view_head_news);
  }
}
