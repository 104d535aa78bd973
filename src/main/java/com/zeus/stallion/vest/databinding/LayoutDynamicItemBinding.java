/*
 * Exposes typed, non-null handles to every view of the dynamic item layout, along with the static
 * methods that create a binding for it. The views include an ExpandableTextView, a RecyclerView,
 * several RoundedImageView images and four comment rows, each a LinearLayout with an ImageView
 * inside. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.layout_dynamic_item, and the bind overloads all reach ViewDataBinding.bind for a view
 * that is already inflated; each overload without a component uses
 * DataBindingUtil.getDefaultComponent(). A subclass locates the 37 views and hands them to the
 * constructor, which only stores them.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.example.libbase.widget.RoundedImageView;
import com.zeus.stallion.vest.R;

public abstract class LayoutDynamicItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ExpandableTextView expandTv;

  @NonNull
  public final ImageView imgCounselor;

  @NonNull
  public final ImageView imgVip;

  /**
   * iv1, iv2 and iv3 sit inside linImg3 in the layout's id order, so the three are mapped
   * together.
   */
  @NonNull
  public final RoundedImageView iv1;

  @NonNull
  public final RoundedImageView iv2;

  @NonNull
  public final RoundedImageView iv3;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivComment1;

  @NonNull
  public final ImageView ivComment2;

  @NonNull
  public final ImageView ivComment3;

  @NonNull
  public final ImageView ivComment4;

  @NonNull
  public final ImageView ivConversation;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivDianzan;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivReal;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RoundedImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final LinearLayout linComment;

  @NonNull
  public final LinearLayout linDianzan;

  @NonNull
  public final LinearLayout linEmoji;

  @NonNull
  public final LinearLayout linImg3;

  /**
   * Each llCommentN row pairs with ivCommentN of the same number; the subclass maps them to
   * adjacent slots.
   */
  @NonNull
  public final LinearLayout llComment1;

  @NonNull
  public final LinearLayout llComment2;

  @NonNull
  public final LinearLayout llComment3;

  @NonNull
  public final LinearLayout llComment4;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The layout's top ConstraintLayout as a widget field. It is a different member from getRoot()
   * and the _root constructor argument, though the subclass passes the same view for both.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDianzan;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPublishTime;

  /**
   * Parameters come in alphabetical field order, so callers must match this list exactly. Swapping
   * two views of the same type would compile and would bind the wrong views.
   */
  public LayoutDynamicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout1, ExpandableTextView expandTv, ImageView imgCounselor,
      ImageView imgVip, RoundedImageView iv1, RoundedImageView iv2, RoundedImageView iv3,
      ImageView ivComment, ImageView ivComment1, ImageView ivComment2, ImageView ivComment3,
      ImageView ivComment4, ImageView ivConversation, RoundedImageView ivCover, ImageView ivDianzan,
      RoundedImageView ivHead, ImageView ivMore, ImageView ivReal, ImageView ivSex,
      RoundedImageView ivVideoCover, ImageView ivVideoPlay, LinearLayout linComment,
      LinearLayout linDianzan, LinearLayout linEmoji, LinearLayout linImg3,
      LinearLayout llComment1, LinearLayout llComment2, LinearLayout llComment3,
      LinearLayout llComment4, RecyclerView recyclerview, ConstraintLayout root, TextView tvAge,
      TextView tvComment, TextView tvDelete, TextView tvDianzan, TextView tvNick,
      TextView tvPublishTime) {
    // Only _root is the binding's root view; the root parameter below is the widget stored in the
    // root field.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout1 = constraintLayout1;
    this.expandTv = expandTv;
    this.imgCounselor = imgCounselor;
    this.imgVip = imgVip;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivComment = ivComment;
    this.ivComment1 = ivComment1;
    this.ivComment2 = ivComment2;
    this.ivComment3 = ivComment3;
    this.ivComment4 = ivComment4;
    this.ivConversation = ivConversation;
    this.ivCover = ivCover;
    this.ivDianzan = ivDianzan;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.ivReal = ivReal;
    this.ivSex = ivSex;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPlay = ivVideoPlay;
    this.linComment = linComment;
    this.linDianzan = linDianzan;
    this.linEmoji = linEmoji;
    this.linImg3 = linImg3;
    this.llComment1 = llComment1;
    this.llComment2 = llComment2;
    this.llComment3 = llComment3;
    this.llComment4 = llComment4;
    this.recyclerview = recyclerview;
    this.root = root;
    this.tvAge = tvAge;
    this.tvComment = tvComment;
    this.tvDelete = tvDelete;
    this.tvDianzan = tvDianzan;
    this.tvNick = tvNick;
    this.tvPublishTime = tvPublishTime;
  }

  @NonNull
  public static LayoutDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then inflates through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent leaves the top view detached, with no layout params taken from a container.
    return ViewDataBinding.<LayoutDynamicItemBinding>inflateInternal(inflater, R.layout.layout_dynamic_item, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot go to the inflater unchanged; this is the overload the non-deprecated
    // three-argument form uses.
    return ViewDataBinding.<LayoutDynamicItemBinding>inflateInternal(inflater, R.layout.layout_dynamic_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutDynamicItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDynamicItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Narrows the ViewDataBinding that the base bind returns for layout_dynamic_item to this type.
    return (LayoutDynamicItemBinding)bind(bindingComponent, view, R.layout.layout_dynamic_item);
  }
}
