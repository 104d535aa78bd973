/*
 * Declares typed, non-null handles to the three views of the activity_set_agent_pwd2 layout, plus
 * the static ways to obtain them. Every inflate overload ends in the four-argument one, which asks
 * ViewDataBinding.inflateInternal for that layout. Both bind overloads end in
 * ViewDataBinding.bind, which works on a view that already exists. Calls that take no component
 * fill in DataBindingUtil's default.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ActivitySetAgentPwd2Binding extends ViewDataBinding {

    @NonNull
    public final com.maning.pswedittextlibrary.MNPasswordEditText pwdView;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tvGo;

    /**
     * Each field is assigned once here from views the subclass has already found, so it stays
     * fixed for the binding's life.
     */
    public ActivitySetAgentPwd2Binding(Object _bindingComponent, View _root, int _localFieldCount
            , com.maning.pswedittextlibrary.MNPasswordEditText pwdView
            , android.widget.TextView tv1
            , android.widget.TextView tvGo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pwdView = pwdView;
        this.tv1 = tv1;
        this.tvGo = tvGo;
    }

    @NonNull
    public static ActivitySetAgentPwd2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetAgentPwd2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetAgentPwd2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySetAgentPwd2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_agent_pwd2,
                root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySetAgentPwd2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetAgentPwd2Binding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from activity_set_agent_pwd2; the layout id tells
        // ViewDataBinding which binding to build for it.
        return (ActivitySetAgentPwd2Binding) ViewDataBinding.bind(component, view, R.layout.activity_set_agent_pwd2);
    }

    @NonNull
    @Deprecated
    public static ActivitySetAgentPwd2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is neither attached nor given
        // parent layout params; the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false, component);
    }
}
