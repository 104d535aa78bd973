/*
 * Wraps the call record fragment layout: three tab labels, a text view named for a dot count, and
 * a ViewPager, all held as public final fields. Static bind wraps an inflated view and static
 * inflate builds R.layout.fragment_call_record. Each overload lacking a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which calls ViewDataBinding
 * and casts the result.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zeus.stallion.vest.R;

public abstract class FragmentCallRecordBinding extends ViewDataBinding {
    public final TextView tabAll;
    public final TextView tabFailed;
    public final TextView tabSuccess;
    public final TextView tvDotCnt;
    public final ViewPager viewpager;

    /**
     * Parameters run tabAll, tabFailed, tabSuccess, tvDotCnt, viewpager, and a subclass must
     * supply views in exactly this order. The layout's own id numbering differs, so the order
     * matters when wiring.
     */
    public FragmentCallRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tabAll, TextView tabFailed, TextView tabSuccess, TextView tvDotCnt, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabAll = tabAll;
        this.tabFailed = tabFailed;
        this.tabSuccess = tabSuccess;
        this.tvDotCnt = tvDotCnt;
        this.viewpager = viewpager;
    }

    public static FragmentCallRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the inflated layout is added to root immediately or only uses
     * root for its layout params.
     */
    public static FragmentCallRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCallRecordBinding bind(View view, Object bindingComponent) {
        return (FragmentCallRecordBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_call_record);
    }

    @Deprecated
    public static FragmentCallRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentCallRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_call_record, root, attachToRoot, bindingComponent);
    }

    public static FragmentCallRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCallRecordBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent, the root's layout params from the XML are not applied until the caller
        // attaches the view somewhere.
        return (FragmentCallRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_call_record, null, false, bindingComponent);
    }
}
