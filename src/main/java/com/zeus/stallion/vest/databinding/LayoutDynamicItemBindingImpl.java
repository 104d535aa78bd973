/*
 * Connects an inflated dynamic item layout to the widget fields of its superclass. The constructor
 * has mapBindings walk the tree into a 37-slot array, casts each slot into the long superclass
 * argument list, attaches this binding to the root and marks it dirty. No variables or observed
 * fields exist, so one dirty flag under the instance lock is the only state: invalidateAll sets
 * it, hasPendingBindings checks it and executeBindings clears it.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zeus.stallion.vest.R;

public class LayoutDynamicItemBindingImpl extends LayoutDynamicItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each id a slot from 1 to 36 in the layout's tree order; slot 0 stays for the root,
        // which mapBindings finds by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.iv_more, 2);
        sViewsWithIds.put(R.id.tv_delete, 3);
        sViewsWithIds.put(R.id.iv_conversation, 4);
        sViewsWithIds.put(R.id.tv_nick, 5);
        sViewsWithIds.put(R.id.iv_sex, 6);
        sViewsWithIds.put(R.id.tv_age, 7);
        sViewsWithIds.put(R.id.img_vip, 8);
        sViewsWithIds.put(R.id.iv_real, 9);
        sViewsWithIds.put(R.id.img_counselor, 10);
        sViewsWithIds.put(R.id.expand_tv, 11);
        sViewsWithIds.put(R.id.constraint_layout1, 12);
        sViewsWithIds.put(R.id.iv_cover, 13);
        sViewsWithIds.put(R.id.iv_video_cover, 14);
        sViewsWithIds.put(R.id.iv_video_play, 15);
        sViewsWithIds.put(R.id.linImg3, 16);
        sViewsWithIds.put(R.id.iv1, 17);
        sViewsWithIds.put(R.id.iv2, 18);
        sViewsWithIds.put(R.id.iv3, 19);
        sViewsWithIds.put(R.id.recyclerview, 20);
        sViewsWithIds.put(R.id.tv_publish_time, 21);
        sViewsWithIds.put(R.id.lin_dianzan, 22);
        sViewsWithIds.put(R.id.iv_dianzan, 23);
        sViewsWithIds.put(R.id.tv_dianzan, 24);
        sViewsWithIds.put(R.id.lin_comment, 25);
        sViewsWithIds.put(R.id.iv_comment, 26);
        sViewsWithIds.put(R.id.tv_comment, 27);
        sViewsWithIds.put(R.id.lin_emoji, 28);
        sViewsWithIds.put(R.id.ll_comment1, 29);
        sViewsWithIds.put(R.id.iv_comment1, 30);
        sViewsWithIds.put(R.id.ll_comment2, 31);
        sViewsWithIds.put(R.id.iv_comment2, 32);
        sViewsWithIds.put(R.id.ll_comment3, 33);
        sViewsWithIds.put(R.id.iv_comment3, 34);
        sViewsWithIds.put(R.id.ll_comment4, 35);
        sViewsWithIds.put(R.id.iv_comment4, 36);
    }

    public LayoutDynamicItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots: 36 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private LayoutDynamicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, not slot order:
        // constraint_layout1 is slot 12 but comes first, and slot 0 fills the root field near the
        // end. Two slots of the same type swapped here would compile and bind the wrong views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.ctetin.expandabletextviewlibrary.ExpandableTextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.example.libbase.widget.RoundedImageView) bindings[17]
            , (com.example.libbase.widget.RoundedImageView) bindings[18]
            , (com.example.libbase.widget.RoundedImageView) bindings[19]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[4]
            , (com.example.libbase.widget.RoundedImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (com.example.libbase.widget.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (com.example.libbase.widget.RoundedImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            );
        // The top view is exposed through the public root field, so its layout tag is cleared
        // through that field; setRootTag below uses the constructor parameter, which is the same
        // view.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, overwriting the all-ones initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so nothing is stored and every id gets true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the superclass was given a count of 0, so no
        // change can trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass just resets the flag.
            mDirtyFlags = 0;
        }
    }
}
