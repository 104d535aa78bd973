/*
 * Typed view holder for the activity_agent layout, holding an image, a text view and a
 * clickable-looking LinearLayout container. The static bind and inflate methods give the layout id
 * to ViewDataBinding to build the concrete binding; the overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated ones that take it explicitly.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ActivityAgentBinding extends ViewDataBinding {
    public final ImageView imgAgent;
    public final TextView tv1;
    /**
     * Despite the name, this field is a LinearLayout, not a TextView.
     */
    public final LinearLayout tvGo;

    /**
     * _localFieldCount is forwarded to ViewDataBinding; the implementing class passes 0.
     */
    public ActivityAgentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgAgent, TextView tv1, LinearLayout tvGo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAgent = imgAgent;
        this.tv1 = tv1;
        this.tvGo = tvGo;
    }

    /**
     * Only for a view inflated from activity_agent, since the result is cast to this type.
     */
    public static ActivityAgentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAgentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAgentBinding bind(View view, Object bindingComponent) {
        return (ActivityAgentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_agent);
    }

    @Deprecated
    public static ActivityAgentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot false keeps the new view out of root, which then only provides layout
        // parameters.
        return (ActivityAgentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_agent, root, attachToRoot, bindingComponent);
    }

    public static ActivityAgentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAgentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with false returns an unattached root with no parent layout parameters.
        return (ActivityAgentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_agent, null, false, bindingComponent);
    }
}
