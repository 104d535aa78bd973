/*
 * Builds the detail layout's binding by mapping 27 id-tagged views plus the root into a 28-slot
 * array. The views are then cast to their declared types and passed to
 * ActivityMyreportDetailBinding's constructor. Slot numbers come from sViewsWithIds, and the
 * constructor reads those same slots in the parent's parameter order, so the two must stay in
 * step. Beyond the view references, the only state is mDirtyFlags under this object's lock. It is
 * all ones at field initialization, 1 after the constructor's invalidateAll, and 0 after
 * executeBindings.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public class ActivityMyreportDetailBindingImpl extends ActivityMyreportDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, conDealed maps to 7, and the constructor's first view argument is
        // bindings[7], which becomes the parent's conDealed. con_state maps to 1 and ends up in
        // conState as the fourth argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.con_state, 1);
        sViewsWithIds.put(R.id.conDealing, 2);
        sViewsWithIds.put(R.id.img_deal, 3);
        sViewsWithIds.put(R.id.tv12, 4);
        sViewsWithIds.put(R.id.tv13, 5);
        sViewsWithIds.put(R.id.imgRevoke, 6);
        sViewsWithIds.put(R.id.conDealed, 7);
        sViewsWithIds.put(R.id.tv111, 8);
        sViewsWithIds.put(R.id.img_dealed, 9);
        sViewsWithIds.put(R.id.tvStatue, 10);
        sViewsWithIds.put(R.id.tvReply, 11);
        sViewsWithIds.put(R.id.tv_reply_time, 12);
        sViewsWithIds.put(R.id.conPross, 13);
        sViewsWithIds.put(R.id.recycleviewPross, 14);
        sViewsWithIds.put(R.id.tv11, 15);
        sViewsWithIds.put(R.id.view1, 16);
        sViewsWithIds.put(R.id.tv1, 17);
        sViewsWithIds.put(R.id.tv_nick, 18);
        sViewsWithIds.put(R.id.tv_id, 19);
        sViewsWithIds.put(R.id.tv2, 20);
        sViewsWithIds.put(R.id.tv_report_reason, 21);
        sViewsWithIds.put(R.id.tv3, 22);
        sViewsWithIds.put(R.id.tv_report_desc, 23);
        sViewsWithIds.put(R.id.tv33, 24);
        sViewsWithIds.put(R.id.recyclerview, 25);
        sViewsWithIds.put(R.id.view2, 26);
        sViewsWithIds.put(R.id.tv_time, 27);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMyreportDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 28 covers the root in slot 0 plus the 27 indexes 1 through 27 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityMyreportDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout, or a ClassCastException stops
        // construction. Slot 6 (imgRevoke) is cast to TextView to fit the parent field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[26]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's existing tag before setRootTag stores this binding on it for later
        // lookup.
        this.rootLayout.setTag(null);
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
                // Only invalidateAll sets the flag. So this is true from construction until the
                // first executeBindings, and again after each later invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no bindings to evaluate, so the pass only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
