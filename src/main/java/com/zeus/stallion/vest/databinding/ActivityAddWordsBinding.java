/*
 * Typed view holder for the activity_add_words layout, exposing its text input and the text view
 * beside it. The static bind and inflate methods pass the layout id to ViewDataBinding, which
 * creates the concrete binding; the overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated ones.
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

public abstract class ActivityAddWordsBinding extends ViewDataBinding {
    /**
     * Both fields are final and set once in the constructor from views found in the layout.
     */
    public final EditText editContent;
    public final TextView tvContentLength;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the implementing class passes 0.
     */
    public ActivityAddWordsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editContent, TextView tvContentLength) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editContent = editContent;
        this.tvContentLength = tvContentLength;
    }

    /**
     * The view must come from activity_add_words, since the result is cast to this type.
     */
    public static ActivityAddWordsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddWordsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddWordsBinding bind(View view, Object bindingComponent) {
        return (ActivityAddWordsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_add_words);
    }

    @Deprecated
    public static ActivityAddWordsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only provides layout parameters and the new view is not
        // added to it.
        return (ActivityAddWordsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_words, root, attachToRoot, bindingComponent);
    }

    public static ActivityAddWordsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddWordsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with false leaves the inflated root unattached and without parent layout
        // parameters.
        return (ActivityAddWordsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_words, null, false, bindingComponent);
    }
}
