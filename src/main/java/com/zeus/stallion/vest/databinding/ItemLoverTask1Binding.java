/*
 * Holds the views of the item_lover_task1 layout: a ZzHorizontalProgressBar and a TextView, both
 * public and final. The static bind and inflate methods without a component argument pass
 * DataBindingUtil's default component on to deprecated twins. Those twins give the layout id to
 * ViewDataBinding, which constructs the concrete subclass and fills both fields.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

import com.zeus.stallion.vest.R;

public abstract class ItemLoverTask1Binding extends ViewDataBinding {
    public final ZzHorizontalProgressBar progressBar;
    public final TextView tvTitle;

    /**
     * Reachable only through a subclass, because the class is abstract; the progress bar comes
     * before the title in the argument list.
     */
    public ItemLoverTask1Binding(Object _bindingComponent, View _root, int _localFieldCount, ZzHorizontalProgressBar progressBar, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.tvTitle = tvTitle;
    }

    public static ItemLoverTask1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the tree to root; false uses root only for layout parameters.
     */
    public static ItemLoverTask1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLoverTask1Binding bind(View view, Object bindingComponent) {
        // Because the layout id picks the binding type, view should be the root of an
        // item_lover_task1 tree for the cast to hold.
        return (ItemLoverTask1Binding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_lover_task1);
    }

    @Deprecated
    public static ItemLoverTask1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemLoverTask1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_lover_task1, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent and no attaching, so the caller must insert the returned root into a container.
     */
    public static ItemLoverTask1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLoverTask1Binding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ItemLoverTask1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_lover_task1, null, false, bindingComponent);
    }
}
