/*
 * Declares the typed handle for one not-approved student row: nine view references captured once
 * at construction and a bindable ResitApprovedStudentBean model. Callers get an instance from the
 * static inflate or bind factories, which ask the data binding runtime for the binding of
 * R.layout.item_student_not_approved_info. They then call setModel, whose implementation in
 * ItemStudentNotApprovedInfoBindingImpl schedules a rebind of the row.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.ResitApprovedStudentBean;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_student_not_approved_info: the views with ids that
 * NotApprovedPersonalAttachmentExamStudentsInfoForDialogTAdapter,
 * NotApprovedStudentsInfoForDialogTAdapter and NotApprovedStudentsInfoTAdapter use.
 */
public abstract class ItemStudentNotApprovedInfoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final SupperTextView tvApproval;

  @NonNull
  public final SupperTextView tvLearnTime;

  @NonNull
  public final SupperTextView tvReturnRedo;

  @NonNull
  public final SupperTextView tvSerialNumber;

  @NonNull
  public final SupperTextView tvStudentId;

  @NonNull
  public final SupperTextView tvStudentName;

  /**
   * Holds the row's current model. Only the subclass's setModel writes it, so getModel returns
   * null until a model has been set.
   */
  @Bindable
  protected ResitApprovedStudentBean mModel;

  /**
   * Receives views the subclass has already located in the inflated layout. _localFieldCount tells
   * the base class how many observable slots to reserve for model registrations.
   */
  protected ItemStudentNotApprovedInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkbox, ImageView ivStar, LinearLayout llCheck,
      SupperTextView tvApproval, SupperTextView tvLearnTime, SupperTextView tvReturnRedo,
      SupperTextView tvSerialNumber, SupperTextView tvStudentId, SupperTextView tvStudentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivStar = ivStar;
    this.llCheck = llCheck;
    this.tvApproval = tvApproval;
    this.tvLearnTime = tvLearnTime;
    this.tvReturnRedo = tvReturnRedo;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStudentId = tvStudentId;
    this.tvStudentName = tvStudentName;
  }

  /**
   * ItemStudentNotApprovedInfoBindingImpl implements this. It also registers the model for change
   * callbacks and marks the row for rebinding.
   */
  public abstract void setModel(@Nullable ResitApprovedStudentBean model);

  @Nullable
  public ResitApprovedStudentBean getModel() {
    return mModel;
  }

  /**
   * Forwards with the default component set through DataBindingUtil, which may be null. The
   * overloads that take a component are deprecated.
   */
  @NonNull
  public static ItemStudentNotApprovedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentNotApprovedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters to the inflated row, and the
    // row is not added to it.
    return ViewDataBinding.<ItemStudentNotApprovedInfoBinding>inflateInternal(inflater, R.layout.item_student_not_approved_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudentNotApprovedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentNotApprovedInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the inflated row has no parent layout parameters until a
    // container adds it.
    return ViewDataBinding.<ItemStudentNotApprovedInfoBinding>inflateInternal(inflater, R.layout.item_student_not_approved_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_student_not_approved_info instead of inflating a new
   * one.
   */
  public static ItemStudentNotApprovedInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudentNotApprovedInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from item_student_not_approved_info. The layout id lets the
    // runtime build the matching binding.
    return (ItemStudentNotApprovedInfoBinding)bind(component, view, R.layout.item_student_not_approved_info);
  }
}
