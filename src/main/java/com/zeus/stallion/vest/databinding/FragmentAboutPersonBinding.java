package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zeus.stallion.vest.R;

/**
 * Holds every view of R.layout.fragment_about_person that has an id. Each field is final and
 * refers to the view found under the matching id for the binding's whole life.
 */
public abstract class FragmentAboutPersonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLabel;

  @NonNull
  public final ConstraintLayout clLang;

  /**
   * groupCounselor is a ConstraintLayout Group. Visibility set on it applies to all the views it
   * references, so showing or hiding it affects that set together.
   */
  @NonNull
  public final Group groupCounselor;

  @NonNull
  public final ImageView ivHuman;

  @NonNull
  public final ImageView ivRealName;

  @NonNull
  public final ImageView ivRealPhone;

  @NonNull
  public final RecyclerView labelRecycleView;

  @NonNull
  public final RecyclerView langRecycleView;

  /**
   * line, line2 and line3 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvAverageCallDuration;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvLast7CallDuration;

  @NonNull
  public final TextView tvLeakageRate;

  @NonNull
  public final TextView tvMarried;

  @NonNull
  public final TextView tvRealHuman;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvRealPhone;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTotalCallDuration;

  @NonNull
  public final TextView tvUid;

  /**
   * Arguments follow field-name order, not layout order. Most of them are TextView, so passing two
   * in swapped positions would still compile but put text in the wrong view. The implementing
   * class must keep exactly this order.
   */
  public FragmentAboutPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLabel, ConstraintLayout clLang, Group groupCounselor, ImageView ivHuman,
      ImageView ivRealName, ImageView ivRealPhone, RecyclerView labelRecycleView,
      RecyclerView langRecycleView, View line, View line2, View line3, TextView tv3, TextView tv4,
      TextView tv5, TextView tvAverageCallDuration, TextView tvGender, TextView tvHeight,
      TextView tvLabel, TextView tvLang, TextView tvLast7CallDuration, TextView tvLeakageRate,
      TextView tvMarried, TextView tvRealHuman, TextView tvRealName, TextView tvRealPhone,
      TextView tvSign, TextView tvTop, TextView tvTotalCallDuration, TextView tvUid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLabel = clLabel;
    this.clLang = clLang;
    this.groupCounselor = groupCounselor;
    this.ivHuman = ivHuman;
    this.ivRealName = ivRealName;
    this.ivRealPhone = ivRealPhone;
    this.labelRecycleView = labelRecycleView;
    this.langRecycleView = langRecycleView;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvAverageCallDuration = tvAverageCallDuration;
    this.tvGender = tvGender;
    this.tvHeight = tvHeight;
    this.tvLabel = tvLabel;
    this.tvLang = tvLang;
    this.tvLast7CallDuration = tvLast7CallDuration;
    this.tvLeakageRate = tvLeakageRate;
    this.tvMarried = tvMarried;
    this.tvRealHuman = tvRealHuman;
    this.tvRealName = tvRealName;
    this.tvRealPhone = tvRealPhone;
    this.tvSign = tvSign;
    this.tvTop = tvTop;
    this.tvTotalCallDuration = tvTotalCallDuration;
    this.tvUid = tvUid;
  }

  @NonNull
  public static FragmentAboutPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate overloads without a component reach here through the default component. When
   * parent is null the view is not attached, whatever attachToParent says.
   */
  @Deprecated
  @NonNull
  public static FragmentAboutPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutPersonBinding>inflateInternal(inflater, R.layout.fragment_about_person, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAboutPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutPersonBinding>inflateInternal(inflater, R.layout.fragment_about_person, null, false, component);
  }

  public static FragmentAboutPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast throws ClassCastException if the binding found for view belongs to another layout
   * class.
   */
  @Deprecated
  public static FragmentAboutPersonBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutPersonBinding)bind(component, view, R.layout.fragment_about_person);
  }
}
