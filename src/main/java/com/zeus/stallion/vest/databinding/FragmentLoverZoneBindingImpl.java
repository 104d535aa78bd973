/*
 * Java view-binding glue for the fragment_lover_zone layout. The public constructor has
 * mapBindings resolve the root and seven id-mapped views into an 8-slot array. The private
 * constructor casts each slot to its widget type and passes them in superclass order. Because the
 * layout has no variables, executeBindings only clears the dirty flag set by construction or
 * invalidateAll.
 */
package com.zeus.stallion.vest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zeus.stallion.vest.R;

public class FragmentLoverZoneBindingImpl extends FragmentLoverZoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts need separate bindings here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 7 in the same order the superclass constructor takes them, so slot
        // i is the i-th view argument.
        sViewsWithIds.put(R.id.imgBg, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.linTab, 3);
        sViewsWithIds.put(R.id.tab1, 4);
        sViewsWithIds.put(R.id.tab2, 5);
        sViewsWithIds.put(R.id.tab3, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }
    /**
     * Starts as all ones, so a pass is pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLoverZoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 = seven id-mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoverZoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast is by slot position. For example, tab2 maps to 5 and bindings[5] becomes the
        // fifth view argument, a MyTabItem. A widget class mismatch in the layout throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zeus.stallion.vest.widget.MyTabItem) bindings[4]
            , (com.zeus.stallion.vest.widget.MyTabItem) bindings[5]
            , (com.zeus.stallion.vest.widget.MyTabItem) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Unlike the other fragments' roots, this root is a ConstraintLayout; the cast requires
        // that class at the top of the layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so the library can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for all work, since there are no expressions to recompute.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll or construction has dirtied the binding and
            // executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Always reports success while ignoring the value; the layout declares no variables.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire binding pass for this layout.
            mDirtyFlags = 0;
        }
    }
}
