/*
 * Binds a ConstraintLayout-rooted layout that holds a refresh layout and a RecyclerView.
 * mapBindings fills a three-slot array, and the private constructor hands slots 1 and 2 to the
 * superclass and tags the root. A single dirty flag, guarded by the instance lock, records whether
 * a rebind is pending between invalidateAll and executeBindings.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zeus.stallion.vest.R;

public class FragmentMyReportBindingImpl extends FragmentMyReportBinding {

    private static final IncludedLayouts sIncludedLayouts = null;
    /**
     * Slot 0 is kept for the root, so the two ids take slots 1 and 2, and the array size passed to
     * mapBindings is 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRefreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public FragmentMyReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }
    private FragmentMyReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor: mRefreshLayout comes from slot
        // 1 and recyclerview from slot 2.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // Leaves a bind pending from the start, so hasPendingBindings is true until
        // executeBindings runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are kept, so any id is accepted and reported as set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are bound, so executing only resets the flag to zero.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
