/*
 * Exposes the recommend-chat fragment layout as seven final view references: two ImageViews, a
 * LinearLayout, a RelativeLayout, the app's ExtendTabLayout, a TextView and a ViewPager. A
 * subclass maps the layout and passes the views in through the constructor. The static factories
 * resolve the instance through ViewDataBinding. Those without a component argument insert
 * DataBindingUtil.getDefaultComponent and forward to the deprecated forms.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zeus.stallion.vest.R;
import com.zeus.stallion.vest.widget.ExtendTabLayout;

public abstract class FragmentRecommendChatBinding extends ViewDataBinding {
    public final ImageView ivQuestion;
    public final ImageView ivShowAllLabels;
    public final LinearLayout llTab;
    public final RelativeLayout rlUploadVideo;
    public final ExtendTabLayout tabLayout;
    public final TextView tvUploadVideo;
    public final ViewPager viewpager;

    /**
     * Two ImageView parameters lead the list, ivQuestion then ivShowAllLabels. Because they share
     * a type, swapping them would still compile, so callers must follow the declared order.
     */
    public FragmentRecommendChatBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivQuestion, ImageView ivShowAllLabels, LinearLayout llTab, RelativeLayout rlUploadVideo, ExtendTabLayout tabLayout, TextView tvUploadVideo, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQuestion = ivQuestion;
        this.ivShowAllLabels = ivShowAllLabels;
        this.llTab = llTab;
        this.rlUploadVideo = rlUploadVideo;
        this.tabLayout = tabLayout;
        this.tvUploadVideo = tvUploadVideo;
        this.viewpager = viewpager;
    }

    public static FragmentRecommendChatBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRecommendChatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params and, if attachToRoot is true, receives the inflated
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecommendChatBinding bind(View view, Object bindingComponent) {
        // Attaches to an existing view instead of inflating a new one, expecting that view to have
        // been inflated from fragment_recommend_chat.
        return (FragmentRecommendChatBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_recommend_chat);
    }

    @Deprecated
    public static FragmentRecommendChatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentRecommendChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommend_chat, root, attachToRoot, bindingComponent);
    }

    public static FragmentRecommendChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecommendChatBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The null parent and false flag yield a detached root with no parent layout params
        // applied.
        return (FragmentRecommendChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recommend_chat, null, false, bindingComponent);
    }
}
