/*
 * Abstract binding for the gift shop pager layout. It exposes the indicator and the view pager as
 * public final fields, and its static factories either inflate R.layout.fragment_gift_shop_pager
 * or attach to a root that is already inflated. Each factory without a component argument forwards
 * to its deprecated twin, passing DataBindingUtil.getDefaultComponent(). That twin calls into
 * ViewDataBinding, so the concrete subclass comes from the data binding library rather than from
 * callers.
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

import me.relex.circleindicator.CircleIndicator;

public abstract class FragmentGiftShopPagerBinding extends ViewDataBinding {
    @NonNull
    public final CircleIndicator indicator;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The concrete subclass passes the views it resolved by id. _localFieldCount is how many
     * observable fields the base class watches, and that subclass passes 0.
     */
    public FragmentGiftShopPagerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CircleIndicator indicator, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentGiftShopPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root. With false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftShopPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGiftShopPagerBinding>inflateInternal(inflater, R.layout.fragment_gift_shop_pager, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGiftShopPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftShopPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the new view stays unattached and gets no layout params from a
        // parent.
        return ViewDataBinding.<FragmentGiftShopPagerBinding>inflateInternal(inflater, R.layout.fragment_gift_shop_pager, null, false, component);
    }

    @NonNull
    public static FragmentGiftShopPagerBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftShopPagerBinding bind(@NonNull View view,
        @Nullable Object component) {
        // view must be the root of this layout. The cast relies on the library returning this
        // binding type for that layout id.
        return (FragmentGiftShopPagerBinding) ViewDataBinding.bind(component, view, R.layout.fragment_gift_shop_pager);
    }
}
