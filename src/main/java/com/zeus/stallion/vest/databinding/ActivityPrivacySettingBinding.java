/*
 * Abstract binding for the activity_privacy_setting layout that exposes fifteen of its views as
 * public final fields: five ConstraintLayouts, five Switches and five TextViews. A subclass
 * supplies the views once through the constructor. Callers obtain an instance through bind, which
 * wraps an already inflated view, or through inflate, which builds the layout. The overloads
 * without a component default it through DataBindingUtil and forward to deprecated overloads,
 * which give ViewDataBinding the layout id and cast the result.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {
    /**
     * The numbers in these names do not give tree order; for example, the subclass's id map places
     * constraint_layout5 before constraint_layout3.
     */
    public final ConstraintLayout constraintLayout1;
    public final ConstraintLayout constraintLayout2;
    public final ConstraintLayout constraintLayout3;
    public final ConstraintLayout constraintLayout4;
    public final ConstraintLayout constraintLayout5;
    public final Switch switch1;
    public final Switch switch2;
    public final Switch switch3;
    public final Switch switch4;
    public final Switch switch5;
    public final TextView tvDesc1;
    public final TextView tvDesc2;
    public final TextView tvOpenSuperVip;
    public final TextView tvTitle1;
    public final TextView tvTitle2;

    /**
     * Parameters come in alphabetical order of field name, and the subclass passes its bindings
     * slots positionally in that order. Because the five Switches share a type, as do the five
     * TextViews and the five ConstraintLayouts, swapping two of them would still compile and would
     * silently attach a view to the wrong field.
     */
    public ActivityPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, Switch switch1, Switch switch2, Switch switch3, Switch switch4, Switch switch5, TextView tvDesc1, TextView tvDesc2, TextView tvOpenSuperVip, TextView tvTitle1, TextView tvTitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout1 = constraintLayout1;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout5 = constraintLayout5;
        this.switch1 = switch1;
        this.switch2 = switch2;
        this.switch3 = switch3;
        this.switch4 = switch4;
        this.switch5 = switch5;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvOpenSuperVip = tvOpenSuperVip;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }

    public static ActivityPrivacySettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPrivacySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivacySettingBinding bind(View view, Object bindingComponent) {
        // The cast depends on view being the root of an activity_privacy_setting layout.
        return (ActivityPrivacySettingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_privacy_setting);
    }

    @Deprecated
    public static ActivityPrivacySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; otherwise a non-null root
        // only provides layout params.
        return (ActivityPrivacySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_setting, root, attachToRoot, bindingComponent);
    }

    public static ActivityPrivacySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivacySettingBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent and attachToRoot false, so the view comes back detached and its root layout_
        // attributes are not resolved.
        return (ActivityPrivacySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_setting, null, false, bindingComponent);
    }
}
