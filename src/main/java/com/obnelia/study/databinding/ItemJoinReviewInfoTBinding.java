/*
 * Holds the checkbox, the type icon and the six text views of the item_join_review_info_t layout,
 * together with the StudentSReviewInfoBeanT they display. It also offers static factories that
 * inflate that layout or bind a view that is already inflated. setModel, implemented by the
 * subclass, drives the checkbox state and the student name from the bean, and getModel returns
 * whatever was last set. Each inflate or bind overload without a component forwards to its
 * deprecated variant with DataBindingUtil's default component, and that variant passes the layout
 * id to ViewDataBinding.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.StudentSReviewInfoBeanT;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemJoinReviewInfoTBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final SupperTextView tvClassRoom;

  @NonNull
  public final SupperTextView tvPhoneNumber;

  @NonNull
  public final SupperTextView tvReview;

  @NonNull
  public final SupperTextView tvStatues;

  @NonNull
  public final SupperTextView tvStudentName;

  @NonNull
  public final SupperTextView tvStudentNumber;

  @Bindable
  protected StudentSReviewInfoBeanT mModel;

  /**
   * This signature, not the layout, fixes the view order. The subclass casts each slot of its
   * bindings array to the matching type, so a mismatch fails with a ClassCastException during
   * construction.
   */
  protected ItemJoinReviewInfoTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, ImageView ivType, SupperTextView tvClassRoom, SupperTextView tvPhoneNumber,
      SupperTextView tvReview, SupperTextView tvStatues, SupperTextView tvStudentName,
      SupperTextView tvStudentNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivType = ivType;
    this.tvClassRoom = tvClassRoom;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvReview = tvReview;
    this.tvStatues = tvStatues;
    this.tvStudentName = tvStudentName;
    this.tvStudentNumber = tvStudentNumber;
  }

  /**
   * Implementations keep the bean in mModel for getModel and observe it, so later changes to the
   * bean's checked state or name reach the views.
   */
  public abstract void setModel(@Nullable StudentSReviewInfoBeanT model);

  @Nullable
  public StudentSReviewInfoBeanT getModel() {
    return mModel;
  }

  @NonNull
  public static ItemJoinReviewInfoTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJoinReviewInfoTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemJoinReviewInfoTBinding)ViewDataBinding.<ItemJoinReviewInfoTBinding>inflateInternal(inflater, R.layout.item_join_review_info_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJoinReviewInfoTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJoinReviewInfoTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemJoinReviewInfoTBinding)ViewDataBinding.<ItemJoinReviewInfoTBinding>inflateInternal(inflater, R.layout.item_join_review_info_t, null, false, component);
  }

  public static ItemJoinReviewInfoTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJoinReviewInfoTBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemJoinReviewInfoTBinding)bind(component, view, R.layout.item_join_review_info_t);
  }
}
