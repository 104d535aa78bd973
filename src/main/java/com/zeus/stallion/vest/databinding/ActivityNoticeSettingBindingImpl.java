/*
 * Concrete binding for the notice settings screen that only wires views and carries no data. The
 * public constructor collects the laid-out views into a 13-slot array through mapBindings and the
 * id table. The private constructor hands twelve of them to the parent fields and keeps slot 0 as
 * the root layout. invalidateAll then marks the binding dirty, and executeBindings only clears the
 * flag, because the layout declares no variables or bound expressions.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public class ActivityNoticeSettingBindingImpl extends ActivityNoticeSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its slot in the array that mapBindings fills; slot 0 is kept for the
        // root layout, so numbering starts at 1.
        sViewsWithIds.put(R.id.constraint_layout3, 1);
        sViewsWithIds.put(R.id.switch3, 2);
        sViewsWithIds.put(R.id.view3, 3);
        sViewsWithIds.put(R.id.constraint_layout4, 4);
        sViewsWithIds.put(R.id.tv_title4, 5);
        sViewsWithIds.put(R.id.switch4, 6);
        sViewsWithIds.put(R.id.view4, 7);
        sViewsWithIds.put(R.id.constraint_layout2, 8);
        sViewsWithIds.put(R.id.tv_title2, 9);
        sViewsWithIds.put(R.id.tv_desc2, 10);
        sViewsWithIds.put(R.id.switch2, 11);
        sViewsWithIds.put(R.id.view2, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNoticeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve ids above plus the root slot; adding an id to the table without raising
        // this count would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 8
        // (constraint_layout2) comes first, then slots 1 and 4. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root,0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass reaches executeBindings.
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
