/*
 * Fills FragmentWealthLevelBinding's seven view fields from the fragment_wealth_level tree and
 * keeps the root ConstraintLayout privately. The layout has no variables or observed fields. The
 * public constructor has mapBindings collect views into an array indexed by the slots in
 * sViewsWithIds, and the private constructor casts each slot to its field type, then marks the
 * binding dirty. executeBindings writes nothing to the views and only clears mDirtyFlags, which
 * every state method reads or writes under the object's lock.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public class FragmentWealthLevelBindingImpl extends FragmentWealthLevelBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        // Seven ids take slots 1 to 7 and the root takes slot 0, so mapBindings is asked for 8.
        sViewsWithIds.put(R.id.img_head, 1);
        sViewsWithIds.put(R.id.tv_level, 2);
        sViewsWithIds.put(R.id.tv_update, 3);
        sViewsWithIds.put(R.id.tv_update_num, 4);
        sViewsWithIds.put(R.id.tv_level1, 5);
        sViewsWithIds.put(R.id.tv_level2, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public FragmentWealthLevelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentWealthLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: progressBar is slot 7 but
        // comes second, and tvLevel1 is slot 5 but comes fourth. A slot holding a view of another
        // type fails its cast.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ProgressBar) bindings[7], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the plain tag the root carried; setRootTag below attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
