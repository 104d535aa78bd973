/*
 * Concrete binding for activity_edit_info. Its public constructor walks the inflated tree once
 * into an array indexed by the slots in sViewsWithIds, then casts each slot to its view type and
 * hands all of them to the parent constructor. The layout declares no variables and no observable
 * fields. So setVariable and onFieldChange change nothing, and executeBindings only clears the
 * dirty mask. mDirtyFlags is the only mutable state; invalidateAll, hasPendingBindings and
 * executeBindings read or write it while synchronized on this, and requestRebind then schedules
 * executeBindings.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public class ActivityEditInfoBindingImpl extends ActivityEditInfoBinding {

    /**
     * Null because the layout binds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root view,
        // so numbering starts at 1 and ends at 86.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.videoView, 4);
        sViewsWithIds.put(R.id.iv_play_video, 5);
        sViewsWithIds.put(R.id.iv_in_review, 6);
        sViewsWithIds.put(R.id.cl_upload_video, 7);
        sViewsWithIds.put(R.id.iv_record, 8);
        sViewsWithIds.put(R.id.tv_record, 9);
        sViewsWithIds.put(R.id.cl_award_tip, 10);
        sViewsWithIds.put(R.id.bg_award_tip, 11);
        sViewsWithIds.put(R.id.view_inverted_triangle, 12);
        sViewsWithIds.put(R.id.iv_exposure, 13);
        sViewsWithIds.put(R.id.tv_exposure, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.iv_back, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.iv_edit_head, 18);
        sViewsWithIds.put(R.id.view_unset_head, 19);
        sViewsWithIds.put(R.id.ll_head_tip, 20);
        sViewsWithIds.put(R.id.iv_tip, 21);
        sViewsWithIds.put(R.id.tv_head_task_tip, 22);
        sViewsWithIds.put(R.id.tv_up_head, 23);
        sViewsWithIds.put(R.id.tv1, 24);
        sViewsWithIds.put(R.id.tv_task_photo_tip, 25);
        sViewsWithIds.put(R.id.recyclerview_photo, 26);
        sViewsWithIds.put(R.id.tv3, 27);
        sViewsWithIds.put(R.id.tv2, 28);
        sViewsWithIds.put(R.id.tv_task_voice_tip, 29);
        sViewsWithIds.put(R.id.tv22, 30);
        sViewsWithIds.put(R.id.view_voice_1, 31);
        sViewsWithIds.put(R.id.img_back, 32);
        sViewsWithIds.put(R.id.view_voice_2, 33);
        sViewsWithIds.put(R.id.img11, 34);
        sViewsWithIds.put(R.id.img111, 35);
        sViewsWithIds.put(R.id.tvVoiceDuration, 36);
        sViewsWithIds.put(R.id.img_back_2, 37);
        sViewsWithIds.put(R.id.tv4, 38);
        sViewsWithIds.put(R.id.tv_task_desc_tip, 39);
        sViewsWithIds.put(R.id.tv44, 40);
        sViewsWithIds.put(R.id.tv_desc, 41);
        sViewsWithIds.put(R.id.tv_desc_text, 42);
        sViewsWithIds.put(R.id.tv_desc_count, 43);
        sViewsWithIds.put(R.id.tv5, 44);
        sViewsWithIds.put(R.id.tv_task_info_tip, 45);
        sViewsWithIds.put(R.id.lin_2, 46);
        sViewsWithIds.put(R.id.iv_yqyj, 47);
        sViewsWithIds.put(R.id.tv111, 48);
        sViewsWithIds.put(R.id.tv_name_audit, 49);
        sViewsWithIds.put(R.id.tv_nick, 50);
        sViewsWithIds.put(R.id.img2, 51);
        sViewsWithIds.put(R.id.iv_sex, 52);
        sViewsWithIds.put(R.id.tv222, 53);
        sViewsWithIds.put(R.id.tv_sex, 54);
        sViewsWithIds.put(R.id.img22, 55);
        sViewsWithIds.put(R.id.iv_birth, 56);
        sViewsWithIds.put(R.id.tv333, 57);
        sViewsWithIds.put(R.id.tv_age, 58);
        sViewsWithIds.put(R.id.img33, 59);
        sViewsWithIds.put(R.id.iv_marry, 60);
        sViewsWithIds.put(R.id.tv444, 61);
        sViewsWithIds.put(R.id.tvMarried, 62);
        sViewsWithIds.put(R.id.img44, 63);
        sViewsWithIds.put(R.id.iv_height, 64);
        sViewsWithIds.put(R.id.tv555, 65);
        sViewsWithIds.put(R.id.tv_height, 66);
        sViewsWithIds.put(R.id.img55, 67);
        sViewsWithIds.put(R.id.iv_city, 68);
        sViewsWithIds.put(R.id.tv777, 69);
        sViewsWithIds.put(R.id.tv_city, 70);
        sViewsWithIds.put(R.id.img77, 71);
        sViewsWithIds.put(R.id.iv_town, 72);
        sViewsWithIds.put(R.id.tv666, 73);
        sViewsWithIds.put(R.id.tv_town, 74);
        sViewsWithIds.put(R.id.img66, 75);
        sViewsWithIds.put(R.id.cl_3, 76);
        sViewsWithIds.put(R.id.cl_lang, 77);
        sViewsWithIds.put(R.id.tv_lang, 78);
        sViewsWithIds.put(R.id.tv_set_lang, 79);
        sViewsWithIds.put(R.id.img88, 80);
        sViewsWithIds.put(R.id.langRecycleView, 81);
        sViewsWithIds.put(R.id.cl_label, 82);
        sViewsWithIds.put(R.id.tv_label, 83);
        sViewsWithIds.put(R.id.tv_set_label, 84);
        sViewsWithIds.put(R.id.img99, 85);
        sViewsWithIds.put(R.id.labelRecycleView, 86);
    }

    public ActivityEditInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 87 slots, 0 through 86, and the size must cover the
        // highest slot in sViewsWithIds. Example: R.id.labelRecycleView maps to 86, the view lands
        // in bindings[86], and the private constructor passes it as the labelRecycleView argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the parent parameter at the same position. Example: the ivBirth
     * parameter receives bindings[56], which sViewsWithIds maps from R.id.iv_birth and which is
     * cast to ConstraintLayout. A wrong slot either throws ClassCastException here or, when the
     * types agree, puts the wrong view in a field.
     */
    private ActivityEditInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since no observable fields are registered for this layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[3]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[86]
            , (androidx.recyclerview.widget.RecyclerView) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[36]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            );
        // relRoot is the root view (bindings[0]); clearing its plain tag removes the tag the
        // layout put there. setRootTag then records this binding on the root view, so a later
        // lookup of the binding from that view finds this instance.
        this.relRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables exist; any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Kept outside the synchronized block; it only needs the flag already set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero mask, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variableSet is never changed, so the method returns true for every variableId and stores
        // nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound to views, so the work is just resetting the mask;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
