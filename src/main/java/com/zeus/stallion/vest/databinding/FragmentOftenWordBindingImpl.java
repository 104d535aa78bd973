/*
 * Binds a ConstraintLayout-rooted layout holding a SwipeRecyclerView and two TextViews.
 * mapBindings fills a four-slot array, and the private constructor passes slots 1 to 3 to the
 * superclass and then tags the root. A dirty flag, guarded by the instance lock, tracks a pending
 * rebind from invalidateAll until executeBindings clears it.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zeus.stallion.vest.R;

public class FragmentOftenWordBindingImpl extends FragmentOftenWordBinding {

    private static final IncludedLayouts sIncludedLayouts = null;
    /**
     * Slot 0 is reserved for the root, so tv_top, recycler_view and tv_add take 1 to 3 and the
     * array size is 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_top, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.tv_add, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public FragmentOftenWordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
    }
    private FragmentOftenWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots: recycler_view is slot 2 but
        // the first argument, and tv_top is slot 1 but the last.
        super(bindingComponent, root, 0
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding there.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // Leaves a bind pending so hasPendingBindings reports true at first.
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
     * No variables exist, so any id is answered with true and nothing is stored.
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
     * Only resets the flag, since there are no expressions to push into the views.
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
