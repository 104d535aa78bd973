/*
 * Holds typed references to the views of the fragment_discovery layout and provides the static
 * factories that create them. Callers either inflate the layout through one of the inflate
 * overloads or wrap an existing view tree with bind. Every inflate path ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_discovery. The concrete subclass for that
 * layout then fills the final fields once in its constructor. After that the fields are never
 * reassigned, so a binding object stays tied to the single view tree it was built for.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zeus.stallion.vest.R;
import com.zeus.stallion.vest.widget.ExtendTabLayout;

public abstract class FragmentDiscoveryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CollapsingToolbarLayout collspingToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivCloseWarn;

  @NonNull
  public final ImageView ivDynamicNotice;

  @NonNull
  public final RelativeLayout llCommunityNorms;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final ExtendTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewPublish;

  @NonNull
  public final View viewUnread;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The subclass looks up every view first and passes them in here, so no field is ever left unset
   * after construction. _localFieldCount goes straight to ViewDataBinding, and the subclass passes
   * 0 because this layout observes nothing.
   */
  public FragmentDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BGABanner banner, CardView cardview,
      CollapsingToolbarLayout collspingToolbar, ConstraintLayout constraintLayout,
      ImageView ivCloseWarn, ImageView ivDynamicNotice, RelativeLayout llCommunityNorms,
      CoordinatorLayout rootLayout, ExtendTabLayout tabLayout, Toolbar toolbar, View viewPublish,
      View viewUnread, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.cardview = cardview;
    this.collspingToolbar = collspingToolbar;
    this.constraintLayout = constraintLayout;
    this.ivCloseWarn = ivCloseWarn;
    this.ivDynamicNotice = ivDynamicNotice;
    this.llCommunityNorms = llCommunityNorms;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPublish = viewPublish;
    this.viewUnread = viewUnread;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and, through the two-argument overload, inflates
    // with no parent and attachToRoot false. The caller must therefore add binding.getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component. When attachToRoot is true,
    // the inflated tree is added to root, which is the usual LayoutInflater rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id, not this class, decides which binding inflateInternal builds. The returned
    // object is therefore the concrete subclass registered for fragment_discovery, typed here as
    // the abstract parent.
    return ViewDataBinding.<FragmentDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_discovery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the top view's layout parameters are not
    // resolved against any container at inflate time.
    return ViewDataBinding.<FragmentDiscoveryBinding>inflateInternal(inflater, R.layout.fragment_discovery, null, false, component);
  }

  /**
   * Does not inflate anything: it builds the binding over a view that is expected to be the top of
   * an already inflated fragment_discovery tree.
   */
  public static FragmentDiscoveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoveryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound only because the layout id passed to bind selects a binding of this type.
    return (FragmentDiscoveryBinding)bind(component, view, R.layout.fragment_discovery);
  }
}
