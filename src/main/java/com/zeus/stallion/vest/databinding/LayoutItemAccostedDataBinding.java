/*
 * Exposes a CheckBox, an image, a ConstraintLayout and a name label from
 * R.layout.layout_item_accosted_data, along with the static methods that bind or inflate that
 * layout. The short overloads pass DataBindingUtil's default component to deprecated ones. Those
 * call ViewDataBinding with the layout id and cast the result to this type. The constructor stores
 * each view once in a final field.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class LayoutItemAccostedDataBinding extends ViewDataBinding {
    public final CheckBox checkbox;
    public final ImageView img;
    /**
     * A separate member from getRoot(): getRoot() returns the _root passed to the parent, while
     * this field holds whatever ConstraintLayout the constructor receives.
     */
    public final ConstraintLayout root;
    public final TextView tvName;

    public LayoutItemAccostedDataBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, ImageView img, ConstraintLayout root, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.img = img;
        this.root = root;
        this.tvName = tvName;
    }

    public static LayoutItemAccostedDataBinding bind(View view) {
        // Wraps a view that was already inflated from this layout rather than creating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutItemAccostedDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutItemAccostedDataBinding bind(View view, Object bindingComponent) {
        return (LayoutItemAccostedDataBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_item_accosted_data);
    }

    @Deprecated
    public static LayoutItemAccostedDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only lends layout parameters and the caller adds the view
        // later.
        return (LayoutItemAccostedDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_accosted_data, root, attachToRoot, bindingComponent);
    }

    public static LayoutItemAccostedDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutItemAccostedDataBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (LayoutItemAccostedDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_accosted_data, null, false, bindingComponent);
    }
}
