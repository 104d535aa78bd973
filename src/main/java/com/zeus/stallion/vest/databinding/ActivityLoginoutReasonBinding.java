/*
 * Holds eleven view references from R.layout.activity_loginout_reason: four Buttons, two
 * EditTexts, three FrameLayouts and two TextViews. Static factories bind an existing view or
 * inflate the layout. The short factories supply DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding with this layout id and cast the result.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ActivityLoginoutReasonBinding extends ViewDataBinding {
    public final Button btn1;
    public final Button btn2;
    public final Button btn3;
    public final Button btnAgree;
    public final EditText editCode;
    public final EditText editPhone;
    public final FrameLayout frm1;
    public final FrameLayout frm2;
    public final FrameLayout frm3;
    public final TextView tvGetCode;
    public final TextView tvGoCustomer;

    /**
     * Eleven already-cast views arrive in field declaration order. Two views of the same type,
     * such as btn1 and btn2, must not be swapped: the code would still compile but the fields
     * would point at the wrong views.
     */
    public ActivityLoginoutReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btn1, Button btn2, Button btn3, Button btnAgree, EditText editCode, EditText editPhone, FrameLayout frm1, FrameLayout frm2, FrameLayout frm3, TextView tvGetCode, TextView tvGoCustomer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btnAgree = btnAgree;
        this.editCode = editCode;
        this.editPhone = editPhone;
        this.frm1 = frm1;
        this.frm2 = frm2;
        this.frm3 = frm3;
        this.tvGetCode = tvGetCode;
        this.tvGoCustomer = tvGoCustomer;
    }

    /**
     * Used for a view tree already inflated from this layout.
     */
    public static ActivityLoginoutReasonBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to root only when attachToRoot is true.
     */
    public static ActivityLoginoutReasonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the binding found for this layout id is of this type.
     */
    @Deprecated
    public static ActivityLoginoutReasonBinding bind(View view, Object bindingComponent) {
        return (ActivityLoginoutReasonBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_loginout_reason);
    }

    @Deprecated
    public static ActivityLoginoutReasonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityLoginoutReasonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_loginout_reason, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent container.
     */
    public static ActivityLoginoutReasonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginoutReasonBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passing null and false returns the tree unattached, with the root's XML layout
        // parameters not resolved.
        return (ActivityLoginoutReasonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_loginout_reason, null, false, bindingComponent);
    }
}
