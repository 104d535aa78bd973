/*
 * Typed view holder for the activity_about_us layout: the static bind and inflate methods hand the
 * layout id to ViewDataBinding, which builds the concrete binding and fills the public view fields
 * once, through the constructor. The overloads without a component argument use DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one explicitly.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.libbase.widget.RoundedImageView;
import com.zeus.stallion.vest.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    /**
     * Each public field is final and is set only in the constructor, so it points at the same view
     * for the binding's whole life.
     */
    public final ConstraintLayout constraintLayout1;
    public final ConstraintLayout constraintLayout2;
    public final ConstraintLayout constraintLayout22;
    public final RoundedImageView ivLogo;
    public final TextView tvName;
    public final TextView tvVersion;

    /**
     * _localFieldCount is passed on to ViewDataBinding unchanged; the implementing class passes 0
     * because the layout observes no fields.
     */
    public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout22, RoundedImageView ivLogo, TextView tvName, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout22 = constraintLayout22;
        this.ivLogo = ivLogo;
        this.tvName = tvName;
        this.tvVersion = tvVersion;
    }

    /**
     * Use on a view that was already inflated from activity_about_us; the cast in the two-argument
     * overload expects a binding for that layout.
     */
    public static ActivityAboutUsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutUsBinding bind(View view, Object bindingComponent) {
        // ViewDataBinding looks the binding up by the layout id, so a view from a different layout
        // cannot give an ActivityAboutUsBinding here.
        return (ActivityAboutUsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_about_us);
    }

    @Deprecated
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the returned binding's
        // root view is not yet added to it.
        return (ActivityAboutUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, bindingComponent);
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passing a null parent and false means the inflated root has no parent and gets no layout
        // parameters from one.
        return (ActivityAboutUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, null, false, bindingComponent);
    }
}
