/*
 * Concrete binding for the supply record layout. The public constructor walks the root once
 * through mapBindings, which fills a three-slot array: slot 0 is the root ConstraintLayout, and
 * slots 1 and 2 are the views whose ids sViewsWithIds lists. The private constructor then casts
 * those slots into the parent's fields. The layout binds no variables, so mDirtyFlags is the only
 * state: -1 when the object is built, 1 after invalidateAll and 0 after executeBindings.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zeus.stallion.vest.R;
import com.zeus.stallion.vest.widget.ExtendTabLayout;

public class ActivitySupplyRecordActivityBindingImpl extends ActivitySupplyRecordActivityBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        // Each id maps to its slot in the array that mapBindings returns. For example, the view
        // with id tab_layout lands in bindings[1] and is cast to ExtendTabLayout for tabLayout.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public ActivitySupplyRecordActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 3 is the root plus the two mapped ids. A slot number at or above it would fall
        // outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivitySupplyRecordActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ExtendTabLayout) bindings[1], (ViewPager) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a later executeBindings pass runs.
        // That pass has nothing to apply and only clears the flag.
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
