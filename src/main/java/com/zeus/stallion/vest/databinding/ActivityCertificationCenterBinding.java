/*
 * Declares typed handles for the certification-center layout: three ConstraintLayouts, seven image
 * views and three status text views. Static factories either inflate the layout or bind an
 * existing view of it. Each short factory supplies DataBindingUtil's default component and
 * forwards to a deprecated overload, which passes R.layout.activity_certification_center to
 * ViewDataBinding and casts the binding returned. The fields are final and set once in the
 * constructor.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ActivityCertificationCenterBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout1;
    public final ConstraintLayout constraintLayout2;
    public final ConstraintLayout constraintLayout3;
    public final ImageView ivAward;
    public final ImageView ivManNext;
    public final ImageView ivNameNext;
    public final ImageView ivPhone;
    public final ImageView ivPhoneNext;
    public final ImageView ivShiming;
    public final ImageView ivZhenren;
    public final TextView tvManStatue;
    public final TextView tvNameStatue;
    public final TextView tvPhoneStatue;

    /**
     * Called by the concrete subclass with views already cast from its slot array. The argument
     * order here fixes the order in which the subclass must pass them, and _localFieldCount goes
     * straight to ViewDataBinding.
     */
    public ActivityCertificationCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView ivAward, ImageView ivManNext, ImageView ivNameNext, ImageView ivPhone, ImageView ivPhoneNext, ImageView ivShiming, ImageView ivZhenren, TextView tvManStatue, TextView tvNameStatue, TextView tvPhoneStatue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.ivAward = ivAward;
        this.ivManNext = ivManNext;
        this.ivNameNext = ivNameNext;
        this.ivPhone = ivPhone;
        this.ivPhoneNext = ivPhoneNext;
        this.ivShiming = ivShiming;
        this.ivZhenren = ivZhenren;
        this.tvManStatue = tvManStatue;
        this.tvNameStatue = tvNameStatue;
        this.tvPhoneStatue = tvPhoneStatue;
    }

    public static ActivityCertificationCenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCertificationCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCertificationCenterBinding bind(View view, Object bindingComponent) {
        // Binds to a view that is already inflated; no new views are created.
        return (ActivityCertificationCenterBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_certification_center);
    }

    @Deprecated
    public static ActivityCertificationCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return (ActivityCertificationCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_certification_center, root, attachToRoot, bindingComponent);
    }

    public static ActivityCertificationCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCertificationCenterBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the root is returned detached and the caller must attach it.
        return (ActivityCertificationCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_certification_center, null, false, bindingComponent);
    }
}
