/*
 * Holds the 27 view references of activity_myreport_detail, along with the static ways to obtain a
 * binding for that layout. The constructor copies each argument into its same-named public final
 * field. Because of this, the argument order is the contract any subclass must follow when passing
 * views. The bind overloads attach to a view that already exists, and the inflate overloads build
 * the hierarchy from R.layout.activity_myreport_detail. Every overload lacking a component
 * argument supplies DataBindingUtil.getDefaultComponent() before delegating to its deprecated
 * counterpart.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zeus.stallion.vest.R;

public abstract class ActivityMyreportDetailBinding extends ViewDataBinding {

    /**
     * conDealed and conDealing are ConstraintLayouts, while conPross and conState are
     * FrameLayouts, so layout-specific calls differ between the two pairs.
     */
    @NonNull
    public final ConstraintLayout conDealed;
    @NonNull
    public final ConstraintLayout conDealing;
    @NonNull
    public final FrameLayout conPross;
    @NonNull
    public final FrameLayout conState;
    @NonNull
    public final ImageView imgDeal;
    @NonNull
    public final ImageView imgDealed;
    /**
     * Typed as TextView despite its prefix, so only TextView methods apply to it.
     */
    @NonNull
    public final TextView imgRevoke;
    /**
     * recyclerview and recycleviewPross are distinct RecyclerView instances. Setting one's adapter
     * or layout manager leaves the other untouched.
     */
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final RecyclerView recycleviewPross;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv11;
    @NonNull
    public final TextView tv111;
    @NonNull
    public final TextView tv12;
    @NonNull
    public final TextView tv13;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv33;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvNick;
    @NonNull
    public final TextView tvReply;
    @NonNull
    public final TextView tvReplyTime;
    @NonNull
    public final TextView tvReportDesc;
    @NonNull
    public final TextView tvReportReason;
    @NonNull
    public final TextView tvStatue;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;

    /**
     * Each parameter is assigned to the field of the same name. A subclass that passes views in a
     * different order would therefore bind the wrong widget without any error wherever the types
     * coincide, for example if two TextView arguments are swapped.
     */
    public ActivityMyreportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout conDealed
        , ConstraintLayout conDealing
        , FrameLayout conPross
        , FrameLayout conState
        , ImageView imgDeal
        , ImageView imgDealed
        , TextView imgRevoke
        , RecyclerView recyclerview
        , RecyclerView recycleviewPross
        , TextView tv1
        , TextView tv11
        , TextView tv111
        , TextView tv12
        , TextView tv13
        , TextView tv2
        , TextView tv3
        , TextView tv33
        , TextView tvId
        , TextView tvNick
        , TextView tvReply
        , TextView tvReplyTime
        , TextView tvReportDesc
        , TextView tvReportReason
        , TextView tvStatue
        , TextView tvTime
        , View view1
        , View view2
        ) {
        // _localFieldCount sizes the base class's table of observed fields, and the implementation
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.conDealed = conDealed;
        this.conDealing = conDealing;
        this.conPross = conPross;
        this.conState = conState;
        this.imgDeal = imgDeal;
        this.imgDealed = imgDealed;
        this.imgRevoke = imgRevoke;
        this.recyclerview = recyclerview;
        this.recycleviewPross = recycleviewPross;
        this.tv1 = tv1;
        this.tv11 = tv11;
        this.tv111 = tv111;
        this.tv12 = tv12;
        this.tv13 = tv13;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv33 = tv33;
        this.tvId = tvId;
        this.tvNick = tvNick;
        this.tvReply = tvReply;
        this.tvReplyTime = tvReplyTime;
        this.tvReportDesc = tvReportDesc;
        this.tvReportReason = tvReportReason;
        this.tvStatue = tvStatue;
        this.tvTime = tvTime;
        this.view1 = view1;
        this.view2 = view2;
    }

    public static ActivityMyreportDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyreportDetailBinding inflate(@NonNull LayoutInflater inflate, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyreportDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_myreport_detail. The result of the base lookup is cast
        // to this class.
        return (ActivityMyreportDetailBinding)bind(bindingComponent, view, R.layout.activity_myreport_detail);
    }

    @Deprecated
    @NonNull
    public static ActivityMyreportDetailBinding inflate(@NonNull LayoutInflater inflate, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true, the new view is added to root. If it is false, root is used
        // only for layout parameters.
        return (ActivityMyreportDetailBinding)inflateInternal(inflate, R.layout.activity_myreport_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityMyreportDetailBinding inflate(@NonNull LayoutInflater inflate) {
        return inflate(inflate, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyreportDetailBinding inflate(@NonNull LayoutInflater inflate, @Nullable Object bindingComponent) {
        // With a null parent and false, nothing is attached and the inflated root's layout_
        // attributes get no parent LayoutParams.
        return (ActivityMyreportDetailBinding)inflateInternal(inflate, R.layout.activity_myreport_detail, null, false, bindingComponent);
    }
}
