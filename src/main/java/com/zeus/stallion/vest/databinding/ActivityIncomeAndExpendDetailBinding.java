/*
 * Exposes six views of the activity_income_and_expend_detail layout, a ConstraintLayout, two
 * ImageViews, an ExtendTabLayout, a TextView and a ViewPager, as public final fields set once in
 * the constructor. Instances come from bind on an existing root or from the inflate overloads;
 * those without a component argument fill in DataBindingUtil's default component and call the
 * deprecated overloads, which pass R.layout.activity_income_and_expend_detail to
 * ViewDataBinding.bind or inflateInternal and cast the result to this type.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zeus.stallion.vest.R;
import com.zeus.stallion.vest.widget.ExtendTabLayout;

public abstract class ActivityIncomeAndExpendDetailBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final ImageView ivBack;
    public final ImageView ivFilter;
    public final ExtendTabLayout tabLayout;
    public final TextView tvFilterTime;
    public final ViewPager viewpager;

    /**
     * Arguments follow alphabetical field order; the two ImageViews, ivBack before ivFilter, are
     * told apart only by position.
     */
    public ActivityIncomeAndExpendDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, ImageView ivBack, ImageView ivFilter, ExtendTabLayout tabLayout, TextView tvFilterTime, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.ivBack = ivBack;
        this.ivFilter = ivFilter;
        this.tabLayout = tabLayout;
        this.tvFilterTime = tvFilterTime;
        this.viewpager = viewpager;
    }

    public static ActivityIncomeAndExpendDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIncomeAndExpendDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Equivalent to the four-argument form with the default component; attachToRoot decides
        // whether the new root is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIncomeAndExpendDetailBinding bind(View view, Object bindingComponent) {
        return (ActivityIncomeAndExpendDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_income_and_expend_detail);
    }

    @Deprecated
    public static ActivityIncomeAndExpendDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityIncomeAndExpendDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_income_and_expend_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityIncomeAndExpendDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIncomeAndExpendDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Leaves the root detached with no parent, so the caller attaches it, for example as an
        // activity's content view.
        return (ActivityIncomeAndExpendDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_income_and_expend_detail, null, false, bindingComponent);
    }
}
