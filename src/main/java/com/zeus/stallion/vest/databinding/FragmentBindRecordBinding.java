/*
 * Exposes the bind record fragment layout's refresh container and list as public final fields.
 * Static bind and inflate factories wrap an existing view or inflate
 * R.layout.fragment_bind_record. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and fall through to the deprecated variants. Those
 * variants call ViewDataBinding and cast the result to this type.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zeus.stallion.vest.R;

public abstract class FragmentBindRecordBinding extends ViewDataBinding {
    public final SmartRefreshLayout mRefreshLayout;
    public final RecyclerView recyclerview;

    /**
     * Fields are assigned from parameters by name, so a subclass must pass the refresh layout
     * first and the list second.
     */
    public FragmentBindRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout mRefreshLayout, RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRefreshLayout = mRefreshLayout;
        this.recyclerview = recyclerview;
    }

    public static FragmentBindRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBindRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBindRecordBinding bind(View view, Object bindingComponent) {
        return (FragmentBindRecordBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_bind_record);
    }

    @Deprecated
    public static FragmentBindRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentBindRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bind_record, root, attachToRoot, bindingComponent);
    }

    public static FragmentBindRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBindRecordBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller receives a detached root and must
        // add it to a container itself.
        return (FragmentBindRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bind_record, null, false, bindingComponent);
    }
}
