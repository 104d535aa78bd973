/*
 * Abstract binding for the activity_loginout_tip layout that exposes its one button, btnAgree, and
 * offers static factories. Each factory ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_loginout_tip. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ActivityLoginoutTipBinding extends ViewDataBinding {
    public final Button btnAgree;

    /**
     * The button is found by the subclass and only stored here, so whatever view the subclass
     * passes becomes btnAgree.
     */
    public ActivityLoginoutTipBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAgree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
    }

    /**
     * Wraps a view that was already inflated from activity_loginout_tip instead of building a new
     * tree.
     */
    public static ActivityLoginoutTipBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginoutTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginoutTipBinding bind(View view, Object bindingComponent) {
        return (ActivityLoginoutTipBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_loginout_tip);
    }

    @Deprecated
    public static ActivityLoginoutTipBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityLoginoutTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_loginout_tip, root, attachToRoot, bindingComponent);
    }

    public static ActivityLoginoutTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginoutTipBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ActivityLoginoutTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_loginout_tip, null, false, bindingComponent);
    }
}
