/*
 * Java view-binding glue for the fragment_lover_sign layout. The public constructor has
 * mapBindings walk the inflated tree into a 19-slot array, using sViewsWithIds to place each
 * id-tagged view. The private constructor casts those slots by position and hands them to the
 * superclass, then tags the root and schedules a first binding pass. The layout has no variables
 * or observed fields, so the dirty-flag methods only record and clear a pending pass.
 */
package com.zeus.stallion.vest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zeus.stallion.vest.R;

public class FragmentLoverSignBindingImpl extends FragmentLoverSignBinding {

    /**
     * Null because this layout declares no included layouts that need bindings of their own, so
     * mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root view, so the entries
     * start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvTitleSecond, 3);
        sViewsWithIds.put(R.id.btn_daka, 4);
        sViewsWithIds.put(R.id.myCarendar, 5);
        sViewsWithIds.put(R.id.line_bottom, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.tv_daka, 8);
        sViewsWithIds.put(R.id.tvGold, 9);
        sViewsWithIds.put(R.id.imgTask1, 10);
        sViewsWithIds.put(R.id.progress_bar2, 11);
        sViewsWithIds.put(R.id.tvFreeText, 12);
        sViewsWithIds.put(R.id.imgTask2, 13);
        sViewsWithIds.put(R.id.progress_bar_voice, 14);
        sViewsWithIds.put(R.id.tvVoiceFree, 15);
        sViewsWithIds.put(R.id.imgTask3, 16);
        sViewsWithIds.put(R.id.progress_bar3, 17);
        sViewsWithIds.put(R.id.tvVideoFree, 18);
    }
    /**
     * Starts with every bit set, so a new binding reports pending work even before invalidateAll
     * narrows the value to a single bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentLoverSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 19 is the 18 id-mapped slots plus slot 0 for the root; a slot number of 19 or
        // more would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentLoverSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional, so their order must match the superclass constructor's
        // parameters. For example, btn_daka maps to 4 and bindings[4] is cast to Button. If the
        // layout declares a different widget class for an id, this cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (com.zeus.stallion.vest.widget.MyCarendar) bindings[5]
            , (me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar) bindings[7]
            , (me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar) bindings[11]
            , (me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar) bindings[17]
            , (me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag, which the inflation and mapping steps used to find the layout,
        // before the binding stores itself on the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so the library can later get back from the view to
        // this object.
        setRootTag(root);
        // Marks the binding dirty and asks for a pass, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing in this layout can change on its own; any
                // non-zero value means a pass is pending. The flag is written under this object's
                // lock so it cannot interleave with the clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flag
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports success for every variableId but stores nothing, because the layout declares
            // no variables.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass, because there are no expressions to evaluate;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
