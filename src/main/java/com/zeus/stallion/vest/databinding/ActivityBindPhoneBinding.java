/*
 * Holds the five views of the phone-binding layout that carry ids. Every static bind and inflate
 * overload ends in ViewDataBinding.bind or inflateInternal with R.layout.activity_bind_phone. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete subclass
 * fills the fields through the constructor.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
    public final EditText editCode;
    public final EditText editPhone;
    public final ImageView ivClear;
    public final TextView tvGetCode;
    public final TextView tvSure;

    /**
     * Each view arrives already found and cast by the subclass. _localFieldCount is the number of
     * observable fields the base class tracks.
     */
    public ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editCode, EditText editPhone, ImageView ivClear, TextView tvGetCode, TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editCode = editCode;
        this.editPhone = editPhone;
        this.ivClear = ivClear;
        this.tvGetCode = tvGetCode;
        this.tvSure = tvSure;
    }

    /**
     * The view must be the root of an inflated activity_bind_phone layout, or the cast of the
     * result fails.
     */
    public static ActivityBindPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
     * layout parameters.
     */
    public static ActivityBindPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindPhoneBinding bind(View view, Object bindingComponent) {
        // The returned binding's class is chosen from the layout id, which is why the cast to this
        // type holds.
        return (ActivityBindPhoneBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_bind_phone);
    }

    @Deprecated
    public static ActivityBindPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityBindPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, bindingComponent);
    }

    /**
     * This overload inflates with no parent, so the caller must add the view and set its layout
     * parameters.
     */
    public static ActivityBindPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindPhoneBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityBindPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_phone, null, false, bindingComponent);
    }
}
