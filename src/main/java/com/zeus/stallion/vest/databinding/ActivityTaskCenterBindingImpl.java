/*
 * Concrete binding for the task center layout. The public constructor has mapBindings scan the
 * root once into a twelve-slot array: slot 0 is the root ConstraintLayout, and slots 1 to 11 are
 * the views named in sViewsWithIds. The private constructor casts each slot and passes it to the
 * parent in the parent's parameter order. No variables are bound, so mDirtyFlags is the only
 * state: -1 at creation, 1 after invalidateAll and 0 after executeBindings.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zeus.stallion.vest.R;
import com.zeus.stallion.vest.widget.ExtendTabLayout;

public class ActivityTaskCenterBindingImpl extends ActivityTaskCenterBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        // Slot numbers here do not follow the parent's parameter order. For example, btn_sign
        // takes slot 2, but btnSign is the first view parameter, so the constructor below reads
        // bindings[2] first.
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.btn_sign, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.group_score, 5);
        sViewsWithIds.put(R.id.tv_score_num, 6);
        sViewsWithIds.put(R.id.tv_gold_num, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public ActivityTaskCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the root plus the eleven ids above. Any id given slot 12 or higher would fall
        // outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityTaskCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class found in its slot, or construction fails with a
        // ClassCastException. For example, slot 5 (group_score) must hold a constraint Group, and
        // slot 8 an ExtendTabLayout.
        super(bindingComponent, root, 0, (Button) bindings[2], (Group) bindings[5], (ImageView) bindings[9], (ImageView) bindings[4], (RecyclerView) bindings[11], (ExtendTabLayout) bindings[8], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[3], (ViewPager) bindings[10]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance instead of building another.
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
