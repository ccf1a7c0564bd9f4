/*
 * Declares the binding type for the homework list row layout, holding one status image, fifteen
 * text views and the HomeworkBean model they show. Static inflate and bind factories give the
 * layout id to the data binding runtime, which supplies the concrete subclass that fills these
 * fields and implements setModel. getModel returns the model last stored by that setModel, or null
 * before one is set.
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

/**
 * Holds references only; how the model's values reach these views is decided by the implementing
 * subclass.
 */
public abstract class ItemHomeworkTBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvExamName;

  @NonNull
  public final SupperTextView tvExaminationResults;

  @NonNull
  public final SupperTextView tvHomeworkType;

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
  public final SupperTextView tvRules;

  @NonNull
  public final SupperTextView tvScore;

  @NonNull
  public final SupperTextView tvSetTime;

  @NonNull
  public final SupperTextView tvType;

  @NonNull
  public final SupperTextView tvYesBatchJob;

  /**
   * Protected so the implementing subclass can store the model it binds; null until a model is
   * set.
   */
  @Bindable
  protected HomeworkBean mModel;

  /**
   * All sixteen views arrive from the subclass in this exact order; _localFieldCount tells the
   * runtime how many observables to track for change notices.
   */
  protected ItemHomeworkTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus, SupperTextView tvDetail, SupperTextView tvExamName,
      SupperTextView tvExaminationResults, SupperTextView tvHomeworkType,
      SupperTextView tvJobAnalysis, SupperTextView tvJobRequirements,
      SupperTextView tvJobRequirementsValue, SupperTextView tvNoBatchJob,
      SupperTextView tvNoHandInHomework, SupperTextView tvOperationTime, SupperTextView tvRules,
      SupperTextView tvScore, SupperTextView tvSetTime, SupperTextView tvType,
      SupperTextView tvYesBatchJob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.tvDetail = tvDetail;
    this.tvExamName = tvExamName;
    this.tvExaminationResults = tvExaminationResults;
    this.tvHomeworkType = tvHomeworkType;
    this.tvJobAnalysis = tvJobAnalysis;
    this.tvJobRequirements = tvJobRequirements;
    this.tvJobRequirementsValue = tvJobRequirementsValue;
    this.tvNoBatchJob = tvNoBatchJob;
    this.tvNoHandInHomework = tvNoHandInHomework;
    this.tvOperationTime = tvOperationTime;
    this.tvRules = tvRules;
    this.tvScore = tvScore;
    this.tvSetTime = tvSetTime;
    this.tvType = tvType;
    this.tvYesBatchJob = tvYesBatchJob;
  }

  /**
   * Any implementation is responsible for storing the bean and scheduling a rebind of the views.
   */
  public abstract void setModel(@Nullable HomeworkBean Model);

  @Nullable
  public HomeworkBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHomeworkTBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates the row with no parent, so it is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeworkTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast is valid only because the runtime builds this binding type for this layout id.
    return (ItemHomeworkTBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_homework_t, null, false, component);
  }

  @NonNull
  public static ItemHomeworkTBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still provides layout parameters for the new row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeworkTBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHomeworkTBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_homework_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeworkTBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, which avoids inflating a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeworkTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the runtime pick the binding type that matches the given view.
    return (ItemHomeworkTBinding)bind(component, view, R.layout.item_homework_t);
  }
}
