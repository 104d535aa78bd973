/*
 * Gives typed access to the fragment_album layout, exposing a Button, a RecyclerView and a
 * TextView as final fields. The static bind and inflate shortcuts fill in DataBindingUtil's
 * default component and forward to deprecated overloads. Those overloads pass the fragment_album
 * layout id to ViewDataBinding and cast the returned binding back to this type. A concrete
 * subclass decides which mapped view fills each constructor parameter.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zeus.stallion.vest.R;

public abstract class FragmentAlbumBinding extends ViewDataBinding {
    public final Button btnUnbind;
    public final RecyclerView recyclerView;
    public final TextView tvCount;

    /**
     * The three view fields are assigned once here and never change afterwards. _localFieldCount
     * goes to ViewDataBinding unchanged.
     */
    public FragmentAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnUnbind, RecyclerView recyclerView, TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUnbind = btnUnbind;
        this.recyclerView = recyclerView;
        this.tvCount = tvCount;
    }

    public static FragmentAlbumBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout params and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAlbumBinding bind(View view, Object bindingComponent) {
        // Expects view to be the root of an inflated fragment_album layout. The cast assumes
        // ViewDataBinding returns this type for that id.
        return (FragmentAlbumBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_album);
    }

    @Deprecated
    public static FragmentAlbumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_album, root, attachToRoot, bindingComponent);
    }

    public static FragmentAlbumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAlbumBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and no attachment, the root is returned unattached and has no parent
        // layout params until the caller adds it to a container.
        return (FragmentAlbumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_album, null, false, bindingComponent);
    }
}
