/*
 * Implements ViewMsgListHeadBinding for a layout with no bound expressions. A static table gives
 * each of 21 view ids a slot from 1 to 21. mapBindings fills a 22-entry array from the inflated
 * tree, with the outer RelativeLayout in slot 0, and the private constructor passes the slots to
 * the superclass in its parameter order. After that, only a dirty flag is kept: invalidateAll sets
 * it and schedules a rebind, and executeBindings clears it without changing any view.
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

public class ViewMsgListHeadBindingImpl extends ViewMsgListHeadBinding {

    /**
     * Null because no other binding layouts are included, so nothing extra is mapped.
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
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_head_tip, 1);
        sViewsWithIds.put(R.id.tv_head_task_tip1, 2);
        sViewsWithIds.put(R.id.tv_head_task_tip2, 3);
        sViewsWithIds.put(R.id.iv_close_tip, 4);
        sViewsWithIds.put(R.id.tv_to_upload, 5);
        // R.id.root is a child's id and gets slot 6. It does not refer to the outer view in slot
        // 0.
        sViewsWithIds.put(R.id.root, 6);
        sViewsWithIds.put(R.id.iv_conversation_auth_status, 7);
        sViewsWithIds.put(R.id.tv_conversation_auth_status, 8);
        sViewsWithIds.put(R.id.img_real_man, 9);
        sViewsWithIds.put(R.id.img_real_name, 10);
        sViewsWithIds.put(R.id.img_mobile, 11);
        sViewsWithIds.put(R.id.iv_conversation_user_info, 12);
        sViewsWithIds.put(R.id.tv_conversation_user_info, 13);
        sViewsWithIds.put(R.id.tv_age, 14);
        sViewsWithIds.put(R.id.tv_marital, 15);
        sViewsWithIds.put(R.id.tv_height, 16);
        sViewsWithIds.put(R.id.iv_conversation_user_cover, 17);
        sViewsWithIds.put(R.id.tv_conversation_user_cover, 18);
        sViewsWithIds.put(R.id.recyclerview, 19);
        sViewsWithIds.put(R.id.iv_empty_dynamic, 20);
        sViewsWithIds.put(R.id.tv_empty_dynamic, 21);
    }

    public ViewMsgListHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 covers slot 0 for the outer view plus the 21 slots in sViewsWithIds. Adding an id to
        // the table requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ViewMsgListHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, imgMobile is the first superclass parameter and takes bindings[11], the
        // slot of R.id.img_mobile, and the root field takes bindings[6]. A cast throws here if the
        // layout's view type for a slot changes.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[4]
                , (com.example.libbase.widget.RoundedImageView) bindings[7]
                , (com.example.libbase.widget.RoundedImageView) bindings[17]
                , (com.example.libbase.widget.RoundedImageView) bindings[12]
                , (android.widget.ImageView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[5]
        );
        // The superclass exposes no field for the outer RelativeLayout, so it is kept privately.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the outer view carried from the inflated layout, once mapBindings no
        // longer needs it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        // Comes last, after all fields are set. It turns the all-ones initial flag into 0x1 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under this object's monitor, like every other read and write of mDirtyFlags.
            mDirtyFlags = 0x1L;
        }
        // Outside the lock. requestRebind only schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, either all-ones or 0x1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // There are no variable fields, so any variableId is accepted, nothing is stored, and the
        // method returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With no observed fields, nothing here ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // no bound expressions; only clear the dirty state
        synchronized (this) {
            // Resetting to 0 is the entire pass, so hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
