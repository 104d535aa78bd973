/*
 * Builds the activity_supply_bind binding from one walk of the inflated tree. mapBindings fills a
 * 10-slot array, with the root ConstraintLayout at slot 0 and nine id-mapped views at the slots
 * given in sViewsWithIds. The constructor then casts each slot and passes them positionally to the
 * parent's fields. The layout has no variables or observed fields, so the rest of the class only
 * tracks a dirty flag between invalidateAll and executeBindings.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zeus.stallion.vest.R;

public class ActivitySupplyBindBindingImpl extends ActivitySupplyBindBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        // The slots follow tree order rather than field order: edit_content takes 1 and the
        // recycler view takes 9.
        sViewsWithIds.put(R.id.edit_content, 1);
        sViewsWithIds.put(R.id.btnSearch, 2);
        sViewsWithIds.put(R.id.btnRecord, 3);
        sViewsWithIds.put(R.id.btnCharge, 4);
        sViewsWithIds.put(R.id.btnPop, 5);
        sViewsWithIds.put(R.id.btnSubmit, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.img_head, 8);
        sViewsWithIds.put(R.id.recyclerview, 9);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag; the layout has no expressions to push into its views.
            this.mDirtyFlags = 0;
        }
    }

    public ActivitySupplyBindBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the root plus nine mapped views, one more than the largest index, 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivitySupplyBindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read through the id map. btnCharge gets bindings[4], btnPop bindings[5],
        // btnSearch bindings[2], editContent bindings[1] and tvName bindings[7]. A mismatch
        // between these indexes and the map gives a view to the wrong field, or fails the cast
        // when the types differ.
        super(bindingComponent, root, 0, (Button) bindings[4], (Button) bindings[5], (Button) bindings[3], (Button) bindings[2], (Button) bindings[6], (EditText) bindings[1], (ImageView) bindings[8], (RecyclerView) bindings[9], (TextView) bindings[7]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after setRootTag and every assignment, so a rebind is only requested on a complete
        // object.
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
        // With no observed fields, no change ever triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any variable id, since the layout declares no
        // variables.
        return true;
    }
}
