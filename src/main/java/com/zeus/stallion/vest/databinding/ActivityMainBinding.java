/*
 * Abstract binding for the activity_main layout holding nine views: two FrameLayouts, a Banner, a
 * LinearLayout and five TextViews. All static factories reach ViewDataBinding.bind or
 * inflateInternal with R.layout.activity_main. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take a
 * component.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.zeus.stallion.vest.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * These fields are NonNull and final and are set once in the constructor, so a subclass must
     * supply a non-null view for each of them.
     */
    @NonNull public final FrameLayout flMainContainer;
    @NonNull public final FrameLayout flTabNews;
    @NonNull public final Banner headBanner;
    @NonNull public final LinearLayout llNews;
    @NonNull public final TextView tvTabDiscovery;
    @NonNull public final TextView tvTabHome;
    @NonNull public final TextView tvTabMine;
    @NonNull public final TextView tvTabNews;
    @NonNull public final TextView tvUnread;

    /**
     * Each view is stored by position, so the subclass must pass the views in exactly this order
     * or they land in the wrong fields.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flMainContainer,
            FrameLayout flTabNews, Banner headBanner, LinearLayout llNews, TextView tvTabDiscovery, TextView tvTabHome,
            TextView tvTabMine, TextView tvTabNews, TextView tvUnread) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMainContainer = flMainContainer;
        this.flTabNews = flTabNews;
        this.headBanner = headBanner;
        this.llNews = llNews;
        this.tvTabDiscovery = tvTabDiscovery;
        this.tvTabHome = tvTabHome;
        this.tvTabMine = tvTabMine;
        this.tvTabNews = tvTabNews;
        this.tvUnread = tvUnread;
    }

    public static ActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
     * layout parameters.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(View view, Object bindingComponent) {
        return (ActivityMainBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_main);
    }

    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent by way of the two-argument overload, leaving the caller to attach
     * the root view.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
}
