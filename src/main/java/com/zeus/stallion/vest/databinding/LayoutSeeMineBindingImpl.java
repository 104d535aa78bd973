/*
 * Concrete binding for layout_see_mine. mapBindings fills a 12-slot array from the inflated tree,
 * and the private constructor casts the slots into the parent's fields while keeping the root
 * ConstraintLayout in mboundView0. A dirty flag guarded by this object's monitor tracks whether a
 * rebind is pending. With no variables or observed fields, executeBindings just clears it.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zeus.stallion.vest.R;

public class LayoutSeeMineBindingImpl extends LayoutSeeMineBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here must line up with the casts in the private constructor. For example,
        // R.id.tv_title goes to slot 4, which is passed last and becomes tvTitle.
        sViewsWithIds.put(R.id.constraint_layout, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.iv_online, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_sex, 5);
        sViewsWithIds.put(R.id.tv_age, 6);
        sViewsWithIds.put(R.id.iv_real, 7);
        sViewsWithIds.put(R.id.cl_dashan, 8);
        sViewsWithIds.put(R.id.iv_dashan, 9);
        sViewsWithIds.put(R.id.tv_dashan, 10);
        sViewsWithIds.put(R.id.iv_is_new_user, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutSeeMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slot 0 for the root plus slots 1 through 11 listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutSeeMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.example.libbase.widget.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // The root lives in slot 0 and has no field in the parent class, so it is held here. Its
        // plain tag is cleared before setRootTag records this binding, and invalidateAll then sets
        // the flag to 1 and requests the first rebind.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
     * This class has no variable field, so nothing is stored, and true comes back for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
