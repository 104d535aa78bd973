/*
 * Abstract binding for the home layout. It holds 18 views as public final fields: eight
 * ImageViews, four TextViews, two LeanTextViews, one ExtendTabLayout, two ConstraintLayouts and
 * one ViewPager. The concrete subclass resolves these views by id and passes them through the
 * constructor. The static factories inflate R.layout.fragment_home or attach to a root that is
 * already inflated. Those without a component argument add DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads, which go through ViewDataBinding.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * The bg*, iv*, ltv*, tv* and view* fields are named after the layout's view ids.
     */
    @NonNull
    public final android.widget.ImageView bgVideoDiscount;

    @NonNull
    public final android.widget.ImageView bgVideoFree;

    @NonNull
    public final android.widget.ImageView bgVoiceDiscount;

    @NonNull
    public final android.widget.ImageView bgVoiceFree;

    @NonNull
    public final android.widget.ImageView ivHi;

    @NonNull
    public final android.widget.ImageView ivSearch;

    @NonNull
    public final android.widget.ImageView ivVideo;

    @NonNull
    public final android.widget.ImageView ivVoice;

    /**
     * LeanTextView and ExtendTabLayout are classes of this app, so the layout has to use exactly
     * those classes for the subclass's casts to succeed.
     */
    @NonNull
    public final com.zeus.stallion.vest.widget.LeanTextView ltvVideoFree;

    @NonNull
    public final com.zeus.stallion.vest.widget.LeanTextView ltvVoiceFree;

    @NonNull
    public final com.zeus.stallion.vest.widget.ExtendTabLayout tabLayout;

    @NonNull
    public final android.widget.TextView tvCdTime;

    @NonNull
    public final android.widget.TextView tvVideoDiscount;

    @NonNull
    public final android.widget.TextView tvVoiceDiscount;

    @NonNull
    public final android.widget.TextView tvWomanDayInvManMaxCnt;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewVideo;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewVoice;

    /**
     * viewpager is the only paging container, next to the tab layout above.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    /**
     * Views come in the same order as the field declarations. Many parameters share a type, so
     * passing two ImageViews or TextViews in the wrong order would still compile but wire the
     * fields to the wrong views.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView bgVideoDiscount, android.widget.ImageView bgVideoFree,
        android.widget.ImageView bgVoiceDiscount, android.widget.ImageView bgVoiceFree,
        android.widget.ImageView ivHi, android.widget.ImageView ivSearch,
        android.widget.ImageView ivVideo, android.widget.ImageView ivVoice,
        com.zeus.stallion.vest.widget.LeanTextView ltvVideoFree,
        com.zeus.stallion.vest.widget.LeanTextView ltvVoiceFree,
        com.zeus.stallion.vest.widget.ExtendTabLayout tabLayout, android.widget.TextView tvCdTime,
        android.widget.TextView tvVideoDiscount, android.widget.TextView tvVoiceDiscount,
        android.widget.TextView tvWomanDayInvManMaxCnt,
        androidx.constraintlayout.widget.ConstraintLayout viewVideo,
        androidx.constraintlayout.widget.ConstraintLayout viewVoice,
        androidx.viewpager.widget.ViewPager viewpager) {
        // The base class keeps the root view and the observable field count. The view references
        // are set after it, because super must come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgVideoDiscount = bgVideoDiscount;
        this.bgVideoFree = bgVideoFree;
        this.bgVoiceDiscount = bgVoiceDiscount;
        this.bgVoiceFree = bgVoiceFree;
        this.ivHi = ivHi;
        this.ivSearch = ivSearch;
        this.ivVideo = ivVideo;
        this.ivVoice = ivVoice;
        this.ltvVideoFree = ltvVideoFree;
        this.ltvVoiceFree = ltvVoiceFree;
        this.tabLayout = tabLayout;
        this.tvCdTime = tvCdTime;
        this.tvVideoDiscount = tvVideoDiscount;
        this.tvVoiceDiscount = tvVoiceDiscount;
        this.tvWomanDayInvManMaxCnt = tvWomanDayInvManMaxCnt;
        this.viewVideo = viewVideo;
        this.viewVoice = viewVoice;
        this.viewpager = viewpager;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root. With false, root is used only for
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_home and returns the binding the library built for it.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent, so the result is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent means the root gets no layout params from a container.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        // Binds an existing view tree instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of fragment_home.
        return (FragmentHomeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home);
    }
}
