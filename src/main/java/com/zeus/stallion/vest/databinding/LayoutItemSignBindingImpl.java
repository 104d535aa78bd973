/*
 * Concrete binding for layout_item_sign: mapBindings fills a seven-slot array, the root plus six
 * views, using the id table, and the private constructor hands the views to the parent out of
 * index order. With no variables or observed fields, the only state is a dirty flag set on
 * construction and by invalidateAll and cleared by executeBindings.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public class LayoutItemSignBindingImpl extends LayoutItemSignBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    /**
     * Read and written only under the instance lock; -1 means dirty since construction, 0 means
     * nothing is pending.
     */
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

    public LayoutItemSignBindingImpl(DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private LayoutItemSignBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // objects[6] is img_is_sign and fills imgIsSign first, while objects[1] is top_con and
        // fills topCon fourth; reordering these casts would put a view in the wrong field or throw
        // ClassCastException.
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
        // requestRebind runs after the lock is released, so scheduling the rebind does not happen
        // while this instance's monitor is held.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
