/*
 * Entry points for a binding of the activity_splash layout. bind wraps a view already inflated
 * from it, and inflate creates the view. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which give ViewDataBinding the layout id and cast
 * the result. No views are exposed as fields.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivitySplashBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(View view, Object bindingComponent) {
        // The cast depends on view being the root of an activity_splash layout.
        return (ActivitySplashBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_splash);
    }

    @Deprecated
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the view is added to root; otherwise a non-null root only
        // provides layout params.
        return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and unattached, so the root's layout_ attributes are not applied
        // against a container.
        return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, bindingComponent);
    }
}
