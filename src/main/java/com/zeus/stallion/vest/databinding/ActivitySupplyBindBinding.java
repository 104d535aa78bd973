/*
 * Abstract binding for the activity_supply_bind layout. It exposes nine views as public final
 * fields: five Buttons, an EditText, an ImageView, a RecyclerView and a TextView. A subclass
 * supplies them once through the constructor. Callers get an instance through bind, for an already
 * inflated view, or through inflate, which creates one. The overloads without a component default
 * it through DataBindingUtil and forward to deprecated overloads that pass the layout id to
 * ViewDataBinding and cast the result.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zeus.stallion.vest.R;

public abstract class ActivitySupplyBindBinding extends ViewDataBinding {
    /**
     * Five Buttons of the same type, so their slot order in the subclass is the only thing tying
     * each field to the right view.
     */
    public final Button btnCharge;
    public final Button btnPop;
    public final Button btnRecord;
    public final Button btnSearch;
    public final Button btnSubmit;
    public final EditText editContent;
    public final ImageView imgHead;
    public final RecyclerView recyclerview;
    public final TextView tvName;

    /**
     * Parameters are in alphabetical field order, and the subclass passes its slots positionally
     * in that order. Swapping two of the Button parameters would still compile but would attach
     * the wrong button to a field.
     */
    public ActivitySupplyBindBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCharge, Button btnPop, Button btnRecord, Button btnSearch, Button btnSubmit, EditText editContent, ImageView imgHead, RecyclerView recyclerview, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCharge = btnCharge;
        this.btnPop = btnPop;
        this.btnRecord = btnRecord;
        this.btnSearch = btnSearch;
        this.btnSubmit = btnSubmit;
        this.editContent = editContent;
        this.imgHead = imgHead;
        this.recyclerview = recyclerview;
        this.tvName = tvName;
    }

    public static ActivitySupplyBindBinding bind(View view) {
        // Supplies the default component and forwards to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySupplyBindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySupplyBindBinding bind(View view, Object bindingComponent) {
        // The cast depends on view being the root of an activity_supply_bind layout.
        return (ActivitySupplyBindBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_supply_bind);
    }

    @Deprecated
    public static ActivitySupplyBindBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the view is added to root; otherwise a non-null root only
        // provides layout params.
        return (ActivitySupplyBindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_supply_bind, root, attachToRoot, bindingComponent);
    }

    public static ActivitySupplyBindBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySupplyBindBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent and not attached, so the root's layout_ attributes go unresolved.
        return (ActivitySupplyBindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_supply_bind, null, false, bindingComponent);
    }
}
