/*
 * Gives typed access to the activity_unbind_phone layout, holding two EditText inputs and two
 * TextViews as final fields. The static bind and inflate shortcuts supply DataBindingUtil's
 * default component and delegate to deprecated overloads. Those overloads pass the component and
 * this layout's id into ViewDataBinding and cast the returned binding. The concrete subclass
 * decides which mapped view goes to which constructor parameter.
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

public abstract class ActivityUnbindPhoneBinding extends ViewDataBinding {
    public final EditText editCode;
    public final EditText editPhone;
    public final TextView tvGetCode;
    public final TextView tvOk;

    /**
     * editCode and editPhone share a type, so their position here is the only thing that keeps the
     * two inputs apart. A subclass that swapped them would still compile.
     */
    public ActivityUnbindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editCode, EditText editPhone, TextView tvGetCode, TextView tvOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editCode = editCode;
        this.editPhone = editPhone;
        this.tvGetCode = tvGetCode;
        this.tvOk = tvOk;
    }

    public static ActivityUnbindPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUnbindPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout params and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnbindPhoneBinding bind(View view, Object bindingComponent) {
        // Expects view to be the root of an inflated activity_unbind_phone layout. The cast
        // assumes ViewDataBinding returns this type for that id.
        return (ActivityUnbindPhoneBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_unbind_phone);
    }

    @Deprecated
    public static ActivityUnbindPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityUnbindPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_unbind_phone, root, attachToRoot, bindingComponent);
    }

    public static ActivityUnbindPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnbindPhoneBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and no attachment, the root is returned unattached and has no parent
        // layout params.
        return (ActivityUnbindPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_unbind_phone, null, false, bindingComponent);
    }
}
