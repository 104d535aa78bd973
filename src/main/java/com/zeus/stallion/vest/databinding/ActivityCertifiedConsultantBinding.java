/*
 * Declares typed handles for the certified-consultant layout: a ConstraintLayout Group, three
 * image views and seven text views. Static factories either inflate that layout or bind an already
 * inflated view. The short factories supply DataBindingUtil's default component and forward to the
 * deprecated ones, which pass R.layout.activity_certified_consultant to ViewDataBinding and cast
 * its result to this type.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ActivityCertifiedConsultantBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group holds no views itself; changing its visibility applies to every
     * view it references in the layout.
     */
    public final Group groupApply;
    public final ImageView ivBindPhoneNext;
    public final ImageView ivInfoNext;
    public final ImageView ivZhenrenNext;
    public final TextView tvAgree;
    public final TextView tvApply;
    public final TextView tvBindPhoneStatue;
    public final TextView tvInfoStatue;
    public final TextView tvInfoTitle;
    public final TextView tvSuccessTip;
    public final TextView tvZhenrenStatue;

    /**
     * The concrete subclass supplies each view in this parameter order from its slot array;
     * _localFieldCount is handed unchanged to ViewDataBinding.
     */
    public ActivityCertifiedConsultantBinding(Object _bindingComponent, View _root, int _localFieldCount, Group groupApply, ImageView ivBindPhoneNext, ImageView ivInfoNext, ImageView ivZhenrenNext, TextView tvAgree, TextView tvApply, TextView tvBindPhoneStatue, TextView tvInfoStatue, TextView tvInfoTitle, TextView tvSuccessTip, TextView tvZhenrenStatue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupApply = groupApply;
        this.ivBindPhoneNext = ivBindPhoneNext;
        this.ivInfoNext = ivInfoNext;
        this.ivZhenrenNext = ivZhenrenNext;
        this.tvAgree = tvAgree;
        this.tvApply = tvApply;
        this.tvBindPhoneStatue = tvBindPhoneStatue;
        this.tvInfoStatue = tvInfoStatue;
        this.tvInfoTitle = tvInfoTitle;
        this.tvSuccessTip = tvSuccessTip;
        this.tvZhenrenStatue = tvZhenrenStatue;
    }

    public static ActivityCertifiedConsultantBinding bind(View view) {
        // Uses the default component held by DataBindingUtil, which is null unless one was set
        // there.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCertifiedConsultantBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCertifiedConsultantBinding bind(View view, Object bindingComponent) {
        return (ActivityCertifiedConsultantBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_certified_consultant);
    }

    @Deprecated
    public static ActivityCertifiedConsultantBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true, the inflated views are added to root; with false, root is used
        // only for layout parameters.
        return (ActivityCertifiedConsultantBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_certified_consultant, root, attachToRoot, bindingComponent);
    }

    public static ActivityCertifiedConsultantBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCertifiedConsultantBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so the returned root is detached and must be added by the caller.
        return (ActivityCertifiedConsultantBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_certified_consultant, null, false, bindingComponent);
    }
}
