/*
 * Gives typed access to the views of the activity_supply_record_activity layout, and holds its tab
 * strip and pager as final fields. Callers get an instance through the static bind or inflate
 * methods. Each public shortcut fills in DataBindingUtil's default component and hands off to a
 * deprecated overload that takes the component explicitly. That overload calls into
 * ViewDataBinding with this layout's resource id and casts the result back to this type.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zeus.stallion.vest.R;
import com.zeus.stallion.vest.widget.ExtendTabLayout;

public abstract class ActivitySupplyRecordActivityBinding extends ViewDataBinding {
    public final ExtendTabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * Both view fields are set once here and never reassigned, so a binding keeps pointing at the
     * views it was built with. _localFieldCount goes to ViewDataBinding unchanged.
     */
    public ActivitySupplyRecordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ExtendTabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static ActivitySupplyRecordActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySupplyRecordActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout params and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySupplyRecordActivityBinding bind(View view, Object bindingComponent) {
        return (ActivitySupplyRecordActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_supply_record_activity);
    }

    @Deprecated
    public static ActivitySupplyRecordActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivitySupplyRecordActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_supply_record_activity, root, attachToRoot, bindingComponent);
    }

    public static ActivitySupplyRecordActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySupplyRecordActivityBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and no attachment, so the root view has no parent layout params
        // until the caller adds it to a container.
        return (ActivitySupplyRecordActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_supply_record_activity, null, false, bindingComponent);
    }
}
