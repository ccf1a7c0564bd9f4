/*
 * Declares the typed view-binding contract for the item_resit_student_approved_info_group row. It
 * holds final references to a check box, a star image and six text views, plus a bindable
 * ResitApprovedStudentBean model. Instances come from the static inflate and bind methods, which
 * pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. When no component
 * is given, they use DataBindingUtil.getDefaultComponent().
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
import com.obnelia.study.bean.ResitApprovedStudentBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemResitStudentApprovedInfoGroupBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final SupperTextView tvApproval;

  @NonNull
  public final SupperTextView tvReturnRedo;

  @NonNull
  public final SupperTextView tvScore;

  @NonNull
  public final SupperTextView tvSerialNumber;

  @NonNull
  public final SupperTextView tvStatus;

  @NonNull
  public final SupperTextView tvStudentName;

  /**
   * Row model, null until setModel runs; getModel returns whatever the implementation last stored
   * here.
   */
  @Bindable
  protected ResitApprovedStudentBean mModel;

  /**
   * Each view is assigned once here, and the fields are final, so a binding stays tied to the
   * views it was built with.
   */
  protected ItemResitStudentApprovedInfoGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cb, ImageView ivStar, SupperTextView tvApproval,
      SupperTextView tvReturnRedo, SupperTextView tvScore, SupperTextView tvSerialNumber,
      SupperTextView tvStatus, SupperTextView tvStudentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.ivStar = ivStar;
    this.tvApproval = tvApproval;
    this.tvReturnRedo = tvReturnRedo;
    this.tvScore = tvScore;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStatus = tvStatus;
    this.tvStudentName = tvStudentName;
  }

  /**
   * Abstract so the implementation decides whether a new model triggers any view update.
   */
  public abstract void setModel(@Nullable ResitApprovedStudentBean model);

  @Nullable
  public ResitApprovedStudentBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemResitStudentApprovedInfoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is not added to root; root only shapes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResitStudentApprovedInfoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResitStudentApprovedInfoGroupBinding>inflateInternal(inflater, R.layout.item_resit_student_approved_info_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResitStudentApprovedInfoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResitStudentApprovedInfoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without container layout parameters.
    return ViewDataBinding.<ItemResitStudentApprovedInfoGroupBinding>inflateInternal(inflater, R.layout.item_resit_student_approved_info_group, null, false, component);
  }

  @NonNull
  public static ItemResitStudentApprovedInfoGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResitStudentApprovedInfoGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the returned binding to be of this type.
    return (ItemResitStudentApprovedInfoGroupBinding)bind(component, view, R.layout.item_resit_student_approved_info_group);
  }
}
