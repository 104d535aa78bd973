/*
 * Typed entry point for the fragment_mine layout. It holds 44 final view references: text views,
 * image views, clickable row containers and one plain View. The constructor copies each argument
 * into the field of the same name, and the static inflate and bind overloads supply
 * DataBindingUtil's default component when none is given. Every overload resolves to
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_mine. Callers reach the views
 * through these fields without calling findViewById.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.libbase.widget.RoundedImageView;
import com.zeus.stallion.vest.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Typed as TextView rather than Button, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView btnVip;

  @NonNull
  public final ImageView imgCounselor;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final RelativeLayout ivBind;

  /**
   * Despite the iv prefix, ivCopy is a TextView; rely on each field's declared type, not its
   * prefix.
   */
  @NonNull
  public final TextView ivCopy;

  /**
   * Declared as a LinearLayout container, not an ImageView. Code that treats it as an image needs
   * to look inside it for child views.
   */
  @NonNull
  public final LinearLayout ivCz;

  @NonNull
  public final TextView ivEdit;

  /**
   * RoundedImageView comes from the libbase module, so the layout must declare that class for the
   * binding cast to succeed.
   */
  @NonNull
  public final RoundedImageView ivHead;

  /**
   * Another iv-prefixed field that is actually a TextView.
   */
  @NonNull
  public final TextView ivHeadAudit;

  @NonNull
  public final RelativeLayout ivHelp;

  @NonNull
  public final LinearLayout ivKf;

  @NonNull
  public final LinearLayout ivKq;

  /**
   * ivReport is an ImageView, while rlReport below is a RelativeLayout; they are separate views.
   */
  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final RelativeLayout ivSetting;

  @NonNull
  public final LinearLayout ivSy;

  @NonNull
  public final LinearLayout ivTask;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final RelativeLayout ivWdbb;

  @NonNull
  public final RelativeLayout ivWyrz;

  @NonNull
  public final RelativeLayout ivXdzh;

  @NonNull
  public final RelativeLayout ivYqyj;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final TextView tv10;

  /**
   * tv10, tv11 and tv12 are distinct TextViews; their number suffixes do not index anything in
   * this class.
   */
  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tvIsVip;

  @NonNull
  public final TextView tvLikeMe;

  @NonNull
  public final TextView tvLikeMeNum;

  @NonNull
  public final TextView tvLikeMineInc;

  @NonNull
  public final TextView tvLookMe;

  @NonNull
  public final TextView tvLookMeNum;

  @NonNull
  public final TextView tvMeLike;

  @NonNull
  public final TextView tvMeLikeNum;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvSeenMineInc;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView tvVipExpireTime;

  @NonNull
  public final ImageView viewUnsetLabel;

  /**
   * Declared as a plain View, so only View methods such as setVisibility are available on it
   * without a cast.
   */
  @NonNull
  public final View viewWdbbUnread;

  @NonNull
  public final ImageView wdbb;

  /**
   * The parameters arrive in the order a subclass supplies them after casting. Swapping two
   * arguments of the same type would silently bind the wrong views, because the compiler cannot
   * catch it.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnVip, ImageView imgCounselor, ImageView imgVip, RelativeLayout ivBind,
      TextView ivCopy, LinearLayout ivCz, TextView ivEdit, RoundedImageView ivHead,
      TextView ivHeadAudit, RelativeLayout ivHelp, LinearLayout ivKf, LinearLayout ivKq,
      ImageView ivReport, RelativeLayout ivSetting, LinearLayout ivSy, LinearLayout ivTask,
      ImageView ivTop, ImageView ivVipBg, ImageView ivVipIcon, RelativeLayout ivWdbb,
      RelativeLayout ivWyrz, RelativeLayout ivXdzh, RelativeLayout ivYqyj, LinearLayout lin1,
      LinearLayout lin3, RelativeLayout rlReport, TextView tv10, TextView tv11, TextView tv12,
      TextView tvIsVip, TextView tvLikeMe, TextView tvLikeMeNum, TextView tvLikeMineInc,
      TextView tvLookMe, TextView tvLookMeNum, TextView tvMeLike, TextView tvMeLikeNum,
      TextView tvNick, TextView tvSeenMineInc, TextView tvUserid, TextView tvVipExpireTime,
      ImageView viewUnsetLabel, View viewWdbbUnread, ImageView wdbb) {
    // Passes _localFieldCount to the base class, which sizes its tracking of observable fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    // Stored as given with no null check; the @NonNull annotations rely on the subclass passing
    // resolved views.
    this.btnVip = btnVip;
    this.imgCounselor = imgCounselor;
    this.imgVip = imgVip;
    this.ivBind = ivBind;
    this.ivCopy = ivCopy;
    this.ivCz = ivCz;
    this.ivEdit = ivEdit;
    this.ivHead = ivHead;
    this.ivHeadAudit = ivHeadAudit;
    this.ivHelp = ivHelp;
    this.ivKf = ivKf;
    this.ivKq = ivKq;
    this.ivReport = ivReport;
    this.ivSetting = ivSetting;
    this.ivSy = ivSy;
    this.ivTask = ivTask;
    this.ivTop = ivTop;
    this.ivVipBg = ivVipBg;
    this.ivVipIcon = ivVipIcon;
    this.ivWdbb = ivWdbb;
    this.ivWyrz = ivWyrz;
    this.ivXdzh = ivXdzh;
    this.ivYqyj = ivYqyj;
    this.lin1 = lin1;
    this.lin3 = lin3;
    this.rlReport = rlReport;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tvIsVip = tvIsVip;
    this.tvLikeMe = tvLikeMe;
    this.tvLikeMeNum = tvLikeMeNum;
    this.tvLikeMineInc = tvLikeMineInc;
    this.tvLookMe = tvLookMe;
    this.tvLookMeNum = tvLookMeNum;
    this.tvMeLike = tvMeLike;
    this.tvMeLikeNum = tvMeLikeNum;
    this.tvNick = tvNick;
    this.tvSeenMineInc = tvSeenMineInc;
    this.tvUserid = tvUserid;
    this.tvVipExpireTime = tvVipExpireTime;
    this.viewUnsetLabel = viewUnsetLabel;
    this.viewWdbbUnread = viewWdbbUnread;
    this.wdbb = wdbb;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the hierarchy is detached and the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_mine, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the returned root has no container layout params.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, for example the view given to a fragment's
    // onViewCreated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view must be the root of a fragment_mine hierarchy.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
