/*
 * Declares the typed view-binding contract for the item_resit_examination_t row layout. It holds
 * one final reference per identified view and a bindable HomeworkBean model that a concrete
 * subclass renders into those views. Callers get an instance through the static inflate or bind
 * methods, which all pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. When no component is given, they use
 * DataBindingUtil.getDefaultComponent(). After construction the view fields never change, and the
 * model is replaced only through setModel and read back with getModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemResitExaminationTBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvExamName;

  @NonNull
  public final SupperTextView tvJobAnalysis;

  @NonNull
  public final SupperTextView tvJobRequirements;

  @NonNull
  public final SupperTextView tvJobRequirementsValue;

  @NonNull
  public final SupperTextView tvNoBatchJob;

  @NonNull
  public final SupperTextView tvNoHandInHomework;

  @NonNull
  public final SupperTextView tvOperationTime;

  @NonNull
  public final SupperTextView tvPosition;

  @NonNull
  public final SupperTextView tvResitExaminationFlag;

  @NonNull
  public final SupperTextView tvRules;

  @NonNull
  public final SupperTextView tvSetTime;

  @NonNull
  public final SupperTextView tvStudentManagement;

  @NonNull
  public final SupperTextView tvType;

  @NonNull
  public final SupperTextView tvYesBatchJob;

  /**
   * Current row model, null until setModel runs; ItemResitExaminationTBindingImpl writes it inside
   * setModel before scheduling a rebind.
   */
  @Bindable
  protected HomeworkBean mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register for change
   * tracking. The view arguments arrive already cast from the mapped view array, in the same order
   * as the fields.
   */
  protected ItemResitExaminationTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus, SupperTextView tvDetail, SupperTextView tvExamName,
      SupperTextView tvJobAnalysis, SupperTextView tvJobRequirements,
      SupperTextView tvJobRequirementsValue, SupperTextView tvNoBatchJob,
      SupperTextView tvNoHandInHomework, SupperTextView tvOperationTime,
      SupperTextView tvPosition, SupperTextView tvResitExaminationFlag,
      SupperTextView tvRules, SupperTextView tvSetTime, SupperTextView tvStudentManagement,
      SupperTextView tvType, SupperTextView tvYesBatchJob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.tvDetail = tvDetail;
    this.tvExamName = tvExamName;
    this.tvJobAnalysis = tvJobAnalysis;
    this.tvJobRequirements = tvJobRequirements;
    this.tvJobRequirementsValue = tvJobRequirementsValue;
    this.tvNoBatchJob = tvNoBatchJob;
    this.tvNoHandInHomework = tvNoHandInHomework;
    this.tvOperationTime = tvOperationTime;
    this.tvPosition = tvPosition;
    this.tvResitExaminationFlag = tvResitExaminationFlag;
    this.tvRules = tvRules;
    this.tvSetTime = tvSetTime;
    this.tvStudentManagement = tvStudentManagement;
    this.tvType = tvType;
    this.tvYesBatchJob = tvYesBatchJob;
  }

  /**
   * Abstract so each implementation decides how a new model reaches the views; null is accepted.
   */
  public abstract void setModel(@Nullable HomeworkBean model);

  @Nullable
  public HomeworkBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemResitExaminationTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated row is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResitExaminationTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResitExaminationTBinding>inflateInternal(inflater, R.layout.item_resit_examination_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResitExaminationTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResitExaminationTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without container layout parameters.
    return ViewDataBinding.<ItemResitExaminationTBinding>inflateInternal(inflater, R.layout.item_resit_examination_t, null, false, component);
  }

  @NonNull
  public static ItemResitExaminationTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResitExaminationTBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_resit_examination_t layout, because the cast
    // assumes the returned binding was built for this layout.
    return (ItemResitExaminationTBinding)bind(component, view, R.layout.item_resit_examination_t);
  }
}
