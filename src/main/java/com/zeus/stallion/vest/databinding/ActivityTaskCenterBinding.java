/*
 * Gives typed access to the eleven views of the activity_task_center layout, held as final public
 * fields: a button, two images, four text views, a constraint Group, a RecyclerView, a tab strip
 * and a pager. The static bind and inflate shortcuts fill in DataBindingUtil's default component
 * and forward to deprecated overloads. Those overloads pass the component, the
 * activity_task_center layout id and the view or inflater to ViewDataBinding, then cast the result
 * to this type. The concrete subclass decides which mapped view slot fills each constructor
 * parameter.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zeus.stallion.vest.R;
import com.zeus.stallion.vest.widget.ExtendTabLayout;

public abstract class ActivityTaskCenterBinding extends ViewDataBinding {
    public final Button btnSign;
    public final Group groupScore;
    public final ImageView ivBack;
    public final ImageView ivHead;
    public final RecyclerView recyclerView;
    public final ExtendTabLayout tabLayout;
    public final TextView tvContent;
    public final TextView tvGoldNum;
    public final TextView tvScoreNum;
    public final TextView tvTitle;
    public final ViewPager viewPager;

    /**
     * Parameters follow field-name order, not the slot order the subclass uses, so each view must
     * be passed in exactly this position. Same-typed views such as tvGoldNum and tvScoreNum could
     * be swapped and still compile, but the wrong text would then be bound.
     */
    public ActivityTaskCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSign, Group groupScore, ImageView ivBack, ImageView ivHead, RecyclerView recyclerView, ExtendTabLayout tabLayout, TextView tvContent, TextView tvGoldNum, TextView tvScoreNum, TextView tvTitle, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSign = btnSign;
        this.groupScore = groupScore;
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.tvContent = tvContent;
        this.tvGoldNum = tvGoldNum;
        this.tvScoreNum = tvScoreNum;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    public static ActivityTaskCenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout params and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTaskCenterBinding bind(View view, Object bindingComponent) {
        // Expects view to be the root of an inflated activity_task_center layout. The cast relies
        // on ViewDataBinding returning this binding type for that layout id.
        return (ActivityTaskCenterBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_task_center);
    }

    @Deprecated
    public static ActivityTaskCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityTaskCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_task_center, root, attachToRoot, bindingComponent);
    }

    public static ActivityTaskCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTaskCenterBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Returns the tree with no parent and unattached, so the caller must add the root to a
        // container itself.
        return (ActivityTaskCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_task_center, null, false, bindingComponent);
    }
}
