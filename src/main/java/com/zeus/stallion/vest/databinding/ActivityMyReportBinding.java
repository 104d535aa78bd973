/*
 * Exposes the tab layout and view pager of activity_my_report, along with the static ways to get a
 * bound instance. The bind overloads attach to an existing view, and the inflate overloads create
 * the hierarchy from R.layout.activity_my_report. Each overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and defers to the deprecated variant, which does
 * the work and casts the result.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zeus.stallion.vest.R;
import com.zeus.stallion.vest.widget.ExtendTabLayout;

public abstract class ActivityMyReportBinding extends ViewDataBinding {

    @NonNull
    public final ExtendTabLayout tabLayout;
    @NonNull
    public final ViewPager viewpager;

    /**
     * Both fields are final and set once here, so callers see the same view instances for the
     * binding's whole lifetime.
     */
    public ActivityMyReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExtendTabLayout tabLayout
        , ViewPager viewpager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    public static ActivityMyReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyReportBinding inflate(@NonNull LayoutInflater inflate, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return inflate(inflate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyReportBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMyReportBinding)bind(bindingComponent, view, R.layout.activity_my_report);
    }

    @Deprecated
    @NonNull
    public static ActivityMyReportBinding inflate(@NonNull LayoutInflater inflate, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMyReportBinding)inflateInternal(inflate, R.layout.activity_my_report, root, attachToRoot, bindingComponent);
    }

    public static ActivityMyReportBinding inflate(@NonNull LayoutInflater inflate) {
        return inflate(inflate, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyReportBinding inflate(@NonNull LayoutInflater inflate, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the result stands alone until the caller adds it to a
        // hierarchy.
        return (ActivityMyReportBinding)inflateInternal(inflate, R.layout.activity_my_report, null, false, bindingComponent);
    }
}
