/*
 * Implements ViewHeadNewsBinding for a layout with no bound expressions. A static table gives each
 * of 21 view ids a slot from 1 to 21. mapBindings fills a 22-entry array from the inflated tree,
 * with the outer RelativeLayout in slot 0, and the private constructor reads the slots back in the
 * superclass's parameter order. After that, only a dirty flag is tracked: invalidateAll sets it
 * and schedules a rebind, and executeBindings clears it without touching any view, so
 * hasPendingBindings is true only between the two.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public class ViewHeadNewsBindingImpl extends ViewHeadNewsBinding {

    /**
     * Null because no other binding layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is reserved for the outer view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout2, 1);
        sViewsWithIds.put(R.id.iv_kf, 2);
        sViewsWithIds.put(R.id.tv2, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.constraint_layout3, 5);
        sViewsWithIds.put(R.id.bg_who_see_me, 6);
        sViewsWithIds.put(R.id.iv_see, 7);
        sViewsWithIds.put(R.id.tv4, 8);
        sViewsWithIds.put(R.id.tv3, 9);
        sViewsWithIds.put(R.id.iv_go_see_me, 10);
        sViewsWithIds.put(R.id.tv_last_visit_time, 11);
        sViewsWithIds.put(R.id.view_new_visit, 12);
        sViewsWithIds.put(R.id.constraint_layout4, 13);
        sViewsWithIds.put(R.id.iv_see4, 14);
        sViewsWithIds.put(R.id.tv5, 15);
        sViewsWithIds.put(R.id.tv6, 16);
        sViewsWithIds.put(R.id.iv_see5, 17);
        sViewsWithIds.put(R.id.rl_unread, 18);
        sViewsWithIds.put(R.id.rc_conversation_unread_bg, 19);
        sViewsWithIds.put(R.id.tv_unread_count, 20);
        sViewsWithIds.put(R.id.tv_filter_or_sort_type, 21);
    }

    public ViewHeadNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and places each view whose id appears in
        // sViewsWithIds at its slot. The 22 is the 21 table entries plus slot 0, so adding an id
        // means updating both the table and this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ViewHeadNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // bgWhoSeeMe comes first and takes bindings[6], because R.id.bg_who_see_me was given slot
        // 6, while tv1 takes bindings[4]. A cast throws here if the layout's view type for a slot
        // changes.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (com.example.libbase.widget.RoundedImageView) bindings[7]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[20]
                , (android.widget.ImageView) bindings[12]
        );
        // The superclass has no field for slot 0, the outer RelativeLayout, so it is kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the outer view carried from the inflated layout, after mapBindings has
        // finished with it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        // Runs after every field is set. It replaces the all-ones initial flag value with 0x1 and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough with nothing to bind. The write is made under this object's
            // monitor, as are the read in hasPendingBindings and the clear in executeBindings.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules executeBindings rather than running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, so both the initial all-ones value and 0x1 report pending
            // work, while 0 after executeBindings does not.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Accepts any variableId and stores nothing, since this class has no variable fields. It
        // reports true either way.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returning false means a change to an observed field never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // no bound expressions; only clear the dirty state
        synchronized (this) {
            // Zeroing the flag is the whole binding pass; views keep whatever state callers gave
            // them.
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
