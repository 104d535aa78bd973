/*
 * Locates the heart beat screen's views by id once and passes them to the abstract parent.
 * sViewsWithIds assigns slots 1 to 11, mapBindings fills a twelve-slot array with the
 * ConstraintLayout root in slot 0, and the private constructor casts the slots into the parent's
 * alphabetical parameter order. The dirty flag is the only state that changes afterwards;
 * executeBindings just clears it, since nothing is bound.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zeus.stallion.vest.R;

public class ActivityHeartBeatBindingImpl extends ActivityHeartBeatBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.iv_add_txt, 1);
        sViewsWithIds.put(R.id.iv_add_audio, 2);
        sViewsWithIds.put(R.id.tv_heart_count, 3);
        sViewsWithIds.put(R.id.group_txt, 4);
        sViewsWithIds.put(R.id.tv_heart_audio_count, 5);
        sViewsWithIds.put(R.id.group_audio, 6);
        sViewsWithIds.put(R.id.tv_img_count, 7);
        sViewsWithIds.put(R.id.tv3, 8);
        sViewsWithIds.put(R.id.recycler_view1, 9);
        sViewsWithIds.put(R.id.recycler_view2, 10);
        sViewsWithIds.put(R.id.recycler_view3, 11);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public ActivityHeartBeatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the root slot plus eleven ids; the highest slot used is 11, for recycler_view3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityHeartBeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: groupAudio is slot 6, groupTxt slot 4, ivAddAudio slot 2 and ivAddTxt slot 1,
        // while tvImgCount, last in the parameter list, comes from slot 7.
        super(bindingComponent, root, 0, (Group) bindings[6], (Group) bindings[4], (ImageView) bindings[2], (ImageView) bindings[1], (RecyclerView) bindings[9], (RecyclerView) bindings[10], (RecyclerView) bindings[11], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[7]);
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
        // Schedules executeBindings instead of running it here; until it runs, hasPendingBindings
        // returns true.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever marks the binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
