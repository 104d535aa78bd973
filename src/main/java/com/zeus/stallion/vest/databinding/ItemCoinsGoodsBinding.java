/*
 * Holds the views of the item_coins_goods layout as eight public final fields and offers static
 * bind and inflate entry points. Each entry point without a component argument forwards to its
 * deprecated twin, passing DataBindingUtil's default component. That twin hands the layout id to
 * ViewDataBinding, which creates the concrete subclass and fills these fields from the inflated
 * tree.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ItemCoinsGoodsBinding extends ViewDataBinding {
    public final View constraintLayout;
    public final View iv;
    public final View ivOffer;
    public final View ivVip1;
    public final View ivVip2;
    public final TextView tvDesc;
    public final TextView tvPrice;
    public final TextView tvTitle;

    /**
     * Only a subclass can call this, since the class is abstract; it passes views already found in
     * the tree, and they cannot change afterwards because every field is final.
     */
    public ItemCoinsGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, View constraintLayout, View iv, View ivOffer, View ivVip1, View ivVip2, TextView tvDesc, TextView tvPrice, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.iv = iv;
        this.ivOffer = ivOffer;
        this.ivVip1 = ivVip1;
        this.ivVip2 = ivVip2;
        this.tvDesc = tvDesc;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    public static ItemCoinsGoodsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the new tree is added to root; when false, root only supplies
     * layout parameters and may be null.
     */
    public static ItemCoinsGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCoinsGoodsBinding bind(View view, Object bindingComponent) {
        // The layout id, not the view, picks the binding type, so view should be the root of an
        // inflated item_coins_goods tree for the cast to hold.
        return (ItemCoinsGoodsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_coins_goods);
    }

    @Deprecated
    public static ItemCoinsGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemCoinsGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_coins_goods, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container itself.
     */
    public static ItemCoinsGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCoinsGoodsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemCoinsGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_coins_goods, null, false, bindingComponent);
    }
}
