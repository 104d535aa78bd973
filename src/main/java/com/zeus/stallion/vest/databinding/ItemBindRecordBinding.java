/*
 * Gives typed access to six views of the item_bind_record layout: two images, three texts and a
 * nested RecyclerView. It offers static ways to inflate that layout or to bind a view already
 * inflated from it. Overloads lacking a component argument supply DataBindingUtil's default
 * component and defer to the deprecated overloads, which delegate to ViewDataBinding and cast the
 * result to this type. All six fields are final and set only by the constructor.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zeus.stallion.vest.R;

public abstract class ItemBindRecordBinding extends ViewDataBinding {
    public final ImageView imgAuditStatue;
    public final ImageView imgHead;
    public final RecyclerView recyclerview;
    public final TextView tvId;
    public final TextView tvName;
    public final TextView tvReason;

    public ItemBindRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgAuditStatue, ImageView imgHead, RecyclerView recyclerview, TextView tvId, TextView tvName, TextView tvReason) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAuditStatue = imgAuditStatue;
        this.imgHead = imgHead;
        this.recyclerview = recyclerview;
        this.tvId = tvId;
        this.tvName = tvName;
        this.tvReason = tvReason;
    }

    public static ItemBindRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the new tree is added to root or root only provides its layout
     * params.
     */
    public static ItemBindRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBindRecordBinding bind(View view, Object bindingComponent) {
        return (ItemBindRecordBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_bind_record);
    }

    @Deprecated
    public static ItemBindRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemBindRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bind_record, root, attachToRoot, bindingComponent);
    }

    public static ItemBindRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBindRecordBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and without attaching, so the result stands alone until a caller
        // adds it to a view group.
        return (ItemBindRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bind_record, null, false, bindingComponent);
    }
}
