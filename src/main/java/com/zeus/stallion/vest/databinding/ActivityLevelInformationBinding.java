/*
 * Holds typed references to six views of R.layout.activity_level_information and offers static
 * factories that bind or inflate that layout. The short overloads fetch DataBindingUtil's default
 * component and pass it to the deprecated overloads. Those call ViewDataBinding.bind or
 * inflateInternal with this layout id and cast the result. The constructor sets the fields once,
 * from views a subclass has already resolved.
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

public abstract class ActivityLevelInformationBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final ImageView ivLeftHead;
    public final ImageView ivLevelTag;
    public final ImageView ivRightHead;
    public final RecyclerView mRecyclerView;
    public final TextView tvIntimacy;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the views arrive
     * already cast, in the order the fields are declared.
     */
    public ActivityLevelInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivLeftHead, ImageView ivLevelTag, ImageView ivRightHead, RecyclerView mRecyclerView, TextView tvIntimacy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivLeftHead = ivLeftHead;
        this.ivLevelTag = ivLevelTag;
        this.ivRightHead = ivRightHead;
        this.mRecyclerView = mRecyclerView;
        this.tvIntimacy = tvIntimacy;
    }

    /**
     * Used for a view that was already inflated from this layout.
     */
    public static ActivityLevelInformationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the new tree is not added
     * to it.
     */
    public static ActivityLevelInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the binding produced for this layout id is of this type.
     */
    @Deprecated
    public static ActivityLevelInformationBinding bind(View view, Object bindingComponent) {
        return (ActivityLevelInformationBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_level_information);
    }

    @Deprecated
    public static ActivityLevelInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityLevelInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_level_information, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is given, so the root's layout parameters in the XML are not resolved against any
     * container.
     */
    public static ActivityLevelInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLevelInformationBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityLevelInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_level_information, null, false, bindingComponent);
    }
}
