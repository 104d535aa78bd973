/*
 * Concrete binding for layout_item_task: the id table drives mapBindings into a nine-slot array
 * holding the root and eight views, and the private constructor casts each slot to its widget type
 * and passes them in the parent's alphabetical parameter order. The class has no variables or
 * observed fields, so its only state is a dirty flag that construction raises and executeBindings
 * lowers.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public class LayoutItemTaskBindingImpl extends LayoutItemTaskBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids take slots 1 to 8 in the order they are put here; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.img_head, 2);
        sViewsWithIds.put(R.id.tv_task_name, 3);
        sViewsWithIds.put(R.id.tv_task_desc, 4);
        sViewsWithIds.put(R.id.tv_task_reward, 5);
        sViewsWithIds.put(R.id.iv_type, 6);
        sViewsWithIds.put(R.id.btn_sure, 7);
        sViewsWithIds.put(R.id.view1, 8);

    }

    public LayoutItemTaskBindingImpl(DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private LayoutItemTaskBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // For example, btn_sure sits in slot 7 but is the first argument because btnSure comes
        // first in the parent; view1 is slot 8 and is cast only to View.
        super(bindingComponent, view, 0
                , (android.widget.Button) objects[7]
                , (android.widget.ImageView) objects[2]
                , (android.widget.ImageView) objects[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) objects[1]
                , (android.widget.TextView) objects[4]
                , (android.widget.TextView) objects[3]
                , (android.widget.TextView) objects[5]
                , (android.view.View) objects[8]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        // Drops the root's plain tag once mapping is done; setRootTag then links the view to this
        // binding.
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
        // Never reports a change, since no observable fields are registered.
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
