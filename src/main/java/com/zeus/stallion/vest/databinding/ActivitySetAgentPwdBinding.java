/*
 * Declares typed, non-null handles to the three views of the activity_set_agent_pwd layout, plus
 * the static entry points that produce them. The inflate overloads funnel into the four-argument
 * form, which calls ViewDataBinding.inflateInternal with R.layout.activity_set_agent_pwd. The bind
 * overloads funnel into ViewDataBinding.bind for a view that already exists. Any overload without
 * a component uses DataBindingUtil's default one.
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

public abstract class ActivitySetAgentPwdBinding extends ViewDataBinding {

    @NonNull
    public final com.maning.pswedittextlibrary.MNPasswordEditText pwdView;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tvGo;

    /**
     * Stores the views a subclass has already located; since the fields are final, each reference
     * is fixed once construction ends.
     */
    public ActivitySetAgentPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static ActivitySetAgentPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetAgentPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetAgentPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySetAgentPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_agent_pwd,
                root, attachToRoot, component);
    }

    /**
     * Uses DataBindingUtil's default component; the two-argument form below lets a caller pass its
     * own.
     */
    @NonNull
    public static ActivitySetAgentPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySetAgentPwdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySetAgentPwdBinding) ViewDataBinding.bind(component, view, R.layout.activity_set_agent_pwd);
    }

    @NonNull
    @Deprecated
    public static ActivitySetAgentPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the root comes back detached and without parent layout
        // params, so the caller must attach it.
        return inflate(inflater, null, false, component);
    }
}
