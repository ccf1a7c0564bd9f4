/*
 * Exposes typed references to the views of the activity_assigment_time_setting_t layout and holds
 * the bound ActivityAssignmentTimeSettingTModel. Callers get an instance from one of the static
 * inflate or bind methods. Each of these passes this layout's resource id to the data binding
 * library. The concrete subclass supplies the views through the protected constructor and
 * implements setModel. Every view field is final and set once, so callers read views straight from
 * the binding instead of looking them up.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.ActivityAssignmentTimeSettingTModel;
import com.obnelia.study.view.RequireTextView;
import com.obnelia.study.view.SupperTextView;

/**
 * Abstract so that the layout's concrete binding can implement setModel and the rebinding hooks,
 * while the shared view fields and factory methods live here. A view reference never changes for
 * the life of a binding.
 */
public abstract class ActivityAssigmentTimeSettingTBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final ConstraintLayout clCoverGroup;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivResultsWillBeReleasedClear;

  @NonNull
  public final LinearLayout llGroupLearner;

  @NonNull
  public final RadioButton rbClose;

  @NonNull
  public final RadioButton rbCoverGroupNo;

  @NonNull
  public final RadioButton rbCoverGroupYes;

  @NonNull
  public final RadioButton rbCrossGroupPeerEvaluation;

  @NonNull
  public final RadioButton rbPeerEvaluationWithinTheGroup;

  @NonNull
  public final RadioGroup rgCoverGroup;

  @NonNull
  public final RadioGroup rgPeerAssessmentAmongStudents;

  @NonNull
  public final RecyclerView rvGroupLearner;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final RequireTextView tvCoverTheGroupFlag;

  @NonNull
  public final RequireTextView tvEndTimeFlag;

  @NonNull
  public final SupperTextView tvGroupLearnerTip;

  @NonNull
  public final SupperTextView tvNoData;

  @NonNull
  public final SupperTextView tvPeerAssessmentAmongStudentsFlag;

  @NonNull
  public final SupperTextView tvPeerEvaluationEndTime;

  @NonNull
  public final RequireTextView tvPeerEvaluationEndTimeFlag;

  @NonNull
  public final SupperTextView tvPeerEvaluationEndTimeTip;

  @NonNull
  public final SupperTextView tvPublishAnswersTimeFlag;

  @NonNull
  public final SupperTextView tvResultsWillBeReleasedFlag;

  @NonNull
  public final SupperTextView tvResultsWillBeReleasedSelect;

  @NonNull
  public final SupperTextView tvResultsWillBeReleasedTip;

  @NonNull
  public final SupperTextView tvSelectEndTimeFlag;

  @NonNull
  public final SupperTextView tvSelectGroupLearnerFlag;

  @NonNull
  public final SupperTextView tvSelectPublishAnswersTime;

  @NonNull
  public final SupperTextView tvSelectStartTimeFlag;

  @NonNull
  public final RequireTextView tvStartTimeFlag;

  @NonNull
  public final RequireTextView tvStateFlag;

  @NonNull
  public final SupperTextView tvSure;

  @NonNull
  public final SupperTextView tvTip;

  /**
   * Holds the reference last given to setModel and is read back by getModel. It is null until a
   * model is set, as the nullable getter reflects. The Bindable annotation registers model as a
   * binding variable with the data binding library.
   */
  @Bindable
  protected ActivityAssignmentTimeSettingTModel mModel;

  /**
   * Parameters come in alphabetical order of the field names, and the subclass passes views by
   * position. Reordering parameters here without matching the caller would put views in the wrong
   * fields. When both views share a type it would still compile, for example with rbCoverGroupNo
   * and rbCoverGroupYes swapped.
   */
  protected ActivityAssigmentTimeSettingTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxSelect, ConstraintLayout clCoverGroup, ImageView ivClear,
      ImageView ivResultsWillBeReleasedClear, LinearLayout llGroupLearner, RadioButton rbClose,
      RadioButton rbCoverGroupNo, RadioButton rbCoverGroupYes, RadioButton rbCrossGroupPeerEvaluation,
      RadioButton rbPeerEvaluationWithinTheGroup, RadioGroup rgCoverGroup,
      RadioGroup rgPeerAssessmentAmongStudents, RecyclerView rvGroupLearner, TitleBar title,
      RequireTextView tvCoverTheGroupFlag, RequireTextView tvEndTimeFlag, SupperTextView tvGroupLearnerTip,
      SupperTextView tvNoData, SupperTextView tvPeerAssessmentAmongStudentsFlag,
      SupperTextView tvPeerEvaluationEndTime, RequireTextView tvPeerEvaluationEndTimeFlag,
      SupperTextView tvPeerEvaluationEndTimeTip, SupperTextView tvPublishAnswersTimeFlag,
      SupperTextView tvResultsWillBeReleasedFlag, SupperTextView tvResultsWillBeReleasedSelect,
      SupperTextView tvResultsWillBeReleasedTip, SupperTextView tvSelectEndTimeFlag,
      SupperTextView tvSelectGroupLearnerFlag, SupperTextView tvSelectPublishAnswersTime,
      SupperTextView tvSelectStartTimeFlag, RequireTextView tvStartTimeFlag,
      RequireTextView tvStateFlag, SupperTextView tvSure, SupperTextView tvTip) {
    // The parent receives the root view and the observable field count before any field here is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxSelect = checkboxSelect;
    this.clCoverGroup = clCoverGroup;
    this.ivClear = ivClear;
    this.ivResultsWillBeReleasedClear = ivResultsWillBeReleasedClear;
    this.llGroupLearner = llGroupLearner;
    this.rbClose = rbClose;
    this.rbCoverGroupNo = rbCoverGroupNo;
    this.rbCoverGroupYes = rbCoverGroupYes;
    this.rbCrossGroupPeerEvaluation = rbCrossGroupPeerEvaluation;
    this.rbPeerEvaluationWithinTheGroup = rbPeerEvaluationWithinTheGroup;
    this.rgCoverGroup = rgCoverGroup;
    this.rgPeerAssessmentAmongStudents = rgPeerAssessmentAmongStudents;
    this.rvGroupLearner = rvGroupLearner;
    this.title = title;
    this.tvCoverTheGroupFlag = tvCoverTheGroupFlag;
    this.tvEndTimeFlag = tvEndTimeFlag;
    this.tvGroupLearnerTip = tvGroupLearnerTip;
    this.tvNoData = tvNoData;
    this.tvPeerAssessmentAmongStudentsFlag = tvPeerAssessmentAmongStudentsFlag;
    this.tvPeerEvaluationEndTime = tvPeerEvaluationEndTime;
    this.tvPeerEvaluationEndTimeFlag = tvPeerEvaluationEndTimeFlag;
    this.tvPeerEvaluationEndTimeTip = tvPeerEvaluationEndTimeTip;
    this.tvPublishAnswersTimeFlag = tvPublishAnswersTimeFlag;
    this.tvResultsWillBeReleasedFlag = tvResultsWillBeReleasedFlag;
    this.tvResultsWillBeReleasedSelect = tvResultsWillBeReleasedSelect;
    this.tvResultsWillBeReleasedTip = tvResultsWillBeReleasedTip;
    this.tvSelectEndTimeFlag = tvSelectEndTimeFlag;
    this.tvSelectGroupLearnerFlag = tvSelectGroupLearnerFlag;
    this.tvSelectPublishAnswersTime = tvSelectPublishAnswersTime;
    this.tvSelectStartTimeFlag = tvSelectStartTimeFlag;
    this.tvStartTimeFlag = tvStartTimeFlag;
    this.tvStateFlag = tvStateFlag;
    this.tvSure = tvSure;
    this.tvTip = tvTip;
  }

  /**
   * Implemented by the concrete binding, which decides whether storing the model also requests a
   * rebind.
   */
  public abstract void setModel(@Nullable ActivityAssignmentTimeSettingTModel model);

  @Nullable
  public ActivityAssignmentTimeSettingTModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated view is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAssigmentTimeSettingTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssigmentTimeSettingTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and lets the library build the concrete binding for it. The
    // result's type comes only from the generic argument, so the resource id must be the one this
    // class describes.
    return ViewDataBinding.<ActivityAssigmentTimeSettingTBinding>inflateInternal(inflater, R.layout.activity_assigment_time_setting_t, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssigmentTimeSettingTBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must attach getRoot() itself, for
    // example as an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssigmentTimeSettingTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAssigmentTimeSettingTBinding>inflateInternal(inflater, R.layout.activity_assigment_time_setting_t, null, false, component);
  }

  /**
   * Binds to a view that is already inflated and must be the root of
   * activity_assigment_time_setting_t. The default component is used.
   */
  public static ActivityAssigmentTimeSettingTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssigmentTimeSettingTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library picks the binding class registered for this layout id.
    return (ActivityAssigmentTimeSettingTBinding)bind(component, view, R.layout.activity_assigment_time_setting_t);
  }
}
