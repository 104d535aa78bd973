/*
 * Declares typed, non-null handles to the thirty views of the activity_setting layout, plus the
 * static entry points that produce them. The abstract class holds only references. A subclass
 * finds the views and passes them to the constructor in its fixed parameter order, which must
 * match the field list one-for-one. Every inflate overload ends in the four-argument version,
 * which calls ViewDataBinding.inflateInternal with R.layout.activity_setting. Both bind overloads
 * end in ViewDataBinding.bind, and overloads without a component use DataBindingUtil's default.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    /**
     * Each field's type must match the view's type in the layout, because the subclass casts each
     * found view to it; changing one without the other makes that cast fail when the binding is
     * built.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout aboutUs;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPrivacySetting;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintAppSet;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintBlackList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintClear;
    @NonNull
    public final android.widget.TextView constraintLayout3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout4;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintMessageSet;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintVersionSet;
    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references, so
     * showing or hiding that set of views is one call.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupFee;
    @NonNull
    public final android.widget.ImageView ivFeeRight;
    @NonNull
    public final android.widget.ImageView ivNoticeRight;
    @NonNull
    public final android.widget.ImageView ivPrivacyRight;
    /**
     * The line fields are typed as plain View, so only View methods such as setVisibility are
     * available on them without a cast.
     */
    @NonNull
    public final android.view.View lineBeauty;
    @NonNull
    public final android.view.View lineFee;
    @NonNull
    public final android.view.View lineLogout;
    @NonNull
    public final android.view.View lineYoung;
    @NonNull
    public final android.widget.Switch switchRecommend;
    @NonNull
    public final android.widget.TextView tvAbout;
    @NonNull
    public final android.widget.TextView tvCache;
    @NonNull
    public final android.widget.TextView tvCancelLogoff;
    @NonNull
    public final android.widget.TextView tvFace;
    @NonNull
    public final android.widget.TextView tvFee;
    @NonNull
    public final android.widget.TextView tvLogoff;
    @NonNull
    public final android.widget.TextView tvLogoffTime;
    @NonNull
    public final android.widget.TextView tvLogout;
    @NonNull
    public final android.widget.TextView tvNotice;
    @NonNull
    public final android.widget.TextView tvPrivacy;
    @NonNull
    public final android.widget.TextView tvVersion;
    @NonNull
    public final android.widget.TextView tvYoung;

    /**
     * The parameters are ordered alphabetically by field name, which differs from the subclass's
     * slot order, so any caller must match arguments by name, not by position in the layout.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout aboutUs
            , androidx.constraintlayout.widget.ConstraintLayout clPrivacySetting
            , androidx.constraintlayout.widget.ConstraintLayout constraintAppSet
            , androidx.constraintlayout.widget.ConstraintLayout constraintBlackList
            , androidx.constraintlayout.widget.ConstraintLayout constraintClear
            , android.widget.TextView constraintLayout3
            , androidx.constraintlayout.widget.ConstraintLayout constraintLayout4
            , androidx.constraintlayout.widget.ConstraintLayout constraintMessageSet
            , androidx.constraintlayout.widget.ConstraintLayout constraintVersionSet
            , androidx.constraintlayout.widget.Group groupFee
            , android.widget.ImageView ivFeeRight
            , android.widget.ImageView ivNoticeRight
            , android.widget.ImageView ivPrivacyRight
            , android.view.View lineBeauty
            , android.view.View lineFee
            , android.view.View lineLogout
            , android.view.View lineYoung
            , android.widget.Switch switchRecommend
            , android.widget.TextView tvAbout
            , android.widget.TextView tvCache
            , android.widget.TextView tvCancelLogoff
            , android.widget.TextView tvFace
            , android.widget.TextView tvFee
            , android.widget.TextView tvLogoff
            , android.widget.TextView tvLogoffTime
            , android.widget.TextView tvLogout
            , android.widget.TextView tvNotice
            , android.widget.TextView tvPrivacy
            , android.widget.TextView tvVersion
            , android.widget.TextView tvYoung
    ) {
        // _localFieldCount is the number of observable fields the parent tracks; the subclass in
        // use passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each reference is stored as given; since the fields are final, none can be repointed
        // after construction.
        this.aboutUs = aboutUs;
        this.clPrivacySetting = clPrivacySetting;
        this.constraintAppSet = constraintAppSet;
        this.constraintBlackList = constraintBlackList;
        this.constraintClear = constraintClear;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.constraintMessageSet = constraintMessageSet;
        this.constraintVersionSet = constraintVersionSet;
        this.groupFee = groupFee;
        this.ivFeeRight = ivFeeRight;
        this.ivNoticeRight = ivNoticeRight;
        this.ivPrivacyRight = ivPrivacyRight;
        this.lineBeauty = lineBeauty;
        this.lineFee = lineFee;
        this.lineLogout = lineLogout;
        this.lineYoung = lineYoung;
        this.switchRecommend = switchRecommend;
        this.tvAbout = tvAbout;
        this.tvCache = tvCache;
        this.tvCancelLogoff = tvCancelLogoff;
        this.tvFace = tvFace;
        this.tvFee = tvFee;
        this.tvLogoff = tvLogoff;
        this.tvLogoffTime = tvLogoffTime;
        this.tvLogout = tvLogout;
        this.tvNotice = tvNotice;
        this.tvPrivacy = tvPrivacy;
        this.tvVersion = tvVersion;
        this.tvYoung = tvYoung;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_setting under the given parent; attachToRoot decides whether
        // the root is added to that parent or only takes its layout params from it.
        return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root,
                attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that already exists; the layout id tells ViewDataBinding which binding
        // to build for it.
        return (ActivitySettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_setting);
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root is detached and carries no parent layout
        // params.
        return inflate(inflater, null, false, component);
    }
}
