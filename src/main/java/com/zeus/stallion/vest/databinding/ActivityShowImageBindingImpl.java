/*
 * Builds the activity_show_image binding from a single tree walk. mapBindings fills a 10-slot
 * array, with the root ConstraintLayout at slot 0 and nine id-mapped views at the slots set in
 * sViewsWithIds, and the constructor casts each slot and passes them to the parent's fields. The
 * layout declares no variables or observed fields, so binding state reduces to a dirty flag that
 * invalidateAll sets, requestRebind schedules, and executeBindings clears.
 */
package com.zeus.stallion.vest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.bingoogolapple.bgabanner.BGABanner;
import xyz.doikki.videoplayer.player.VideoView;

import com.example.libbase.widget.RoundedImageView;
import com.zeus.stallion.vest.R;

public class ActivityShowImageBindingImpl extends ActivityShowImageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        // Slots follow tree order: iv_focus is at 1 while banner is at 8, so the constructor must
        // index by these numbers rather than by field order.
        sViewsWithIds.put(R.id.iv_focus, 1);
        sViewsWithIds.put(R.id.rl_user_info, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.iv_play_video, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.constraint_layout_dashan, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.videoView, 9);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag, because no expressions exist to evaluate.
            this.mDirtyFlags = 0;
        }
    }

    public ActivityShowImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the root plus the nine mapped views, one more than the largest index, 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityShowImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through the map, banner is bindings[8], ivHead is bindings[3] (a
        // RoundedImageView) and videoView is bindings[9]. An index that disagrees with the map
        // either assigns the wrong view or fails the cast.
        super(bindingComponent, root, 0, (BGABanner) bindings[8], (ConstraintLayout) bindings[6], (ImageView) bindings[5], (ImageView) bindings[1], (RoundedImageView) bindings[3], (ImageView) bindings[7], (ImageView) bindings[4], (RelativeLayout) bindings[2], (VideoView) bindings[9]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, so setRootTag and every field are in place before a rebind is scheduled.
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
        // A local field count of 0 means no observed field can trigger a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
