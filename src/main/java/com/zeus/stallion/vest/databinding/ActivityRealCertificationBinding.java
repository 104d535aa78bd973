/*
 * Gives typed access to five views of the activity_real_certification layout: a Button, an
 * ImageView and three TextViews. Each inflate overload and each bind overload hands this layout id
 * to the base class's inflateInternal or bind and casts the binding it returns. The concrete
 * subclass finds the views and passes them to the constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zeus.stallion.vest.R;

public abstract class ActivityRealCertificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTop;

  /**
   * Keeps each view in a final field, so the references cannot change after construction. The
   * constructor takes them in the order btnNext, img, tv1, tvNote, tvTop.
   */
  public ActivityRealCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, ImageView img, TextView tv1, TextView tvNote,
      TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.img = img;
    this.tv1 = tv1;
    this.tvNote = tvNote;
    this.tvTop = tvTop;
  }

  /**
   * Attaches the inflated root to parent only when attachToParent is true; parent still supplies
   * layout parameters otherwise.
   */
  @NonNull
  public static ActivityRealCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityRealCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Casts because inflateInternal is typed to return the base ViewDataBinding.
    return (ActivityRealCertificationBinding)inflateInternal(inflater, R.layout.activity_real_certification, parent, attachToParent, component);
  }

  /**
   * No parent is given, so the root gets no parent layout parameters and is left unattached.
   */
  @NonNull
  public static ActivityRealCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityRealCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRealCertificationBinding)inflateInternal(inflater, R.layout.activity_real_certification, null, false, component);
  }

  /**
   * Binds a view tree that was inflated from activity_real_certification earlier rather than
   * creating one.
   */
  @NonNull
  public static ActivityRealCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityRealCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRealCertificationBinding)bind(component, view, R.layout.activity_real_certification);
  }
}
