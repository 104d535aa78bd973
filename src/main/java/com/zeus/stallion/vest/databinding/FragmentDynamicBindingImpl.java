/*
 * Connects an inflated fragment_dynamic tree to its binding. The refresh layout and the list map
 * to slots 1 and 2, and the root ConstraintLayout stays in slot 0 as a private field. The
 * constructor casts each slot into its typed field. With no variables and no observed fields, the
 * only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.zeus.stallion.vest.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public class FragmentDynamicBindingImpl extends FragmentDynamicBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        // These ids fill slots 1 and 2 after the root's slot 0, which is why mapBindings is given
        // an array size of 3.
        sViewsWithIds.put(R.id.recyclerview, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every bit is set at first. invalidateAll in the constructor replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentDynamicBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor lists recyclerview before refreshLayout, so slot 2 is passed
        // first and slot 1 second. Swapping them would cause a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // The root is not exposed by the parent class, so it is kept here. Clearing its tag and
        // then calling setRootTag lets DataBindingUtil.getBinding return this object for the root
        // view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind, so hasPendingBindings stays true until executeBindings clears
        // the flag.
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
            // Nonzero flags mean a rebind has been requested and not yet executed.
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
        // The local field count is 0, so no observable is registered and no change can reach this
        // method with a reason to rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so running the bindings only resets the pending
            // flag.
            mDirtyFlags = 0;
        }
    }
}
