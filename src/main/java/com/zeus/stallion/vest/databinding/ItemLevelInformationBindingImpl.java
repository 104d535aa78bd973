/*
 * Concrete binding for item_level_information that resolves its views once and keeps a dirty flag,
 * with no data expressions. Its public constructor has ViewDataBinding.mapBindings fill an
 * eleven-slot array from the tree: slot 0 holds the root, and slots 1 to 10 hold the views
 * registered in sViewsWithIds. The private constructor casts those slots into the parent's fields
 * and calls invalidateAll, which sets the flag and requests a rebind. The later executeBindings
 * only clears the flag, after which hasPendingBindings returns false.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public class ItemLevelInformationBindingImpl extends ItemLevelInformationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; invalidateAll sets 1 and executeBindings sets 0, each
     * under this object's lock.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        // Slot numbers here must match the indexes the private constructor reads; for example,
        // R.id.tv_le at slot 10 ends up in tvLe, and R.id.bg_img1 at slot 9 in bgImg1.
        sViewsWithIds.put(R.id.line_top, 1);
        sViewsWithIds.put(R.id.line_bottom, 2);
        sViewsWithIds.put(R.id.tv_level, 3);
        sViewsWithIds.put(R.id.img_tag, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_favors_need, 6);
        sViewsWithIds.put(R.id.img_bg, 7);
        sViewsWithIds.put(R.id.img1, 8);
        sViewsWithIds.put(R.id.bg_img1, 9);
        sViewsWithIds.put(R.id.tv_le, 10);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public ItemLevelInformationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for eleven slots: the root at index 0 and the ten ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemLevelInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor's parameters, not the slots, so slot 9 comes
        // first as bgImg1; the two ImageView casts fail if those ids point at other view types in
        // the layout.
        super(bindingComponent, root, 0, (View) bindings[9], (ImageView) bindings[8], (View) bindings[7], (ImageView) bindings[4], (View) bindings[2], (View) bindings[1], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root so it can be
        // found again from that view.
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
        // Always false: with a local field count of 0, no observed object can report a change.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it; executeBindings has no expression that would
        // read one.
        return true;
    }
}
