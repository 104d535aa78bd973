/*
 * Abstract binding for the lover sign layout. It holds 18 views: a button, three LinearLayouts, a
 * HorizontalScrollView, the app's MyCarendar widget, four ZzHorizontalProgressBars, a
 * ConstraintLayout named root and seven TextViews. A concrete subclass resolves these views by id
 * and passes them through the constructor in field order. The static factories either inflate
 * R.layout.fragment_lover_sign or attach to a root that is already inflated, and the ones without
 * a component argument add DataBindingUtil.getDefaultComponent() before delegating.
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

public abstract class FragmentLoverSignBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnDaka;

    @NonNull
    public final android.widget.LinearLayout imgTask1;

    @NonNull
    public final android.widget.LinearLayout imgTask2;

    @NonNull
    public final android.widget.LinearLayout imgTask3;

    @NonNull
    public final android.widget.HorizontalScrollView lineBottom;

    /**
     * MyCarendar is a widget class of this app, so the layout must use it for the subclass's cast
     * to succeed.
     */
    @NonNull
    public final com.zeus.stallion.vest.widget.MyCarendar myCarendar;

    /**
     * progressBar, progressBar2, progressBar3 and progressBarVoice share one type, so only their
     * constructor position tells them apart.
     */
    @NonNull
    public final me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar progressBar;

    @NonNull
    public final me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar progressBar2;

    @NonNull
    public final me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar progressBar3;

    @NonNull
    public final me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar progressBarVoice;

    /**
     * A view field named after its id. It is distinct from getRoot() and from the ViewGroup
     * parameter named root in the inflate factories below.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull
    public final android.widget.TextView tvDaka;

    @NonNull
    public final android.widget.TextView tvFreeText;

    @NonNull
    public final android.widget.TextView tvGold;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvTitleSecond;

    @NonNull
    public final android.widget.TextView tvVideoFree;

    @NonNull
    public final android.widget.TextView tvVoiceFree;

    /**
     * The views follow the base arguments in field order. _root is the inflated top view passed to
     * the base class, while root is the ConstraintLayout field, so swapping the two would still
     * compile but break the binding.
     */
    public FragmentLoverSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button btnDaka, android.widget.LinearLayout imgTask1,
        android.widget.LinearLayout imgTask2, android.widget.LinearLayout imgTask3,
        android.widget.HorizontalScrollView lineBottom,
        com.zeus.stallion.vest.widget.MyCarendar myCarendar,
        me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar progressBar,
        me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar progressBar2,
        me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar progressBar3,
        me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar progressBarVoice,
        androidx.constraintlayout.widget.ConstraintLayout root, android.widget.TextView tvDaka,
        android.widget.TextView tvFreeText, android.widget.TextView tvGold,
        android.widget.TextView tvTitle, android.widget.TextView tvTitleSecond,
        android.widget.TextView tvVideoFree, android.widget.TextView tvVoiceFree) {
        // The base class gets _root, not the root field.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDaka = btnDaka;
        this.imgTask1 = imgTask1;
        this.imgTask2 = imgTask2;
        this.imgTask3 = imgTask3;
        this.lineBottom = lineBottom;
        this.myCarendar = myCarendar;
        this.progressBar = progressBar;
        this.progressBar2 = progressBar2;
        this.progressBar3 = progressBar3;
        this.progressBarVoice = progressBarVoice;
        // Assigns the field from the parameter of the same name.
        this.root = root;
        this.tvDaka = tvDaka;
        this.tvFreeText = tvFreeText;
        this.tvGold = tvGold;
        this.tvTitle = tvTitle;
        this.tvTitleSecond = tvTitleSecond;
        this.tvVideoFree = tvVideoFree;
        this.tvVoiceFree = tvVoiceFree;
    }

    @NonNull
    public static FragmentLoverSignBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root here is the parent ViewGroup. attachToRoot decides whether the new view is added to
        // it or only takes its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoverSignBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_lover_sign and returns the binding the library creates for it.
        return ViewDataBinding.<FragmentLoverSignBinding>inflateInternal(inflater, R.layout.fragment_lover_sign, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLoverSignBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view returns unattached and without parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoverSignBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentLoverSignBinding>inflateInternal(inflater, R.layout.fragment_lover_sign, null, false, component);
    }

    @NonNull
    public static FragmentLoverSignBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoverSignBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of fragment_lover_sign for the cast to this binding type to hold.
        return (FragmentLoverSignBinding) ViewDataBinding.bind(component, view, R.layout.fragment_lover_sign);
    }
}
