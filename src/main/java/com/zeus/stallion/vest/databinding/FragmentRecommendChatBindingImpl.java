/*
 * Wires the recommend-chat layout into its abstract binding. Seven ids are registered with slots 1
 * to 7, and mapBindings returns an eight-element array whose index 0 is the root ConstraintLayout.
 * The private constructor casts the slots and reorders them into the superclass's parameter order.
 * Afterwards the binding is marked dirty and a rebind is requested; executeBindings has nothing to
 * evaluate and only zeroes mDirtyFlags.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zeus.stallion.vest.R;
import com.zeus.stallion.vest.widget.ExtendTabLayout;

public class FragmentRecommendChatBindingImpl extends FragmentRecommendChatBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Both -1 at construction and 1 after invalidateAll read as pending in hasPendingBindings.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        // The slot numbers here decide which array index the constructor reads for each field.
        sViewsWithIds.put(R.id.ll_tab, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.iv_show_all_labels, 3);
        sViewsWithIds.put(R.id.iv_question, 4);
        sViewsWithIds.put(R.id.tv_upload_video, 5);
        sViewsWithIds.put(R.id.rl_upload_video, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public FragmentRecommendChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentRecommendChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: ivQuestion is slot 4 and ivShowAllLabels is slot 3, so bindings[4] then
        // bindings[3] fill the first two view parameters. bindings[2], the ExtendTabLayout, goes
        // fifth, and bindings[7], the ViewPager, goes last.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[3], (LinearLayout) bindings[1], (RelativeLayout) bindings[6], (ExtendTabLayout) bindings[2], (TextView) bindings[5], (ViewPager) bindings[7]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
        // No observable field is registered, so no change is ever reported.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
