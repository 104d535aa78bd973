/*
 * Concrete binding for layout_item_sign_last, built the same way as LayoutItemSignBindingImpl: a
 * seven-slot array from mapBindings holds the root in slot 0 and six views in slots 1 to 6, which
 * the private constructor casts and passes in the parent's parameter order. No variables or
 * observed fields exist, so rebinding only clears a dirty flag.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public class LayoutItemSignLastBindingImpl extends LayoutItemSignLastBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The size 7 given to mapBindings is one more than the highest slot here, 6, because slot 0 is
     * the root.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_con, 1);
        sViewsWithIds.put(R.id.top, 2);
        sViewsWithIds.put(R.id.tv_top, 3);
        sViewsWithIds.put(R.id.img_sign, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.img_is_sign, 6);

    }

    public LayoutItemSignLastBindingImpl(DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private LayoutItemSignLastBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The leading 0 tells ViewDataBinding to track no observable fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, view, 0
                , (android.widget.LinearLayout) objects[6]
                , (android.widget.ImageView) objects[4]
                , (android.widget.FrameLayout) objects[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) objects[1]
                , (android.widget.TextView) objects[5]
                , (android.widget.TextView) objects[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
