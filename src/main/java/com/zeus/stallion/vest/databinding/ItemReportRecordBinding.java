/*
 * Gives typed access to the seven views of R.layout.item_report_record and offers the ways to
 * obtain that access. Each short bind or inflate overload supplies DataBindingUtil's default
 * component and forwards to a deprecated overload. That overload passes the layout id to
 * ViewDataBinding.bind or inflateInternal and casts the result to this type. The subclass built
 * for the layout fills the final fields through the constructor, so they never change afterwards.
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

public abstract class ItemReportRecordBinding extends ViewDataBinding {
    /**
     * Typed only as View, so the layout may use any view class here; widget-specific calls need a
     * cast.
     */
    public final View linPross;
    public final RecyclerView recyclerview;
    public final TextView tvNick;
    public final TextView tvReportDesc;
    public final TextView tvReportReason;
    /**
     * An ImageView, so text setters are not available on it.
     */
    public final ImageView tvState;
    public final TextView tvTime;

    public ItemReportRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, View linPross, RecyclerView recyclerview, TextView tvNick, TextView tvReportDesc, TextView tvReportReason, ImageView tvState, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linPross = linPross;
        this.recyclerview = recyclerview;
        this.tvNick = tvNick;
        this.tvReportDesc = tvReportDesc;
        this.tvReportReason = tvReportReason;
        this.tvState = tvState;
        this.tvTime = tvTime;
    }

    public static ItemReportRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemReportRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReportRecordBinding bind(View view, Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to build for the given view; the cast
        // assumes it is this type.
        return (ItemReportRecordBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_report_record);
    }

    @Deprecated
    public static ItemReportRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemReportRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_report_record, root, attachToRoot, bindingComponent);
    }

    public static ItemReportRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReportRecordBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Uses a null parent and attachToRoot false, so the inflated view stays detached and the
        // layout's root layout parameters are not applied.
        return (ItemReportRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_report_record, null, false, bindingComponent);
    }
}
