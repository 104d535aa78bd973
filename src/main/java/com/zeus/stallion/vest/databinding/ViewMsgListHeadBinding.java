/*
 * Gives typed access to the views of the view_msg_list_head layout, including a RecyclerView and
 * several RoundedImageView and TextView children. Each public final field is set once by the
 * constructor from views that a subclass finds. The static inflate and bind methods create a
 * binding from a LayoutInflater or attach one to an already inflated view. The shorter overloads
 * supply DataBindingUtil's default component to the deprecated ones that take it explicitly.
 */
package com.zeus.stallion.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.libbase.widget.RoundedImageView;
import com.zeus.stallion.vest.R;

public abstract class ViewMsgListHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMobile;

  @NonNull
  public final ImageView imgRealMan;

  @NonNull
  public final ImageView imgRealName;

  @NonNull
  public final ImageView ivCloseTip;

  @NonNull
  public final RoundedImageView ivConversationAuthStatus;

  @NonNull
  public final RoundedImageView ivConversationUserCover;

  @NonNull
  public final RoundedImageView ivConversationUserInfo;

  @NonNull
  public final ImageView ivEmptyDynamic;

  @NonNull
  public final ConstraintLayout llHeadTip;

  /**
   * Only the view reference is held. This class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Holds the child view whose id is root, a ConstraintLayout. It is not the binding's outer view,
   * which getRoot() returns and which ViewMsgListHeadBindingImpl keeps as a RelativeLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvConversationAuthStatus;

  @NonNull
  public final TextView tvConversationUserCover;

  @NonNull
  public final TextView tvConversationUserInfo;

  @NonNull
  public final TextView tvEmptyDynamic;

  @NonNull
  public final TextView tvHeadTaskTip1;

  @NonNull
  public final TextView tvHeadTaskTip2;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvMarital;

  @NonNull
  public final TextView tvToUpload;

  /**
   * Views arrive in alphabetical field order, and the subclass must pass slots in exactly this
   * order; two swapped TextView or RoundedImageView arguments would compile but bind the wrong
   * views.
   */
  public ViewMsgListHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMobile, ImageView imgRealMan, ImageView imgRealName, ImageView ivCloseTip,
      RoundedImageView ivConversationAuthStatus, RoundedImageView ivConversationUserCover,
      RoundedImageView ivConversationUserInfo, ImageView ivEmptyDynamic,
      ConstraintLayout llHeadTip, RecyclerView recyclerview, ConstraintLayout root, TextView tvAge,
      TextView tvConversationAuthStatus, TextView tvConversationUserCover,
      TextView tvConversationUserInfo, TextView tvEmptyDynamic, TextView tvHeadTaskTip1,
      TextView tvHeadTaskTip2, TextView tvHeight, TextView tvMarital, TextView tvToUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMobile = imgMobile;
    this.imgRealMan = imgRealMan;
    this.imgRealName = imgRealName;
    this.ivCloseTip = ivCloseTip;
    this.ivConversationAuthStatus = ivConversationAuthStatus;
    this.ivConversationUserCover = ivConversationUserCover;
    this.ivConversationUserInfo = ivConversationUserInfo;
    this.ivEmptyDynamic = ivEmptyDynamic;
    this.llHeadTip = llHeadTip;
    this.recyclerview = recyclerview;
    this.root = root;
    this.tvAge = tvAge;
    this.tvConversationAuthStatus = tvConversationAuthStatus;
    this.tvConversationUserCover = tvConversationUserCover;
    this.tvConversationUserInfo = tvConversationUserInfo;
    this.tvEmptyDynamic = tvEmptyDynamic;
    this.tvHeadTaskTip1 = tvHeadTaskTip1;
    this.tvHeadTaskTip2 = tvHeadTaskTip2;
    this.tvHeight = tvHeight;
    this.tvMarital = tvMarital;
    this.tvToUpload = tvToUpload;
  }

  @NonNull
  public static ViewMsgListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parameter root here is the prospective parent ViewGroup and is unrelated to the root
    // field.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMsgListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new view is added to root. If it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewMsgListHeadBinding>inflateInternal(inflater, R.layout.view_msg_list_head, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMsgListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever DataBindingUtil currently holds as the app default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMsgListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent or attachment, the returned view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ViewMsgListHeadBinding>inflateInternal(inflater, R.layout.view_msg_list_head, null, false, component);
  }

  public static ViewMsgListHeadBinding bind(@NonNull View view) {
    // Uses the same default component as the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMsgListHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the outer view of an inflated view_msg_list_head layout, whose
    // id is passed here.
    return (ViewMsgListHeadBinding)bind(component, view, R.layout.view_msg_list_head);
  }
}
