/*
 * Gives typed access to four text views of the item_bindpay_record layout. It offers static ways
 * to inflate that layout or to bind a view already inflated from it. Overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which delegate to
 * ViewDataBinding and cast the result to this type.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ItemBindpayRecordBinding extends ViewDataBinding {
    public final TextView tvID;
    public final TextView tvMoney;
    public final TextView tvName;
    public final TextView tvStatue;

    public ItemBindpayRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvID, TextView tvMoney, TextView tvName, TextView tvStatue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvID = tvID;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvStatue = tvStatue;
    }

    public static ItemBindpayRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, the tree is inflated against root for layout params but is not
     * added to it.
     */
    public static ItemBindpayRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBindpayRecordBinding bind(View view, Object bindingComponent) {
        // Returns the binding for a view inflated from item_bindpay_record, cast to this type.
        return (ItemBindpayRecordBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_bindpay_record);
    }

    @Deprecated
    public static ItemBindpayRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemBindpayRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bindpay_record, root, attachToRoot, bindingComponent);
    }

    public static ItemBindpayRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBindpayRecordBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent, the returned tree is unattached and its root's layout_* attributes
        // go unused.
        return (ItemBindpayRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bindpay_record, null, false, bindingComponent);
    }
}
