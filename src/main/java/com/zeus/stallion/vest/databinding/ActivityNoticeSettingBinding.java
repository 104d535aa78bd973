/*
 * Declares twelve view references for activity_notice_setting, together with static bind and
 * inflate entry points. The views are three ConstraintLayouts, three Switches, three TextViews and
 * three plain Views. The constructor stores each argument in its same-named final field. Each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and calls
 * the deprecated overload. That overload passes R.layout.activity_notice_setting to the base class
 * helpers and casts the result.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ActivityNoticeSettingBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final ConstraintLayout constraintLayout3;
    @NonNull
    public final ConstraintLayout constraintLayout4;
    /**
     * These are the platform android.widget.Switch class, so listeners attached to them use its
     * CompoundButton callbacks.
     */
    @NonNull
    public final Switch switch2;
    @NonNull
    public final Switch switch3;
    @NonNull
    public final Switch switch4;
    @NonNull
    public final TextView tvDesc2;
    @NonNull
    public final TextView tvTitle2;
    @NonNull
    public final TextView tvTitle4;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;

    /**
     * Arguments are assigned by name, so a subclass must pass the three Switches in switch2,
     * switch3, switch4 order. A swap would compile but bind the wrong widget.
     */
    public ActivityNoticeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayout2
        , ConstraintLayout constraintLayout3
        , ConstraintLayout constraintLayout4
        , Switch switch2
        , Switch switch3
        , Switch switch4
        , TextView tvDesc2
        , TextView tvTitle2
        , TextView tvTitle4
        , View view2
        , View view3
        , View view4
        ) {
        // Passes the observed-field count through to the base class, which sizes its listener
        // table from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.switch2 = switch2;
        this.switch3 = switch3;
        this.switch4 = switch4;
        this.tvDesc2 = tvDesc2;
        this.tvTitle2 = tvTitle2;
        this.tvTitle4 = tvTitle4;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    public static ActivityNoticeSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflate, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNoticeSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for a view inflated from activity_notice_setting and casts it to
        // this type.
        return (ActivityNoticeSettingBinding)bind(bindingComponent, view, R.layout.activity_notice_setting);
    }

    @Deprecated
    @NonNull
    public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflate, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the new view is added to root. Otherwise root only provides
        // layout parameters.
        return (ActivityNoticeSettingBinding)inflateInternal(inflate, R.layout.activity_notice_setting, root, attachToRoot, bindingComponent);
    }

    public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflate) {
        return inflate(inflate, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflate, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the result is unattached and its root layout_ attributes get
        // no parent LayoutParams.
        return (ActivityNoticeSettingBinding)inflateInternal(inflate, R.layout.activity_notice_setting, null, false, bindingComponent);
    }
}
