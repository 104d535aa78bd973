/*
 * Declares the view references for the activity_mine_like layout and the static entry points that
 * produce a bound instance. An instance comes either from a view that is already inflated or from
 * inflating the layout. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload of the same
 * shape. That overload passes the layout id to the ViewDataBinding helpers and casts the result.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zeus.stallion.vest.R;

public abstract class ActivityMineLikeBinding extends ViewDataBinding {

    @NonNull
    public final SwipeRecyclerView recyclerview;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Both references are fixed at construction, and subclasses supply them from the mapped views.
     */
    public ActivityMineLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwipeRecyclerView recyclerview
        , SwipeRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
    }

    public static ActivityMineLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMineLikeBinding inflate(@NonNull LayoutInflater inflate, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineLikeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from activity_mine_like, or the lookup cannot yield
        // this binding type before the cast.
        return (ActivityMineLikeBinding)bind(bindingComponent, view, R.layout.activity_mine_like);
    }

    @Deprecated
    @NonNull
    public static ActivityMineLikeBinding inflate(@NonNull LayoutInflater inflate, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMineLikeBinding)inflateInternal(inflate, R.layout.activity_mine_like, root, attachToRoot, bindingComponent);
    }

    public static ActivityMineLikeBinding inflate(@NonNull LayoutInflater inflate) {
        return inflate(inflate, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMineLikeBinding inflate(@NonNull LayoutInflater inflate, @Nullable Object bindingComponent) {
        // With no parent, the inflated root's layout_ attributes get no parent LayoutParams, and
        // the view is left unattached.
        return (ActivityMineLikeBinding)inflateInternal(inflate, R.layout.activity_mine_like, null, false, bindingComponent);
    }
}
