/*
 * Fills ItemBindRecordBinding's six view fields from the item_bind_record tree and keeps its root
 * ConstraintLayout in mboundView0. The layout declares no variables. mapBindings gathers the views
 * into a slot array, and the private constructor casts each slot to its field and marks the
 * binding dirty. executeBindings only clears that mark. Every read and write of mDirtyFlags
 * happens under the object's lock.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zeus.stallion.vest.R;

public class ItemBindRecordBindingImpl extends ItemBindRecordBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets all bits, so the binding reports pending work until executeBindings first runs.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        // Six ids take slots 1 to 6. With slot 0 for the root, that makes the 7 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvId, 2);
        sViewsWithIds.put(R.id.imgHead, 3);
        sViewsWithIds.put(R.id.imgAuditStatue, 4);
        sViewsWithIds.put(R.id.tvReason, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public ItemBindRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemBindRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's parameters: imgAuditStatue from slot 4 comes
        // first, recyclerview from slot 6 comes third, and tvName from slot 1 comes fifth.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[3], (RecyclerView) bindings[6], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[5]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
