/*
 * Abstract binding for the gift shop sub-pager layout, whose only exposed view is a RecyclerView.
 * Its static factories either inflate R.layout.fragment_gift_shop_sub_pager or attach to a root
 * that is already inflated. Those without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call
 * ViewDataBinding to build the concrete subclass.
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

public abstract class FragmentGiftShopSubPagerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;

    /**
     * The subclass supplies the RecyclerView it found by id, and _localFieldCount goes straight to
     * the base class.
     */
    public FragmentGiftShopSubPagerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
    }

    @NonNull
    public static FragmentGiftShopSubPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the view is added to root or root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftShopSubPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGiftShopSubPagerBinding>inflateInternal(inflater, R.layout.fragment_gift_shop_sub_pager, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGiftShopSubPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftShopSubPagerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent, the inflated view is returned unattached.
        return ViewDataBinding.<FragmentGiftShopSubPagerBinding>inflateInternal(inflater, R.layout.fragment_gift_shop_sub_pager, null, false, component);
    }

    @NonNull
    public static FragmentGiftShopSubPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftShopSubPagerBinding bind(@NonNull View view,
        @Nullable Object component) {
        // view has to be the root of this layout for the cast to this binding type to hold.
        return (FragmentGiftShopSubPagerBinding) ViewDataBinding.bind(component, view, R.layout.fragment_gift_shop_sub_pager);
    }
}
