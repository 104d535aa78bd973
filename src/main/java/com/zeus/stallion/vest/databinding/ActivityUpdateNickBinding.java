/*
 * Gives typed access to the activity_update_nick layout, exposing one EditText and one TextView as
 * final fields. The static bind and inflate shortcuts fill in DataBindingUtil's default component
 * and forward to deprecated overloads. Those overloads give ViewDataBinding this layout's id and
 * cast the result back to this type. The concrete subclass resolves which mapped views fill the
 * two fields.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ActivityUpdateNickBinding extends ViewDataBinding {
    public final EditText editSign;
    public final TextView tvSignCount;

    /**
     * Both view fields are assigned once here and never change afterwards. _localFieldCount goes
     * to ViewDataBinding unchanged.
     */
    public ActivityUpdateNickBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editSign, TextView tvSignCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editSign = editSign;
        this.tvSignCount = tvSignCount;
    }

    public static ActivityUpdateNickBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdateNickBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout params and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpdateNickBinding bind(View view, Object bindingComponent) {
        // Expects view to be the root of an inflated activity_update_nick layout. The cast assumes
        // ViewDataBinding returns this type for that id.
        return (ActivityUpdateNickBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_update_nick);
    }

    @Deprecated
    public static ActivityUpdateNickBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityUpdateNickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_nick, root, attachToRoot, bindingComponent);
    }

    public static ActivityUpdateNickBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpdateNickBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent and no attachment, the caller must add the returned root to a container
        // itself.
        return (ActivityUpdateNickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_nick, null, false, bindingComponent);
    }
}
