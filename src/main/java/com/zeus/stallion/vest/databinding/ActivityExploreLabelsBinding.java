/*
 * Gives typed access to nine views of the activity_explore_labels layout, a back ImageView, two
 * RecyclerViews and six TextViews, all as public final fields. Instances come from the static bind
 * and inflate methods: those without a component argument fill in DataBindingUtil's default
 * component and call the deprecated variants, which hand R.layout.activity_explore_labels to
 * ViewDataBinding and cast what comes back to this type. Views are set once in the constructor and
 * never replaced.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zeus.stallion.vest.R;

public abstract class ActivityExploreLabelsBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerView2;
    public final TextView tvComplete;
    public final TextView tvLabel;
    public final TextView tvLabelCount;
    public final TextView tvLabelTip;
    public final TextView tvLangCount;
    public final TextView tvTitle;

    /**
     * Parameters run in the same alphabetical order as the fields, not in the layout's order; six
     * share the TextView type, so a caller passing them out of order still compiles but wires the
     * wrong views to each field.
     */
    public ActivityExploreLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView recyclerView, RecyclerView recyclerView2, TextView tvComplete, TextView tvLabel, TextView tvLabelCount, TextView tvLabelTip, TextView tvLangCount, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.tvComplete = tvComplete;
        this.tvLabel = tvLabel;
        this.tvLabelCount = tvLabelCount;
        this.tvLabelTip = tvLabelTip;
        this.tvLangCount = tvLangCount;
        this.tvTitle = tvTitle;
    }

    public static ActivityExploreLabelsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityExploreLabelsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExploreLabelsBinding bind(View view, Object bindingComponent) {
        return (ActivityExploreLabelsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_explore_labels);
    }

    @Deprecated
    public static ActivityExploreLabelsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityExploreLabelsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_explore_labels, root, attachToRoot, bindingComponent);
    }

    public static ActivityExploreLabelsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityExploreLabelsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Same as the three-argument inflate with no parent and no attaching, so the caller must
        // place the returned root in a view hierarchy itself.
        return (ActivityExploreLabelsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_explore_labels, null, false, bindingComponent);
    }
}
