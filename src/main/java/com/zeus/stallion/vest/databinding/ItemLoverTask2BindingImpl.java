/*
 * Concrete binding for item_lover_task2 that resolves six views once and keeps a dirty flag while
 * binding no data. mapBindings fills seven slots from the tree: the root at 0 and the ids listed
 * in sViewsWithIds at 1 to 6. The private constructor reorders those slots into the parent's
 * fields and calls invalidateAll to request a rebind. executeBindings only resets the flag, so
 * hasPendingBindings is false afterwards.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public class ItemLoverTask2BindingImpl extends ItemLoverTask2Binding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero marks a pending rebind; invalidateAll sets 1 and executeBindings sets 0, each under
     * this object's lock.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        // Each slot number must match an index the private constructor reads; for example,
        // R.id.linTask at slot 4 goes to linTask, and R.id.imgTask at slot 6 to imgTask.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_num, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.linTask, 4);
        sViewsWithIds.put(R.id.tv_shixiao, 5);
        sViewsWithIds.put(R.id.imgTask, 6);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public ItemLoverTask2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at index 0 plus six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemLoverTask2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order rather than the slots: slot 6 comes first as imgTask
        // and slot 1 last as tvTitle; a local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0, (View) bindings[6], (View) bindings[4], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root tag, then setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Returns false because there are no observable fields.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id while storing nothing, since the binding has no expressions.
        return true;
    }
}
