/*
 * Builds the concrete fragment_discovery binding in three steps. First, a static table gives each
 * view with an id a slot number. Next, mapBindings walks the inflated tree once and fills a
 * 14-slot array. Finally, the private constructor casts each slot into the matching field of the
 * parent class. The layout binds no variables or expressions, so the remaining methods only track
 * a single pending-rebind flag. invalidateAll sets that flag and executeBindings clears it.
 */
package com.zeus.stallion.vest.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public class FragmentDiscoveryBindingImpl extends FragmentDiscoveryBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, which mapBindings takes without an id, and the ids
        // fill slots 1 to 13. For example, R.id.appBar maps to 1, so the constructor casts
        // bindings[1] to AppBarLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.collsping_Toolbar, 2);
        sViewsWithIds.put(R.id.cardview, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.constraint_layout, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.iv_dynamic_notice, 8);
        sViewsWithIds.put(R.id.view_unread, 9);
        sViewsWithIds.put(R.id.ll_community_norms, 10);
        sViewsWithIds.put(R.id.iv_close_warn, 11);
        sViewsWithIds.put(R.id.viewpager, 12);
        sViewsWithIds.put(R.id.view_publish, 13);
    }
    /**
     * Starts with every bit set. The constructor's call to invalidateAll narrows it to 0x1,
     * meaning one full rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentDiscoveryBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 14 must equal the highest slot in sViewsWithIds plus one (13 + 1); otherwise a
        // mapped view would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDiscoveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing observable is bound. rootLayout takes
        // bindings[0], the root, and every other cast must use the slot that sViewsWithIds
        // assigned to that id.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.zeus.stallion.vest.widget.ExtendTabLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // Clears the layout tag left on the root during inflation. setRootTag then stores this
        // binding on the root, so DataBindingUtil.getBinding on the root view can return it later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first rebind, so hasPendingBindings reports true until executeBindings has
        // run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock matches the ones in hasPendingBindings and executeBindings, so setting and
        // clearing the flag never interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed. After executeBindings has zeroed the
            // flags, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 no observable is registered, so no field
        // change can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing the bindings only consumes the
            // pending flag.
            mDirtyFlags = 0;
        }
    }
}
