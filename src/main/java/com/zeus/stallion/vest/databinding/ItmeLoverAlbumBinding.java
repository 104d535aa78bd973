/*
 * Exposes the single image view of R.layout.itme_lover_album together with the static bind and
 * inflate entry points for it. The overloads without a component supply DataBindingUtil's default
 * one. They delegate to deprecated overloads that call ViewDataBinding with the layout id and cast
 * the result to this type.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ItmeLoverAlbumBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view the subclass finds in the inflated layout.
     */
    public final ImageView img;

    public ItmeLoverAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
    }

    public static ItmeLoverAlbumBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItmeLoverAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItmeLoverAlbumBinding bind(View view, Object bindingComponent) {
        return (ItmeLoverAlbumBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.itme_lover_album);
    }

    @Deprecated
    public static ItmeLoverAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItmeLoverAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.itme_lover_album, root, attachToRoot, bindingComponent);
    }

    public static ItmeLoverAlbumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItmeLoverAlbumBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItmeLoverAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.itme_lover_album, null, false, bindingComponent);
    }
}
