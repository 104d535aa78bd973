/*
 * Builds the complement-info binding. mapBindings walks the inflated tree into a nineteen-slot
 * array, with slot 0 as the root ConstraintLayout and slots 1 to 18 as the ids registered in the
 * static block. The private constructor casts each slot to the widget type the base class expects
 * and passes the views in its parameter order. No variables or observed fields exist, so
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and test mDirtyFlags.
 */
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
    private final ConstraintLayout mboundView0;

    static {
        // Registration order fixes the slot numbers, which differ from the base class's field
        // order, so both sides must change together.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.edit_invite_code, 2);
        sViewsWithIds.put(R.id.edit_ymn, 3);
        sViewsWithIds.put(R.id.edit_nick, 4);
        sViewsWithIds.put(R.id.constraint_layout_male, 5);
        sViewsWithIds.put(R.id.constraint_layout_female, 6);
        sViewsWithIds.put(R.id.btn_begin, 7);
        sViewsWithIds.put(R.id.head, 8);
        sViewsWithIds.put(R.id.iv_question, 9);
        sViewsWithIds.put(R.id.tv_change, 10);
        sViewsWithIds.put(R.id.iv_change, 11);
        sViewsWithIds.put(R.id.iv_sex_male, 12);
        sViewsWithIds.put(R.id.tv_male, 13);
        sViewsWithIds.put(R.id.iv_sex_female, 14);
        sViewsWithIds.put(R.id.tv_female, 15);
        sViewsWithIds.put(R.id.tv_label, 16);
        sViewsWithIds.put(R.id.recycler_view, 17);
        sViewsWithIds.put(R.id.iv_take_photo, 18);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public ActivityComplementInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots: the eighteen mapped ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityComplementInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, btnBegin comes from slot 7, constraintLayoutFemale from 6 and
        // constraintLayoutMale from 5. The EditTexts are read from slots 2, 4 and 3 for
        // editInviteCode, editNick and editYmn. A slot cast to the wrong type throws
        // ClassCastException while the binding is created.
        super(bindingComponent, root, 0, (Button) bindings[7], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[5], (EditText) bindings[2], (EditText) bindings[4], (EditText) bindings[3], (ImageView) bindings[8], (ImageView) bindings[1], (ImageView) bindings[11], (ImageView) bindings[9], (ImageView) bindings[14], (ImageView) bindings[12], (ImageView) bindings[18], (RecyclerView) bindings[17], (TextView) bindings[10], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[13]);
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
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as set without storing it.
        return true;
    }
}
