/*
 * Base type for the examination row in layout item_examination_t. It exposes sixteen views as
 * public final fields, keeps the bound HomeworkBean in mModel, and offers static inflate and bind
 * factories. Every factory ends in a ViewDataBinding helper keyed to that one layout, and the
 * helper returns an instance of a concrete subclass. The subclass implements setModel and decides
 * how the model reaches the views.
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

public abstract class ItemExaminationTBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvExamName;

  @NonNull
  public final SupperTextView tvExaminationResults;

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
  public final SupperTextView tvResitExamination;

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
   * Subclasses assign this in setModel, and getModel returns it unchanged; it stays null until a
   * model is set.
   */
  @Bindable
  protected HomeworkBean mModel;

  /**
   * Only stores the views passed in by the subclass; _localFieldCount tells the base class how
   * many observable slots to keep.
   */
  protected ItemExaminationTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus, SupperTextView tvDetail, SupperTextView tvExamName,
      SupperTextView tvExaminationResults, SupperTextView tvJobAnalysis,
      SupperTextView tvJobRequirements, SupperTextView tvJobRequirementsValue,
      SupperTextView tvNoBatchJob, SupperTextView tvNoHandInHomework,
      SupperTextView tvOperationTime, SupperTextView tvResitExamination, SupperTextView tvRules,
      SupperTextView tvScore, SupperTextView tvSetTime, SupperTextView tvType,
      SupperTextView tvYesBatchJob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.tvDetail = tvDetail;
    this.tvExamName = tvExamName;
    this.tvExaminationResults = tvExaminationResults;
    this.tvJobAnalysis = tvJobAnalysis;
    this.tvJobRequirements = tvJobRequirements;
    this.tvJobRequirementsValue = tvJobRequirementsValue;
    this.tvNoBatchJob = tvNoBatchJob;
    this.tvNoHandInHomework = tvNoHandInHomework;
    this.tvOperationTime = tvOperationTime;
    this.tvResitExamination = tvResitExamination;
    this.tvRules = tvRules;
    this.tvScore = tvScore;
    this.tvSetTime = tvSetTime;
    this.tvType = tvType;
    this.tvYesBatchJob = tvYesBatchJob;
  }

  /**
   * Each implementation decides whether the new model is observed and when the views are
   * refreshed.
   */
  public abstract void setModel(@Nullable HomeworkBean Model);

  @Nullable
  public HomeworkBean getModel() {
    return mModel;
  }

  /**
   * All inflate variants use layout item_examination_t. root and attachToRoot behave as in
   * LayoutInflater.mBinding.
   */
  @NonNull
  public static ItemExaminationTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExaminationTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is passed on unchanged to inflateInternal together with the fixed
    // layout id.
    return ViewDataBinding.<ItemExaminationTBinding>inflateInternal(inflater, R.layout.item_examination_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExaminationTBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add the returned root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExaminationTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, inflation has no parent layout params to apply to the root view.
    return ViewDataBinding.<ItemExaminationTBinding>inflateInternal(inflater, R.layout.item_examination_t, null, false, component);
  }

  /**
   * The result is cast to this type, so the view must come from item_examination_t.
   */
  public static ItemExaminationTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExaminationTBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExaminationTBinding)bind(component, view, R.layout.item_examination_t);
  }
}
