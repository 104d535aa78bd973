/*
 * Builds the activity_show_video binding by walking the inflated tree once. mapBindings places the
 * root ConstraintLayout at slot 0, iv_back at slot 1 and videoView at slot 2, and the constructor
 * casts slots 1 and 2 into the parent's fields. No variables or observed fields exist, so the
 * remaining methods only manage a dirty flag. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zeus.stallion.vest.widget.MyVideoView;

import com.zeus.stallion.vest.R;

public class ActivityShowVideoBindingImpl extends ActivityShowVideoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        // Slot 0 is left for the root, so the mapped ids start at 1.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.videoView, 2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag only; there are no expressions to apply to the views.
            this.mDirtyFlags = 0;
        }
    }

    public ActivityShowVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the root plus two mapped views, one more than the largest index, 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityShowVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] must be a MyVideoView; any other view class at that id throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (MyVideoView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag once the walk has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after setRootTag so a rebind is only requested once the binding is attached to its
        // root.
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
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
