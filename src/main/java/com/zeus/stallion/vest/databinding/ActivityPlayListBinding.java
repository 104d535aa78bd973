/*
 * Abstract binding for activity_play_list that holds a single FrameLayout and offers static
 * factories. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms, which call ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_play_list.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ActivityPlayListBinding extends ViewDataBinding {
    public final FrameLayout framelayout;

    /**
     * The FrameLayout comes from the subclass's lookup in the layout. This class only stores it.
     */
    public ActivityPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout framelayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.framelayout = framelayout;
    }

    public static ActivityPlayListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the tree is added to root. With false, root supplies layout
     * parameters only.
     */
    public static ActivityPlayListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlayListBinding bind(View view, Object bindingComponent) {
        return (ActivityPlayListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_play_list);
    }

    @Deprecated
    public static ActivityPlayListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityPlayListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_play_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityPlayListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlayListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes null and false, so the caller must attach the returned root view.
        return (ActivityPlayListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_play_list, null, false, bindingComponent);
    }
}
