/*
 * Locates all thirty id-bearing views of the settings layout in one tree walk and hands them to
 * the parent's fields. mapBindings fills a 31-slot array: slot 0 is the root ScrollView, and slots
 * 1 to 30 follow the static id table. The private constructor then reorders the slots into the
 * parent's alphabetical parameter list. There are no variables or observed fields, so the
 * lifecycle only sets a pending flag in invalidateAll and clears it in executeBindings.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root of the layout, kept here because the parent declares no field for it.
     */
    @NonNull
    private final ScrollView mboundView0;
    /**
     * -1 sets every bit before construction; invalidateAll then narrows it to 0x1, and any nonzero
     * value counts as pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Slot numbers run from 1 to 30 in the order listed. Adding a view means adding an entry
        // here, raising the 31 passed to mapBindings and adding a matching cast in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_young, 1);
        sViewsWithIds.put(R.id.line_young, 2);
        sViewsWithIds.put(R.id.tv_fee, 3);
        sViewsWithIds.put(R.id.iv_fee_right, 4);
        sViewsWithIds.put(R.id.line_fee, 5);
        sViewsWithIds.put(R.id.group_fee, 6);
        sViewsWithIds.put(R.id.tv_face, 7);
        sViewsWithIds.put(R.id.line_beauty, 8);
        sViewsWithIds.put(R.id.constraint_message_set, 9);
        sViewsWithIds.put(R.id.tv_notice, 10);
        sViewsWithIds.put(R.id.iv_notice_right, 11);
        sViewsWithIds.put(R.id.cl_privacy_setting, 12);
        sViewsWithIds.put(R.id.tv_privacy, 13);
        sViewsWithIds.put(R.id.iv_privacy_right, 14);
        sViewsWithIds.put(R.id.constraint_layout3, 15);
        sViewsWithIds.put(R.id.switch_recommend, 16);
        sViewsWithIds.put(R.id.constraint_layout4, 17);
        sViewsWithIds.put(R.id.tv_logoff, 18);
        sViewsWithIds.put(R.id.tv_logoff_time, 19);
        sViewsWithIds.put(R.id.tv_cancel_logoff, 20);
        sViewsWithIds.put(R.id.line_logout, 21);
        sViewsWithIds.put(R.id.constraint_clear, 22);
        sViewsWithIds.put(R.id.tv_cache, 23);
        sViewsWithIds.put(R.id.constraint_black_list, 24);
        sViewsWithIds.put(R.id.constraint_app_set, 25);
        sViewsWithIds.put(R.id.constraint_version_set, 26);
        sViewsWithIds.put(R.id.tv_version, 27);
        sViewsWithIds.put(R.id.about_us, 28);
        sViewsWithIds.put(R.id.tv_about, 29);
        sViewsWithIds.put(R.id.tv_logout, 30);
    }

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the slot count: the root plus the 30 table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds
        ));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by id, not by position: aboutUs is first but reads
        // bindings[28] because about_us was entered with 28, and the last argument, tvYoung, reads
        // bindings[1].
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (android.widget.TextView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.constraintlayout.widget.Group) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[14]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[2]
                , (android.widget.Switch) bindings[16]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root, so it can later
        // be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by this object's lock, so a flag change made on another thread is seen by
        // hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions exist, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id and value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (count 0), so there is never a change to react to,
        // and false is returned.
        return false;
    }
}
