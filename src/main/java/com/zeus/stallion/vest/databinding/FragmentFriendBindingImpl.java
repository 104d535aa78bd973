/*
 * Connects an inflated fragment_friend tree to its binding through a static table that assigns
 * slots 1 to 4 to the views with ids. mapBindings fills a 5-slot array, with the root
 * ConstraintLayout in slot 0 kept privately, and the constructor casts the other four into the
 * parent's fields. Nothing observable is bound, so rebinding only clears a dirty flag that
 * invalidateAll sets.
 */
package com.zeus.stallion.vest.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public class FragmentFriendBindingImpl extends FragmentFriendBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.constraint_layout is a child in slot 1. It is distinct from the root
        // ConstraintLayout that occupies slot 0.
        sViewsWithIds.put(R.id.constraint_layout, 1);
        sViewsWithIds.put(R.id.tab_close_friend, 2);
        sViewsWithIds.put(R.id.tab_lover, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentFriendBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 5 equals the highest mapped slot, 4, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slots run in order 1 to 4, matching the parent constructor's order:
        // constraintLayout, tabCloseFriend, tabLover, viewpager.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Holds the root from slot 0. Clearing its tag and then calling setRootTag lets
        // DataBindingUtil.getBinding find this binding from the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings runs and hasPendingBindings
        // reports true until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is tracked, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout has no expressions, so this only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
