/*
 * Gives typed access to the certain-head layout's two buttons and image view, plus static
 * factories that inflate that layout or bind a view already inflated from it. The short overloads
 * supply DataBindingUtil's default component and forward to the deprecated ones. Those pass the
 * layout id to ViewDataBinding and cast the binding it returns to this type.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ActivityCertainHeadBinding extends ViewDataBinding {
    public final Button btnChange;
    public final Button btnNext;
    public final ImageView imgHead;

    /**
     * Receives the views found by the subclass's view scan and passes the observed-field count
     * through to ViewDataBinding.
     */
    public ActivityCertainHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnChange, Button btnNext, ImageView imgHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChange = btnChange;
        this.btnNext = btnNext;
        this.imgHead = imgHead;
    }

    public static ActivityCertainHeadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCertainHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCertainHeadBinding bind(View view, Object bindingComponent) {
        return (ActivityCertainHeadBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_certain_head);
    }

    @Deprecated
    public static ActivityCertainHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityCertainHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_certain_head, root, attachToRoot, bindingComponent);
    }

    public static ActivityCertainHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCertainHeadBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is not attached anywhere,
        // so the caller must attach it itself.
        return (ActivityCertainHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_certain_head, null, false, bindingComponent);
    }
}
