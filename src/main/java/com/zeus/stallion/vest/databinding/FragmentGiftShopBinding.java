/*
 * Declares typed handles for the ten views of the fragment_gift_shop layout and the factories that
 * create the concrete binding. The inflate overloads without a component argument add
 * DataBindingUtil's default component. They then reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_gift_shop. The bind overloads wrap a tree that is already inflated instead.
 * Each field is final and is set once by the subclass constructor.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zeus.stallion.vest.R;
import com.zeus.stallion.vest.widget.ExtendTabLayout;

/**
 * A field's declared type, not its name, tells what it holds. For example, constraintLayout is a
 * FrameLayout, constraintLayout1 is a ConstraintLayout, and btnRecharge is a TextView while
 * btnSend is a Button.
 */
public abstract class FragmentGiftShopBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final FrameLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RecyclerView recycleCnt;

  @NonNull
  public final ExtendTabLayout tabLayout;

  @NonNull
  public final TextView tvCnt;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRestMoney;

  /**
   * Stores each view the subclass has cast from its mapped slots. The parameter order must match
   * the subclass's cast order, or the assignments would land in the wrong fields or fail the
   * casts. _localFieldCount passes through to ViewDataBinding.
   */
  public FragmentGiftShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRecharge, Button btnSend, FrameLayout constraintLayout,
      ConstraintLayout constraintLayout1, ViewPager pager, RecyclerView recycleCnt,
      ExtendTabLayout tabLayout, TextView tvCnt, TextView tvDesc, TextView tvRestMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.btnSend = btnSend;
    this.constraintLayout = constraintLayout;
    this.constraintLayout1 = constraintLayout1;
    this.pager = pager;
    this.recycleCnt = recycleCnt;
    this.tabLayout = tabLayout;
    this.tvCnt = tvCnt;
    this.tvDesc = tvDesc;
    this.tvRestMoney = tvRestMoney;
  }

  @NonNull
  public static FragmentGiftShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with a null parent and
    // attachToRoot false, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiftShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new tree is added to root. If it is false, root only supplies
    // layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding inflateInternal builds, so the result is the
    // subclass for fragment_gift_shop, typed as this parent.
    return ViewDataBinding.<FragmentGiftShopBinding>inflateInternal(inflater, R.layout.fragment_gift_shop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGiftShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to resolve the top view's layout attributes against.
    return ViewDataBinding.<FragmentGiftShopBinding>inflateInternal(inflater, R.layout.fragment_gift_shop, null, false, component);
  }

  public static FragmentGiftShopBinding bind(@NonNull View view) {
    // Wraps an existing view without inflating, and the view should be the root of a
    // fragment_gift_shop tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.fragment_gift_shop selecting a binding of this type.
    return (FragmentGiftShopBinding)bind(component, view, R.layout.fragment_gift_shop);
  }
}
