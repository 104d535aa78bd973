/*
 * Typed entry point for the fragment_lover_zone layout. It holds final references to two
 * ImageViews, a LinearLayout, three MyTabItem widgets and a ViewPager. The inflate and bind
 * overloads substitute DataBindingUtil's default component where none is given, then delegate to
 * ViewDataBinding with R.layout.fragment_lover_zone. That lets callers reach views through these
 * fields instead of calling findViewById.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zeus.stallion.vest.R;
import com.zeus.stallion.vest.widget.MyTabItem;

public abstract class FragmentLoverZoneBinding extends ViewDataBinding {
  /**
   * Subclasses pass views they have already resolved. Each one is stored unchanged in the matching
   * final field, so the fields are fixed for the binding's lifetime.
   */
  public FragmentLoverZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBg, ImageView imgClose, LinearLayout linTab, MyTabItem tab1, MyTabItem tab2,
      MyTabItem tab3, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.linTab = linTab;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.viewPager = viewPager;
  }

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linTab;

  /**
   * MyTabItem is this app's own widget, so the layout must declare that class for this slot to
   * cast successfully.
   */
  @NonNull
  public final MyTabItem tab1;

  @NonNull
  public final MyTabItem tab2;

  @NonNull
  public final MyTabItem tab3;

  /**
   * Exposed so the owning fragment can attach an adapter and page listener after inflation.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public static FragmentLoverZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoverZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached hierarchy, because no parent is passed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoverZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and binding creation to ViewDataBinding for
    // R.layout.fragment_lover_zone.
    return ViewDataBinding.<FragmentLoverZoneBinding>inflateInternal(inflater, R.layout.fragment_lover_zone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoverZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false attach, the root gets no layout params from a container.
    return ViewDataBinding.<FragmentLoverZoneBinding>inflateInternal(inflater, R.layout.fragment_lover_zone, null, false, component);
  }

  public static FragmentLoverZoneBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoverZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from fragment_lover_zone.
    return (FragmentLoverZoneBinding)bind(component, view, R.layout.fragment_lover_zone);
  }
}
