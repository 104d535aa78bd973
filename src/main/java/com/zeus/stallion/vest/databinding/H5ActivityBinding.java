/*
 * Gives typed access to the back button, title bar, title text and WebView of the h5_activity
 * layout. They are obtained either by inflating that layout or by binding a view already inflated
 * from it. Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which call into ViewDataBinding and cast the result to this type.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class H5ActivityBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final RelativeLayout rlTitle;
    public final TextView tvTitle;
    public final WebView webView;

    public H5ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RelativeLayout rlTitle, TextView tvTitle, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rlTitle = rlTitle;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    public static H5ActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the new tree is added to root. With false, root only lends its layout
     * params.
     */
    public static H5ActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static H5ActivityBinding bind(View view, Object bindingComponent) {
        // Looks up the binding for h5_activity on the given view and casts it to this type.
        return (H5ActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.h5_activity);
    }

    @Deprecated
    public static H5ActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (H5ActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.h5_activity, root, attachToRoot, bindingComponent);
    }

    public static H5ActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static H5ActivityBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is passed, so the XML root's layout_* attributes are not applied.
        return (H5ActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.h5_activity, null, false, bindingComponent);
    }
}
