/*
 * Concrete binding for the home layout. The constructor resolves the root and 18 views into a
 * 19-slot array and passes the views to the superclass in field order. It then keeps the root as
 * mboundView0 and marks the binding dirty. The layout binds no variables or observable fields, so
 * a requested rebind reaches executeBindings, which only clears the dirty flag that
 * hasPendingBindings reads.
 */
package com.zeus.stallion.vest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 ids fill slots 1 to 18 in the order listed, and slot 0 is the root, which gives
        // the 19 slots used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_video, 1);
        sViewsWithIds.put(R.id.iv_voice, 2);
        sViewsWithIds.put(R.id.view_video, 3);
        sViewsWithIds.put(R.id.bg_video_free, 4);
        sViewsWithIds.put(R.id.ltv_video_free, 5);
        sViewsWithIds.put(R.id.bg_video_discount, 6);
        sViewsWithIds.put(R.id.tv_video_discount, 7);
        sViewsWithIds.put(R.id.view_voice, 8);
        sViewsWithIds.put(R.id.bg_voice_free, 9);
        sViewsWithIds.put(R.id.ltv_voice_free, 10);
        sViewsWithIds.put(R.id.bg_voice_discount, 11);
        sViewsWithIds.put(R.id.tv_voice_discount, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.iv_search, 14);
        sViewsWithIds.put(R.id.tvWomanDayInvManMaxCnt, 15);
        sViewsWithIds.put(R.id.viewpager, 16);
        sViewsWithIds.put(R.id.iv_hi, 17);
        sViewsWithIds.put(R.id.tv_cd_time, 18);
    }
    /**
     * Every bit is set, so the binding counts as pending from creation.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is field order, not slot order. Slot 6 (bg_video_discount) comes first and
        // slot 4 (bg_video_free) second, while slot 1 (iv_video) lands seventh. Eight of the
        // arguments are ImageViews, so a wrong index would still compile and bind the wrong image.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.zeus.stallion.vest.widget.LeanTextView) bindings[5]
            , (com.zeus.stallion.vest.widget.LeanTextView) bindings[10]
            , (com.zeus.stallion.vest.widget.ExtendTabLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        // Slot 0 is the root, and the cast requires the layout root to be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Placed after every assignment, because it sets the dirty flag and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only schedules executeBindings and does not run it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a scheduled pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are defined, so any id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // The pass only resets the flag, since nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
