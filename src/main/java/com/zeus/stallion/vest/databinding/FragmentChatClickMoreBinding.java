/*
 * Exposes the chat "click more" fragment layout's ViewPager and ExtendTabLayout as public final
 * fields. Static bind wraps an already inflated view; static inflate builds
 * R.layout.fragment_chat_click_more. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated variant, which calls
 * ViewDataBinding and casts the result to this type.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zeus.stallion.vest.R;
import com.zeus.stallion.vest.widget.ExtendTabLayout;

public abstract class FragmentChatClickMoreBinding extends ViewDataBinding {
    public final ViewPager pager;
    public final ExtendTabLayout tabLayout;

    /**
     * Takes the pager before the tab layout; a subclass must pass them in that order even though
     * the layout numbers the tab layout first.
     */
    public FragmentChatClickMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager pager, ExtendTabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    public static FragmentChatClickMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChatClickMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChatClickMoreBinding bind(View view, Object bindingComponent) {
        // The layout id selects which layout's binding is created for the given view.
        return (FragmentChatClickMoreBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_chat_click_more);
    }

    @Deprecated
    public static FragmentChatClickMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentChatClickMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_click_more, root, attachToRoot, bindingComponent);
    }

    public static FragmentChatClickMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChatClickMoreBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates without a parent, so the caller must attach the returned root before it is laid
        // out.
        return (FragmentChatClickMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_click_more, null, false, bindingComponent);
    }
}
