/*
 * Typed view holder for the activity_bind_alipay layout, a form with two text inputs, a button,
 * three labels and two container layouts. The static bind and inflate methods pass the layout id
 * to ViewDataBinding, which creates the concrete binding and fills the final public fields through
 * the constructor; the overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated ones that take it explicitly.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ActivityBindAlipayBinding extends ViewDataBinding {
    /**
     * Each field is final and set only in the constructor, so it refers to one view for the
     * binding's whole life.
     */
    public final Button btnNext;
    public final ConstraintLayout constraintLayout1;
    public final ConstraintLayout constraintLayout2;
    public final EditText editAccount;
    public final EditText editName;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv5;

    /**
     * The eight view arguments must arrive in this exact order, since several share a type and a
     * swap would not be caught by the compiler; _localFieldCount is forwarded to ViewDataBinding
     * unchanged.
     */
    public ActivityBindAlipayBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNext, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, EditText editAccount, EditText editName, TextView tv1, TextView tv2, TextView tv5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.editAccount = editAccount;
        this.editName = editName;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv5 = tv5;
    }

    /**
     * Only for a view inflated from activity_bind_alipay, because the two-argument overload casts
     * the result to this type.
     */
    public static ActivityBindAlipayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindAlipayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindAlipayBinding bind(View view, Object bindingComponent) {
        // ViewDataBinding finds the binding by layout id, so a view from another layout cannot
        // produce this binding.
        return (ActivityBindAlipayBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_bind_alipay);
    }

    @Deprecated
    public static ActivityBindAlipayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the returned root view
        // is not added to it.
        return (ActivityBindAlipayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_alipay, root, attachToRoot, bindingComponent);
    }

    public static ActivityBindAlipayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindAlipayBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with false returns a root view with no parent and no layout parameters
        // taken from one.
        return (ActivityBindAlipayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bind_alipay, null, false, bindingComponent);
    }
}
