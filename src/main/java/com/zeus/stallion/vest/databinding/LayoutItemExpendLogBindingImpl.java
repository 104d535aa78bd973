/*
 * Concrete binding whose public constructor has mapBindings collect the root and six id-bearing
 * views into a seven-slot array through the static id table, and whose private constructor casts
 * those views and hands them to the parent. With no variables or observed fields, its only state
 * is a dirty flag that construction sets and executeBindings clears.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public class LayoutItemExpendLogBindingImpl extends LayoutItemExpendLogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    /**
     * Nonzero means a rebind is pending; the initial -1 makes a new instance dirty even before
     * invalidateAll sets the flag to 1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the mapped array is the root, so these ids take slots 1 to 6 and mapBindings
        // is given a size of 7.
        sViewsWithIds.put(R.id.constraint_layout, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_user, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_value, 5);
        sViewsWithIds.put(R.id.tv_total_value, 6);

    }

    public LayoutItemExpendLogBindingImpl(DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private LayoutItemExpendLogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots are passed as 1, 4, 2, 6, 3, 5, so this argument order, not the index, decides
        // which parent field each view fills.
        super(bindingComponent, view, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) objects[1]
                , (android.widget.TextView) objects[4]
                , (android.widget.TextView) objects[2]
                , (android.widget.TextView) objects[6]
                , (android.widget.TextView) objects[3]
                , (android.widget.TextView) objects[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        // Clears the root's plain tag once mapping is done; setRootTag on the next line links the
        // view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
