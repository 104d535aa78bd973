/*
 * Holds typed references to seven views of the fragment_wealth_level layout. It offers static ways
 * to get them, either by inflating that layout or by binding a view already inflated from it. Each
 * overload without a component argument fetches DataBindingUtil's default component and hands it
 * to the matching deprecated overload, which does the work through ViewDataBinding. The fields are
 * final and set once, by the constructor a concrete subclass calls with the views it looked up.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class FragmentWealthLevelBinding extends ViewDataBinding {
    public final ImageView imgHead;
    public final ProgressBar progressBar;
    public final TextView tvLevel;
    public final TextView tvLevel1;
    public final TextView tvLevel2;
    public final TextView tvUpdate;
    public final TextView tvUpdateNum;

    public FragmentWealthLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgHead, ProgressBar progressBar, TextView tvLevel, TextView tvLevel1, TextView tvLevel2, TextView tvUpdate, TextView tvUpdateNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHead = imgHead;
        this.progressBar = progressBar;
        this.tvLevel = tvLevel;
        this.tvLevel1 = tvLevel1;
        this.tvLevel2 = tvLevel2;
        this.tvUpdate = tvUpdate;
        this.tvUpdateNum = tvUpdateNum;
    }

    public static FragmentWealthLevelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is false, root only supplies layout params. When it is true, the inflated
     * tree is added to root.
     */
    public static FragmentWealthLevelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWealthLevelBinding bind(View view, Object bindingComponent) {
        // Looks up the binding for a view inflated from fragment_wealth_level and casts it to this
        // type.
        return (FragmentWealthLevelBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_wealth_level);
    }

    @Deprecated
    public static FragmentWealthLevelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentWealthLevelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wealth_level, root, attachToRoot, bindingComponent);
    }

    public static FragmentWealthLevelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWealthLevelBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent, the layout_* attributes on the XML root have no parent to apply to,
        // and the tree is returned unattached.
        return (FragmentWealthLevelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wealth_level, null, false, bindingComponent);
    }
}
