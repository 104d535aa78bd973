/*
 * Holds 52 view references of the activity_person_center layout as public final fields. Besides
 * plain text and image views, these cover an app bar with a collapsing toolbar, a banner, a video
 * player, an SVGA animation view and a ViewPager. A generated subclass collects the views and
 * passes them through the single positional constructor. The static bind and inflate methods
 * resolve that subclass from the layout id through ViewDataBinding, using DataBindingUtil's
 * default component when none is given.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.zeus.stallion.vest.R;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityPersonCenterBinding extends ViewDataBinding {
  /**
   * Material AppBarLayout; its scrolling behaviour needs a CoordinatorLayout parent to take
   * effect.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * BGABanner from the bingoogolapple library, a third-party paging banner view.
   */
  @NonNull
  public final BGABanner banner;

  @NonNull
  public final View bgBaseInfo;

  @NonNull
  public final View bgDynamic;

  @NonNull
  public final ConstraintLayout clEditSelf;

  @NonNull
  public final CollapsingToolbarLayout collspingToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayoutBottom;

  @NonNull
  public final ConstraintLayout constraintLayoutDashan;

  @NonNull
  public final ConstraintLayout constraintLayoutTitle;

  @NonNull
  public final ConstraintLayout constraintLayoutVoice;

  /**
   * ConstraintLayout Group: setting its visibility or elevation applies to every view it
   * references, so it overrides per-view visibility set on those views.
   */
  @NonNull
  public final Group groupBlack;

  /**
   * Same Group behaviour as groupBlack, applied to another set of referenced views.
   */
  @NonNull
  public final Group groupBottom1;

  /**
   * A LinearLayout rather than an ImageView, as is ivVoice further down, so ImageView methods are
   * not available on it.
   */
  @NonNull
  public final LinearLayout ivActiveTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ImageView ivCharmCount;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivConcern;

  @NonNull
  public final ImageView ivDashan;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ImageView ivReal;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout ivVoice;

  @NonNull
  public final ImageView ivVoicePlay;

  @NonNull
  public final ImageView ivWealthCount;

  @NonNull
  public final CoordinatorLayout relRoot;

  /**
   * SVGAImageView from the svgaplayer library, which plays SVGA animations rather than static
   * images.
   */
  @NonNull
  public final SVGAImageView svgaVoice;

  /**
   * The appcompat Toolbar, not android.widget.Toolbar, so it is the type setSupportActionBar
   * accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCharmCount;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvConcern;

  @NonNull
  public final TextView tvDashan;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvRemoveBlack;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVoiceDuration;

  @NonNull
  public final TextView tvWealthCount;

  /**
   * VideoView from the doikki videoplayer library, not android.widget.VideoView; the cast in the
   * subclass fails at runtime if the layout declares the other type.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final View view;

  /**
   * The androidx ViewPager, not ViewPager2, so it takes a PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Fifty-two positional parameters, many sharing the TextView or ImageView type, so swapping two
   * compiles yet binds the wrong views; the subclass passes them in exactly this order.
   */
  public ActivityPersonCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, BGABanner banner, View bgBaseInfo, View bgDynamic,
      ConstraintLayout clEditSelf, CollapsingToolbarLayout collspingToolbar,
      ConstraintLayout constraintLayout1, ConstraintLayout constraintLayoutBottom,
      ConstraintLayout constraintLayoutDashan, ConstraintLayout constraintLayoutTitle,
      ConstraintLayout constraintLayoutVoice, Group groupBlack, Group groupBottom1,
      LinearLayout ivActiveTime, ImageView ivBack, ImageView ivBlack, ImageView ivCharmCount,
      ImageView ivChat, ImageView ivConcern, ImageView ivDashan, ImageView ivLocation,
      ImageView ivMore, ImageView ivOnline, ImageView ivPlayVideo, ImageView ivReal,
      ImageView ivSex, ImageView ivVideo, ImageView ivVip, LinearLayout ivVoice,
      ImageView ivVoicePlay, ImageView ivWealthCount, CoordinatorLayout relRoot,
      SVGAImageView svgaVoice, Toolbar toolbar, TextView tvAddress, TextView tvAge,
      TextView tvBaseInfo, TextView tvBottom, TextView tvCharmCount, TextView tvChat,
      TextView tvConcern, TextView tvDashan, TextView tvDynamic, TextView tvNick,
      TextView tvOnline, TextView tvRemoveBlack, TextView tvVideo, TextView tvVoiceDuration,
      TextView tvWealthCount, VideoView videoView, View view, ViewPager viewPager) {
    // The local field count sizes the parent's tracking of observable fields; its value comes from
    // the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.bgBaseInfo = bgBaseInfo;
    this.bgDynamic = bgDynamic;
    this.clEditSelf = clEditSelf;
    this.collspingToolbar = collspingToolbar;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayoutBottom = constraintLayoutBottom;
    this.constraintLayoutDashan = constraintLayoutDashan;
    this.constraintLayoutTitle = constraintLayoutTitle;
    this.constraintLayoutVoice = constraintLayoutVoice;
    this.groupBlack = groupBlack;
    this.groupBottom1 = groupBottom1;
    this.ivActiveTime = ivActiveTime;
    this.ivBack = ivBack;
    this.ivBlack = ivBlack;
    this.ivCharmCount = ivCharmCount;
    this.ivChat = ivChat;
    this.ivConcern = ivConcern;
    this.ivDashan = ivDashan;
    this.ivLocation = ivLocation;
    this.ivMore = ivMore;
    this.ivOnline = ivOnline;
    this.ivPlayVideo = ivPlayVideo;
    this.ivReal = ivReal;
    this.ivSex = ivSex;
    this.ivVideo = ivVideo;
    this.ivVip = ivVip;
    this.ivVoice = ivVoice;
    this.ivVoicePlay = ivVoicePlay;
    this.ivWealthCount = ivWealthCount;
    this.relRoot = relRoot;
    this.svgaVoice = svgaVoice;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvBaseInfo = tvBaseInfo;
    this.tvBottom = tvBottom;
    this.tvCharmCount = tvCharmCount;
    this.tvChat = tvChat;
    this.tvConcern = tvConcern;
    this.tvDashan = tvDashan;
    this.tvDynamic = tvDynamic;
    this.tvNick = tvNick;
    this.tvOnline = tvOnline;
    this.tvRemoveBlack = tvRemoveBlack;
    this.tvVideo = tvVideo;
    this.tvVoiceDuration = tvVoiceDuration;
    this.tvWealthCount = tvWealthCount;
    this.videoView = videoView;
    this.view = view;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPersonCenterBinding bind(@NonNull View root) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the parent supply layout params; when attachToRoot is true the new tree is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonCenterBinding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The layout id picks the binding class to build, so root must come from
    // activity_person_center for the cast to hold.
    return (ActivityPersonCenterBinding)bind(bindingComponent, root, R.layout.activity_person_center);
  }

  @NonNull
  @Deprecated
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates activity_person_center and binds it in one step, applying the given
    // component.
    return (ActivityPersonCenterBinding)inflateInternal(inflater, R.layout.activity_person_center, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component, routed through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and a false attach flag give a tree that is not in any container; the caller
    // adds it, for example via setContentView.
    return (ActivityPersonCenterBinding)inflateInternal(inflater, R.layout.activity_person_center, null, false, bindingComponent);
  }
}
