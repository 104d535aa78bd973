package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zeus.stallion.vest.R;

public class ActivityComplementInfoBindingImpl extends ActivityComplementInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final View mboundView0;

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.edit_invite_code, 2);
        sViewsWithIds.put(R.id.edit_ymn, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.edit_nick, 5);
        sViewsWithIds.put(R.id.constraint_layout_male, 6);
        sViewsWithIds.put(R.id.constraint_layout_female, 7);
        sViewsWithIds.put(R.id.btn_begin, 8);
        sViewsWithIds.put(R.id.head, 9);
        sViewsWithIds.put(R.id.iv_question, 10);
        sViewsWithIds.put(R.id.tv_change, 11);
        sViewsWithIds.put(R.id.iv_change, 12);
        sViewsWithIds.put(R.id.iv_sex_male, 13);
        sViewsWithIds.put(R.id.tv_male, 14);
        sViewsWithIds.put(R.id.iv_sex_female, 15);
        sViewsWithIds.put(R.id.tv_female, 16);
        sViewsWithIds.put(R.id.tv_label, 17);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public ActivityComplementInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityComplementInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[8], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[6], (EditText) bindings[2], (EditText) bindings[5], (EditText) bindings[3], (ImageView) bindings[9], (ImageView) bindings[1], (ImageView) bindings[12], (ImageView) bindings[10], (ImageView) bindings[15], (ImageView) bindings[13], (RecyclerView) bindings[4], (TextView) bindings[11], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[14]);
        this.mboundView0 = (View) bindings[0];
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
