/*
 * Binds the recharge-success layout. mapBindings scans the root into a 21-slot array, where slot 0
 * is the root and sViewsWithIds assigns slots 1 to 20 to the twenty ids. The private constructor
 * casts each slot and passes it to the parent in parameter order, then sets the dirty flag and
 * schedules a rebind. The class handles no variables and no observed fields, so executeBindings
 * only clears the flag. The flag starts with every bit set until the constructor reduces it to one
 * bit.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public class ActivityRechargeSuccessBindingImpl extends ActivityRechargeSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the id order listed here. For example, R.id.tv_done maps to 20, so
        // bindings[20] becomes the TextView tvDone, and R.id.line maps to 7 for the View line.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_success, 3);
        sViewsWithIds.put(R.id.tv_success, 4);
        sViewsWithIds.put(R.id.tv_coins_save, 5);
        sViewsWithIds.put(R.id.tv_get_awards, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.tv_label_buy_coins, 8);
        sViewsWithIds.put(R.id.iv_buy_coins, 9);
        sViewsWithIds.put(R.id.tv_buy_coins, 10);
        sViewsWithIds.put(R.id.tv_label_first_coins, 11);
        sViewsWithIds.put(R.id.iv_first_coins, 12);
        sViewsWithIds.put(R.id.tv_first_coins, 13);
        sViewsWithIds.put(R.id.tv_label_pay_coins, 14);
        sViewsWithIds.put(R.id.iv_pay_coins, 15);
        sViewsWithIds.put(R.id.tv_pay_coins, 16);
        sViewsWithIds.put(R.id.tv_label_total_coins, 17);
        sViewsWithIds.put(R.id.iv_total_coins, 18);
        sViewsWithIds.put(R.id.tv_total_coins, 19);
        sViewsWithIds.put(R.id.tv_done, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRechargeSuccessBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root slot plus twenty ids; adding an id means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's, so slots are read out of order. For example, the second
        // argument, ivBack, comes from slot 2, while the third, ivBuyCoins, comes from slot 9.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's tag after lookup; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty from construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag write is locked so it cannot interleave with hasPendingBindings or
        // executeBindings. requestRebind then schedules a later run.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until the scheduled executeBindings resets the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId while keeping no state.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so it returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the only work done, since no view takes bound values.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
