/*
 * Declares typed handles for the complement-info layout: a button, two ConstraintLayouts, three
 * EditTexts, seven image views, a RecyclerView and four text views, all final and assigned once in
 * the constructor. Static factories either inflate R.layout.activity_complement_info or bind a
 * view already inflated from it. The short overloads supply DataBindingUtil's default component
 * and forward to the deprecated ones, which delegate to ViewDataBinding and cast the binding it
 * returns to this type.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zeus.stallion.vest.R;

public abstract class ActivityComplementInfoBinding extends ViewDataBinding {
    public final Button btnBegin;
    public final ConstraintLayout constraintLayoutFemale;
    public final ConstraintLayout constraintLayoutMale;
    public final EditText editInviteCode;
    public final EditText editNick;
    public final EditText editYmn;
    public final ImageView head;
    public final ImageView ivBack;
    public final ImageView ivChange;
    public final ImageView ivQuestion;
    public final ImageView ivSexFemale;
    public final ImageView ivSexMale;
    public final ImageView ivTakePhoto;
    public final RecyclerView recyclerView;
    public final TextView tvChange;
    public final TextView tvFemale;
    public final TextView tvLabel;
    public final TextView tvMale;

    /**
     * Eighteen views arrive from the concrete subclass in this parameter order, grouped by widget
     * type; _localFieldCount is passed unchanged to ViewDataBinding.
     */
    public ActivityComplementInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnBegin, ConstraintLayout constraintLayoutFemale, ConstraintLayout constraintLayoutMale, EditText editInviteCode, EditText editNick, EditText editYmn, ImageView head, ImageView ivBack, ImageView ivChange, ImageView ivQuestion, ImageView ivSexFemale, ImageView ivSexMale, ImageView ivTakePhoto, RecyclerView recyclerView, TextView tvChange, TextView tvFemale, TextView tvLabel, TextView tvMale) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBegin = btnBegin;
        this.constraintLayoutFemale = constraintLayoutFemale;
        this.constraintLayoutMale = constraintLayoutMale;
        this.editInviteCode = editInviteCode;
        this.editNick = editNick;
        this.editYmn = editYmn;
        this.head = head;
        this.ivBack = ivBack;
        this.ivChange = ivChange;
        this.ivQuestion = ivQuestion;
        this.ivSexFemale = ivSexFemale;
        this.ivSexMale = ivSexMale;
        this.ivTakePhoto = ivTakePhoto;
        this.recyclerView = recyclerView;
        this.tvChange = tvChange;
        this.tvFemale = tvFemale;
        this.tvLabel = tvLabel;
        this.tvMale = tvMale;
    }

    public static ActivityComplementInfoBinding bind(View view) {
        // Uses the default component from DataBindingUtil, which is null unless one was set there.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityComplementInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityComplementInfoBinding bind(View view, Object bindingComponent) {
        return (ActivityComplementInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_complement_info);
    }

    @Deprecated
    public static ActivityComplementInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true, the inflated views are added to root; when false, root only
        // supplies layout parameters.
        return (ActivityComplementInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_complement_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityComplementInfoBinding inflate(LayoutInflater inflater) {
        // Single-argument form: no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityComplementInfoBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent, the returned root is detached, so the caller must add it to a window
        // or view group.
        return (ActivityComplementInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_complement_info, null, false, bindingComponent);
    }
}
