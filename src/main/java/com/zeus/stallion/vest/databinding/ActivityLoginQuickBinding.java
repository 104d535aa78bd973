/*
 * Declares three ImageViews and two TextViews of R.layout.activity_login_quick, with static
 * factories to bind or inflate that layout. The short overloads take DataBindingUtil's default
 * component and delegate. The deprecated overloads reach ViewDataBinding with this layout id and
 * cast the result.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ActivityLoginQuickBinding extends ViewDataBinding {
    public final ImageView ivPhoneLogin;
    public final ImageView ivProtocol;
    public final ImageView ivWechatLogin;
    public final TextView tvProtocol;
    public final TextView tvQuicklyLogin;

    /**
     * Fields are set once from views the subclass resolved and cast; _localFieldCount goes to
     * ViewDataBinding.
     */
    public ActivityLoginQuickBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPhoneLogin, ImageView ivProtocol, ImageView ivWechatLogin, TextView tvProtocol, TextView tvQuicklyLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoneLogin = ivPhoneLogin;
        this.ivProtocol = ivProtocol;
        this.ivWechatLogin = ivWechatLogin;
        this.tvProtocol = tvProtocol;
        this.tvQuicklyLogin = tvQuicklyLogin;
    }

    public static ActivityLoginQuickBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inflated tree joins root only when attachToRoot is true; otherwise root just supplies
     * layout parameters.
     */
    public static ActivityLoginQuickBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the binding found for this layout id is an ActivityLoginQuickBinding.
     */
    @Deprecated
    public static ActivityLoginQuickBinding bind(View view, Object bindingComponent) {
        return (ActivityLoginQuickBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_login_quick);
    }

    @Deprecated
    public static ActivityLoginQuickBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityLoginQuickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_quick, root, attachToRoot, bindingComponent);
    }

    /**
     * With no parent, the inflated tree is returned on its own.
     */
    public static ActivityLoginQuickBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginQuickBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent and attachToRoot false mean the root's XML layout parameters are not
        // applied.
        return (ActivityLoginQuickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_quick, null, false, bindingComponent);
    }
}
