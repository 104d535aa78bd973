/*
 * Concrete binding for layout_see_girl. The public constructor walks the inflated tree once and
 * collects the views into a 15-slot array, and the private constructor casts each slot into the
 * matching field of the parent class. invalidateAll, hasPendingBindings and executeBindings share
 * the dirty flag mDirtyFlags under a lock on this object. Because the class holds no variables or
 * observed fields, executing bindings only clears that flag.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zeus.stallion.vest.R;

public class LayoutSeeGirlBindingImpl extends LayoutSeeGirlBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array. For example, R.id.iv_head maps to 2, so
        // the view carrying that id arrives as bindings[2] and becomes ivHead. Slot 0 is kept for
        // the root, which needs no entry here.
        sViewsWithIds.put(R.id.constraint_layout, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_nick, 3);
        sViewsWithIds.put(R.id.iv_vip, 4);
        sViewsWithIds.put(R.id.iv_real, 5);
        sViewsWithIds.put(R.id.tv_active_time, 6);
        sViewsWithIds.put(R.id.tv_work_age_height, 7);
        sViewsWithIds.put(R.id.constraint_layout_cf_ml, 8);
        sViewsWithIds.put(R.id.tv_cf_ml, 9);
        sViewsWithIds.put(R.id.img_cf_ml, 10);
        sViewsWithIds.put(R.id.iv1, 11);
        sViewsWithIds.put(R.id.iv2, 12);
        sViewsWithIds.put(R.id.iv3, 13);
        sViewsWithIds.put(R.id.iv_conversation, 14);
    }

    public LayoutSeeGirlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the largest slot, 14, plus one, since slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutSeeGirlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.example.libbase.widget.RoundedImageView) bindings[11]
            , (com.example.libbase.widget.RoundedImageView) bindings[12]
            , (com.example.libbase.widget.RoundedImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.example.libbase.widget.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the plain tag on the root before setRootTag records this binding on it.
        // invalidateAll then sets the flag to 1 and queues the first rebind.
        this.root.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when a queued rebind fires. With no expressions to evaluate, it only resets the flag to
     * 0, so hasPendingBindings reports false afterwards.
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
