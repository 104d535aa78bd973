/*
 * Concrete binding for activity_main. A static id-to-slot table drives mapBindings, and the
 * constructor casts each slot to the view type the base class expects. A dirty-flag word records
 * whether bindings are pending. With no variables or observed fields, executeBindings just clears
 * the flags.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.zeus.stallion.vest.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indices 1 to 10 in the bindings array. Slot 0 is the
     * root ConstraintLayout, so no entry uses 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.fl_main_container, 1);
        sViewsWithIds.put(R.id.ll_tab, 2);
        sViewsWithIds.put(R.id.tv_tab_home, 3);
        sViewsWithIds.put(R.id.tv_tab_discovery, 4);
        sViewsWithIds.put(R.id.fl_tab_news, 5);
        sViewsWithIds.put(R.id.ll_news, 6);
        sViewsWithIds.put(R.id.tv_tab_news, 7);
        sViewsWithIds.put(R.id.tv_unread, 8);
        sViewsWithIds.put(R.id.head_banner, 9);
        sViewsWithIds.put(R.id.tv_tab_mine, 10);
    }
    private final ConstraintLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 11 covers slots 0 through 10. A new entry in sViewsWithIds needs this
        // size raised to cover its slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // flTabNews takes slot 5 and headBanner takes slot 9, and each cast must match the view
        // type in the layout.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[5], (Banner) bindings[9],
                (LinearLayout) bindings[6], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[10],
                (TextView) bindings[7], (TextView) bindings[8]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's own tag is cleared first. setRootTag then tags the root with this binding, so
        // DataBindingUtil.getBinding on the root can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
