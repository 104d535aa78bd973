/*
 * Concrete binding for the about-person fragment layout. The public constructor has mapBindings
 * scan the root once into a thirty-slot array: slot 0 holds the root ConstraintLayout, and slots 1
 * to 29 hold the views whose ids sViewsWithIds lists. The private constructor casts every slot and
 * passes it to FragmentAboutPersonBinding in that class's parameter order. There are no bound
 * variables or observed fields, so mDirtyFlags is the only state: -1 when built, 1 after
 * invalidateAll and 0 once executeBindings runs.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zeus.stallion.vest.R;

public class FragmentAboutPersonBindingImpl extends FragmentAboutPersonBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        // Slots run from 1 to 29 in this map's order, and each number is an index into the array
        // handed to the private constructor. Each id needs its own slot so that every view reaches
        // a distinct constructor argument.
        sViewsWithIds.put(R.id.cl_label, 1);
        sViewsWithIds.put(R.id.cl_lang, 2);
        sViewsWithIds.put(R.id.group_counselor, 3);
        sViewsWithIds.put(R.id.iv_human, 4);
        sViewsWithIds.put(R.id.iv_real_name, 5);
        sViewsWithIds.put(R.id.iv_real_phone, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.line3, 9);
        sViewsWithIds.put(R.id.tv3, 10);
        sViewsWithIds.put(R.id.tv4, 11);
        sViewsWithIds.put(R.id.tv5, 12);
        sViewsWithIds.put(R.id.tv_average_call_duration, 13);
        sViewsWithIds.put(R.id.tv_gender, 14);
        sViewsWithIds.put(R.id.tv_height, 15);
        sViewsWithIds.put(R.id.tv_label, 16);
        sViewsWithIds.put(R.id.tv_lang, 17);
        sViewsWithIds.put(R.id.tv_last_7_call_duration, 18);
        sViewsWithIds.put(R.id.tv_leakage_rate, 19);
        sViewsWithIds.put(R.id.tv_married, 20);
        sViewsWithIds.put(R.id.tv_real_human, 21);
        sViewsWithIds.put(R.id.tv_real_name, 22);
        sViewsWithIds.put(R.id.tv_real_phone, 23);
        sViewsWithIds.put(R.id.tv_sign, 24);
        sViewsWithIds.put(R.id.tv_top, 25);
        sViewsWithIds.put(R.id.tv_total_call_duration, 26);
        sViewsWithIds.put(R.id.tv_uid, 27);
        // The two RecyclerView ids take the last slots, 28 and 29, even though the constructor
        // passes them before the plain View and TextView slots.
        sViewsWithIds.put(R.id.labelRecycleView, 28);
        sViewsWithIds.put(R.id.langRecycleView, 29);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public FragmentAboutPersonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 30 is the root plus the 29 mapped ids. Adding an id with slot 30 would require raising
        // this count, or the index would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private FragmentAboutPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments do not follow slot order. Slots 1 to 6 come first, then the RecyclerViews
        // from slots 28 and 29, then the plain Views in slots 7 to 9, and finally the TextViews in
        // slots 10 to 27. For example, slot 28 (labelRecycleView) is the seventh view argument. A
        // cast that does not match the view found in its slot fails with a ClassCastException.
        // Slots 7 to 9 are cast only to View, so any view class is accepted there.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (Group) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (RecyclerView) bindings[28], (RecyclerView) bindings[29], (View) bindings[7], (View) bindings[8], (View) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[27]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance instead of building another.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind. executeBindings has nothing to apply and only
        // clears the flag back to 0.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because the flag starts at
            // -1 and invalidateAll then sets it to 1.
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
        // Returns false for every change, since nothing here observes a field.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value and keeps nothing. No binding step here reads a
        // variable.
        return true;
    }
}
