/*
 * Gives typed, public final access to eleven views of the activity_heart_beat layout: two
 * ConstraintLayout Groups, two ImageViews, three RecyclerViews and four TextViews. The static bind
 * takes a root that is already inflated, while the inflate overloads create the layout; overloads
 * without a component argument use DataBindingUtil's default component and forward to the
 * deprecated ones, which pass R.layout.activity_heart_beat to ViewDataBinding and cast the result
 * to this type.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zeus.stallion.vest.R;

public abstract class ActivityHeartBeatBinding extends ViewDataBinding {
    /**
     * Both Group fields are ConstraintLayout helpers, so setting a Group's visibility shows or
     * hides every view it references at once.
     */
    public final Group groupAudio;
    public final Group groupTxt;
    public final ImageView ivAddAudio;
    public final ImageView ivAddTxt;
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final RecyclerView recyclerView3;
    public final TextView tv3;
    public final TextView tvHeartAudioCount;
    public final TextView tvHeartCount;
    public final TextView tvImgCount;

    /**
     * Views arrive in alphabetical field order; with four TextViews and three RecyclerViews of the
     * same types, swapping two arguments still compiles and silently swaps the views.
     */
    public ActivityHeartBeatBinding(Object _bindingComponent, View _root, int _localFieldCount, Group groupAudio, Group groupTxt, ImageView ivAddAudio, ImageView ivAddTxt, RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3, TextView tv3, TextView tvHeartAudioCount, TextView tvHeartCount, TextView tvImgCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupAudio = groupAudio;
        this.groupTxt = groupTxt;
        this.ivAddAudio = ivAddAudio;
        this.ivAddTxt = ivAddTxt;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.tv3 = tv3;
        this.tvHeartAudioCount = tvHeartAudioCount;
        this.tvHeartCount = tvHeartCount;
        this.tvImgCount = tvImgCount;
    }

    public static ActivityHeartBeatBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHeartBeatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHeartBeatBinding bind(View view, Object bindingComponent) {
        return (ActivityHeartBeatBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_heart_beat);
    }

    @Deprecated
    public static ActivityHeartBeatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityHeartBeatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_heart_beat, root, attachToRoot, bindingComponent);
    }

    public static ActivityHeartBeatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHeartBeatBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent means the root carries no container layout params until it is attached
        // somewhere.
        return (ActivityHeartBeatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_heart_beat, null, false, bindingComponent);
    }
}
