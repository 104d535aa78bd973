/*
 * Gives typed, final references to each view with an id in the activity_edit_info layout, so
 * callers reach them without findViewById lookups. The static bind and inflate methods are the
 * only way to get an instance. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, which calls
 * ViewDataBinding.bind or inflateInternal keyed by R.layout.activity_edit_info. The library then
 * creates the concrete subclass, whose constructor passes the views to this one in a fixed order.
 * Nothing here changes the fields after construction.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zeus.stallion.vest.R;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Abstract, so it is never built directly; the library returns the concrete subclass for this
 * layout, cast to this type by the factories below.
 */
public abstract class ActivityEditInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final View bgAwardTip;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout clAwardTip;

  @NonNull
  public final ConstraintLayout clLabel;

  @NonNull
  public final ConstraintLayout clLang;

  @NonNull
  public final ConstraintLayout clUploadVideo;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img111;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img22;

  @NonNull
  public final ImageView img33;

  @NonNull
  public final ImageView img44;

  @NonNull
  public final ImageView img55;

  @NonNull
  public final ImageView img66;

  @NonNull
  public final ImageView img77;

  @NonNull
  public final ImageView img88;

  @NonNull
  public final ImageView img99;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBack2;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as ConstraintLayout, not ImageView, despite its prefix; casting it to an image view
   * would throw ClassCastException. The same holds for ivCity, ivHeight, ivMarry, ivSex, ivTown
   * and ivYqyj.
   */
  @NonNull
  public final ConstraintLayout ivBirth;

  @NonNull
  public final ConstraintLayout ivCity;

  @NonNull
  public final ImageView ivEditHead;

  @NonNull
  public final ImageView ivExposure;

  @NonNull
  public final ConstraintLayout ivHeight;

  @NonNull
  public final ImageView ivInReview;

  @NonNull
  public final ConstraintLayout ivMarry;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ConstraintLayout ivSex;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ConstraintLayout ivTown;

  @NonNull
  public final ConstraintLayout ivYqyj;

  @NonNull
  public final RecyclerView labelRecycleView;

  @NonNull
  public final RecyclerView langRecycleView;

  @NonNull
  public final ConstraintLayout lin2;

  @NonNull
  public final ConstraintLayout llHeadTip;

  @NonNull
  public final RecyclerView recyclerviewPhoto;

  /**
   * The concrete subclass fills this from bindings[0], the root of the inflated tree. So this is
   * the same view that getRoot() returns, and the one the layout is attached to or detached from.
   */
  @NonNull
  public final CoordinatorLayout relRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv111;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv222;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv333;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv44;

  @NonNull
  public final TextView tv444;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv555;

  @NonNull
  public final TextView tv666;

  @NonNull
  public final TextView tv777;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCity;

  /**
   * A ConstraintLayout container, not a TextView; text for it is shown through tvDescText and
   * tvDescCount.
   */
  @NonNull
  public final ConstraintLayout tvDesc;

  @NonNull
  public final TextView tvDescCount;

  @NonNull
  public final TextView tvDescText;

  @NonNull
  public final TextView tvExposure;

  @NonNull
  public final TextView tvHeadTaskTip;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvMarried;

  @NonNull
  public final TextView tvNameAudit;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSetLabel;

  @NonNull
  public final TextView tvSetLang;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTaskDescTip;

  @NonNull
  public final TextView tvTaskInfoTip;

  @NonNull
  public final TextView tvTaskPhotoTip;

  @NonNull
  public final TextView tvTaskVoiceTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTown;

  @NonNull
  public final TextView tvUpHead;

  @NonNull
  public final TextView tvVoiceDuration;

  /**
   * The VideoView from the xyz.doikki player library, not android.widget.VideoView, so playback
   * calls go through that library's API.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final View viewInvertedTriangle;

  @NonNull
  public final ImageView viewUnsetHead;

  @NonNull
  public final ConstraintLayout viewVoice1;

  @NonNull
  public final ConstraintLayout viewVoice2;

  public ActivityEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BGABanner banner, View bgAwardTip, ConstraintLayout cl3,
      ConstraintLayout clAwardTip, ConstraintLayout clLabel, ConstraintLayout clLang,
      ConstraintLayout clUploadVideo, CollapsingToolbarLayout collapsingToolbarLayout,
      ImageView img11, ImageView img111, ImageView img2, ImageView img22, ImageView img33,
      ImageView img44, ImageView img55, ImageView img66, ImageView img77, ImageView img88,
      ImageView img99, ImageView imgBack, ImageView imgBack2, ImageView ivBack,
      ConstraintLayout ivBirth, ConstraintLayout ivCity, ImageView ivEditHead, ImageView ivExposure,
      ConstraintLayout ivHeight, ImageView ivInReview, ConstraintLayout ivMarry,
      ImageView ivPlayVideo, ImageView ivRecord, ConstraintLayout ivSex, ImageView ivTip,
      ConstraintLayout ivTown, ConstraintLayout ivYqyj, RecyclerView labelRecycleView,
      RecyclerView langRecycleView, ConstraintLayout lin2, ConstraintLayout llHeadTip,
      RecyclerView recyclerviewPhoto, CoordinatorLayout relRoot, Toolbar toolbar, TextView tv1,
      TextView tv111, TextView tv2, TextView tv22, TextView tv222, TextView tv3, TextView tv333,
      TextView tv4, TextView tv44, TextView tv444, TextView tv5, TextView tv555, TextView tv666,
      TextView tv777, TextView tvAge, TextView tvCity, ConstraintLayout tvDesc,
      TextView tvDescCount, TextView tvDescText, TextView tvExposure, TextView tvHeadTaskTip,
      TextView tvHeight, TextView tvLabel, TextView tvLang, TextView tvMarried,
      TextView tvNameAudit, TextView tvNick, TextView tvRecord, TextView tvSetLabel,
      TextView tvSetLang, TextView tvSex, TextView tvTaskDescTip, TextView tvTaskInfoTip,
      TextView tvTaskPhotoTip, TextView tvTaskVoiceTip, TextView tvTitle, TextView tvTown,
      TextView tvUpHead, TextView tvVoiceDuration, VideoView videoView, View viewInvertedTriangle,
      ImageView viewUnsetHead, ConstraintLayout viewVoice1, ConstraintLayout viewVoice2) {
    // The base constructor must run first; it stores the binding component and the root view
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.bgAwardTip = bgAwardTip;
    this.cl3 = cl3;
    this.clAwardTip = clAwardTip;
    this.clLabel = clLabel;
    this.clLang = clLang;
    this.clUploadVideo = clUploadVideo;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.img11 = img11;
    this.img111 = img111;
    this.img2 = img2;
    this.img22 = img22;
    this.img33 = img33;
    this.img44 = img44;
    this.img55 = img55;
    this.img66 = img66;
    this.img77 = img77;
    this.img88 = img88;
    this.img99 = img99;
    this.imgBack = imgBack;
    this.imgBack2 = imgBack2;
    this.ivBack = ivBack;
    this.ivBirth = ivBirth;
    this.ivCity = ivCity;
    this.ivEditHead = ivEditHead;
    this.ivExposure = ivExposure;
    this.ivHeight = ivHeight;
    this.ivInReview = ivInReview;
    this.ivMarry = ivMarry;
    this.ivPlayVideo = ivPlayVideo;
    this.ivRecord = ivRecord;
    this.ivSex = ivSex;
    this.ivTip = ivTip;
    this.ivTown = ivTown;
    this.ivYqyj = ivYqyj;
    this.labelRecycleView = labelRecycleView;
    this.langRecycleView = langRecycleView;
    this.lin2 = lin2;
    this.llHeadTip = llHeadTip;
    this.recyclerviewPhoto = recyclerviewPhoto;
    this.relRoot = relRoot;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv111 = tv111;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv222 = tv222;
    this.tv3 = tv3;
    this.tv333 = tv333;
    this.tv4 = tv4;
    this.tv44 = tv44;
    this.tv444 = tv444;
    this.tv5 = tv5;
    this.tv555 = tv555;
    this.tv666 = tv666;
    this.tv777 = tv777;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvDesc = tvDesc;
    this.tvDescCount = tvDescCount;
    this.tvDescText = tvDescText;
    this.tvExposure = tvExposure;
    this.tvHeadTaskTip = tvHeadTaskTip;
    this.tvHeight = tvHeight;
    this.tvLabel = tvLabel;
    this.tvLang = tvLang;
    this.tvMarried = tvMarried;
    this.tvNameAudit = tvNameAudit;
    this.tvNick = tvNick;
    this.tvRecord = tvRecord;
    this.tvSetLabel = tvSetLabel;
    this.tvSetLang = tvSetLang;
    this.tvSex = tvSex;
    this.tvTaskDescTip = tvTaskDescTip;
    this.tvTaskInfoTip = tvTaskInfoTip;
    this.tvTaskPhotoTip = tvTaskPhotoTip;
    this.tvTaskVoiceTip = tvTaskVoiceTip;
    this.tvTitle = tvTitle;
    this.tvTown = tvTown;
    this.tvUpHead = tvUpHead;
    this.tvVoiceDuration = tvVoiceDuration;
    this.videoView = videoView;
    this.viewInvertedTriangle = viewInvertedTriangle;
    this.viewUnsetHead = viewUnsetHead;
    this.viewVoice1 = viewVoice1;
    this.viewVoice2 = viewVoice2;
  }

  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View view) {
    // Uses the process-wide default component, which is null unless the app set one with
    // DataBindingUtil.setDefaultComponent. The view passed in must be the root of an inflated
    // activity_edit_info layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters for the tree's root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up the binding for the given layout id; the cast narrows its
    // ViewDataBinding result to this type.
    return (ActivityEditInfoBinding)bind(component, view, R.layout.activity_edit_info);
  }

  @Deprecated
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the new tree in one step, so the returned
    // binding's fields all point into the freshly inflated views.
    return (ActivityEditInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the common case: no parent and no attach, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout_* attributes on the tree's root cannot be resolved against a
    // parent, and the view comes back detached. The caller must attach getRoot(), for example
    // through setContentView.
    return (ActivityEditInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_info, null, false, component);
  }
}
