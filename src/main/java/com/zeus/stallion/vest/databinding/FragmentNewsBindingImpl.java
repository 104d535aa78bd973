/*
 * Binds a ConstraintLayout-rooted layout with nine views that have ids. mapBindings fills a
 * ten-slot array from the root, and the private constructor casts each slot into the superclass's
 * view parameters. It then tags the root and marks a bind pending. The dirty flag, read and
 * written under the instance lock, is the only state that changes after construction.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zeus.stallion.vest.R;

public class FragmentNewsBindingImpl extends FragmentNewsBinding {

    private static final IncludedLayouts sIncludedLayouts = null;
    /**
     * The ids fill slots 1 to 9 and slot 0 is left for the root, which gives the size 10 passed to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_title, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.dot_unreceived, 3);
        sViewsWithIds.put(R.id.iv_clear_msg, 4);
        sViewsWithIds.put(R.id.view_status, 5);
        sViewsWithIds.put(R.id.iv_status, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
        sViewsWithIds.put(R.id.iv_arrow, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public FragmentNewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludedLayouts, sViewsWithIds));
    }
    private FragmentNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot its id was given above. For example, iv_arrow was put at 8,
        // so bindings[8] becomes the third argument. Moving a slot without moving the argument
        // hands the wrong view up.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.zeus.stallion.vest.widget.ExtendTabLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.zeus.stallion.vest.widget.NoSwipeViewPager) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Slot 0 is the root view, filled by mapBindings without an id entry.
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root for later lookup
        // from the view.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first executeBindings is still owed.
        invalidateAll();
    }

    /**
     * Sets the one dirty bit under the lock, then asks the base class to schedule a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings has zeroed the flag.
     */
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
     * No variables are held, so every call returns true without storing anything.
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
     * With no expressions to apply, executing only clears the dirty flag.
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
