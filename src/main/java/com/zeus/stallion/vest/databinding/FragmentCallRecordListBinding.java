/*
 * Presents the call record list fragment layout's views as public final fields: a call type label,
 * a header view, a swipe-capable list and its refresh container. Static bind wraps an existing
 * view and static inflate builds R.layout.fragment_call_record_list. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * ViewDataBinding and cast the result to this type.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zeus.stallion.vest.R;

public abstract class FragmentCallRecordListBinding extends ViewDataBinding {
    public final TextView ivCallType;
    /**
     * Typed as a plain View, so callers needing a subclass's API must cast it themselves.
     */
    public final View ivHead;
    public final SwipeRecyclerView recyclerview;
    public final SmartRefreshLayout refreshLayout;

    /**
     * Views are stored by parameter position, so a subclass must pass label, header, list, then
     * refresh layout in that order.
     */
    public FragmentCallRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivCallType, View ivHead, SwipeRecyclerView recyclerview, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCallType = ivCallType;
        this.ivHead = ivHead;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
    }

    public static FragmentCallRecordListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCallRecordListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCallRecordListBinding bind(View view, Object bindingComponent) {
        return (FragmentCallRecordListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_call_record_list);
    }

    @Deprecated
    public static FragmentCallRecordListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentCallRecordListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_call_record_list, root, attachToRoot, bindingComponent);
    }

    public static FragmentCallRecordListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCallRecordListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates detached: a null parent and attachToRoot false, so the caller adds the returned
        // root to a container.
        return (FragmentCallRecordListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_call_record_list, null, false, bindingComponent);
    }
}
