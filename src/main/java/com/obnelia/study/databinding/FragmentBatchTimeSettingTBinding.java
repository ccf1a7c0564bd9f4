/*
 * Gives typed, non-null access to every view of the fragment_batch_time_setting_t layout, plus one
 * bindable SetTimeTModel slot. The static inflate and bind methods ask ViewDataBinding to build
 * the binding for that layout resource, either by inflating it or by wrapping an already inflated
 * view. The result is always a concrete subclass. That subclass passes the located views into the
 * protected constructor and implements setModel. Callers then read views straight from the final
 * fields and hand a model over with setModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.SetTimeTModel;
import com.obnelia.study.view.RequireTextView;
import com.obnelia.study.view.SupperTextView;

/**
 * Never instantiated directly: the inflate and bind factories return a subclass that has already
 * resolved each view, so every final field below is set once during construction and never
 * reassigned.
 */
public abstract class FragmentBatchTimeSettingTBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final ConstraintLayout clCoverGroup;

  @NonNull
  public final ConstraintLayout clPeerEvaluation;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivResultsWillBeReleasedClear;

  @NonNull
  public final ConstraintLayout llRv;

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
  public final RecyclerView rvClassRoomList;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tv1;

  @NonNull
  public final SupperTextView tv2;

  @NonNull
  public final RequireTextView tvCoverTheGroupFlag;

  @NonNull
  public final RequireTextView tvEndTimeFlag;

  @NonNull
  public final SupperTextView tvPeerAssessmentAmongStudentsFlag;

  @NonNull
  public final SupperTextView tvPeerEvaluationEndTime;

  @NonNull
  public final SupperTextView tvPeerEvaluationEndTimeFlag;

  @NonNull
  public final SupperTextView tvPeerEvaluationEndTimeTip;

  @NonNull
  public final RequireTextView tvPublishAnswersTimeFlag;

  @NonNull
  public final SupperTextView tvResultsWillBeReleasedFlag;

  @NonNull
  public final SupperTextView tvResultsWillBeReleasedSelect;

  @NonNull
  public final SupperTextView tvResultsWillBeReleasedTip;

  @NonNull
  public final SupperTextView tvSelectEndTimeFlag;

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

  @NonNull
  public final SupperTextView tvWarmingTips;

  @NonNull
  public final Space viewLoad;

  @Bindable
  protected SetTimeTModel mModel;

  /**
   * The subclass must pass each view already cast to the declared type, in exactly this parameter
   * order; _localFieldCount goes straight to ViewDataBinding as the number of observable fields
   * the binding watches.
   */
  protected FragmentBatchTimeSettingTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxSelect, ConstraintLayout clCoverGroup, ConstraintLayout clPeerEvaluation, ImageView ivClear,
      ImageView ivResultsWillBeReleasedClear, ConstraintLayout llRv, RadioButton rbClose, RadioButton rbCoverGroupNo,
      RadioButton rbCoverGroupYes, RadioButton rbCrossGroupPeerEvaluation,
      RadioButton rbPeerEvaluationWithinTheGroup, RadioGroup rgCoverGroup, RadioGroup rgPeerAssessmentAmongStudents,
      RecyclerView rvClassRoomList, TitleBar title, SupperTextView tv1, SupperTextView tv2,
      RequireTextView tvCoverTheGroupFlag, RequireTextView tvEndTimeFlag,
      SupperTextView tvPeerAssessmentAmongStudentsFlag, SupperTextView tvPeerEvaluationEndTime,
      SupperTextView tvPeerEvaluationEndTimeFlag, SupperTextView tvPeerEvaluationEndTimeTip,
      RequireTextView tvPublishAnswersTimeFlag, SupperTextView tvResultsWillBeReleasedFlag,
      SupperTextView tvResultsWillBeReleasedSelect, SupperTextView tvResultsWillBeReleasedTip,
      SupperTextView tvSelectEndTimeFlag, SupperTextView tvSelectPublishAnswersTime,
      SupperTextView tvSelectStartTimeFlag, RequireTextView tvStartTimeFlag, RequireTextView tvStateFlag,
      SupperTextView tvSure, SupperTextView tvTip, SupperTextView tvWarmingTips, Space viewLoad) {
    // The base class records the root view and binding component before any view field is filled,
    // so the fields below are only ever assigned on a fully registered binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxSelect = checkboxSelect;
    this.clCoverGroup = clCoverGroup;
    this.clPeerEvaluation = clPeerEvaluation;
    this.ivClear = ivClear;
    this.ivResultsWillBeReleasedClear = ivResultsWillBeReleasedClear;
    this.llRv = llRv;
    this.rbClose = rbClose;
    this.rbCoverGroupNo = rbCoverGroupNo;
    this.rbCoverGroupYes = rbCoverGroupYes;
    this.rbCrossGroupPeerEvaluation = rbCrossGroupPeerEvaluation;
    this.rbPeerEvaluationWithinTheGroup = rbPeerEvaluationWithinTheGroup;
    this.rgCoverGroup = rgCoverGroup;
    this.rgPeerAssessmentAmongStudents = rgPeerAssessmentAmongStudents;
    this.rvClassRoomList = rvClassRoomList;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCoverTheGroupFlag = tvCoverTheGroupFlag;
    this.tvEndTimeFlag = tvEndTimeFlag;
    this.tvPeerAssessmentAmongStudentsFlag = tvPeerAssessmentAmongStudentsFlag;
    this.tvPeerEvaluationEndTime = tvPeerEvaluationEndTime;
    this.tvPeerEvaluationEndTimeFlag = tvPeerEvaluationEndTimeFlag;
    this.tvPeerEvaluationEndTimeTip = tvPeerEvaluationEndTimeTip;
    this.tvPublishAnswersTimeFlag = tvPublishAnswersTimeFlag;
    this.tvResultsWillBeReleasedFlag = tvResultsWillBeReleasedFlag;
    this.tvResultsWillBeReleasedSelect = tvResultsWillBeReleasedSelect;
    this.tvResultsWillBeReleasedTip = tvResultsWillBeReleasedTip;
    this.tvSelectEndTimeFlag = tvSelectEndTimeFlag;
    this.tvSelectPublishAnswersTime = tvSelectPublishAnswersTime;
    this.tvSelectStartTimeFlag = tvSelectStartTimeFlag;
    this.tvStartTimeFlag = tvStartTimeFlag;
    this.tvStateFlag = tvStateFlag;
    this.tvSure = tvSure;
    this.tvTip = tvTip;
    this.tvWarmingTips = tvWarmingTips;
    this.viewLoad = viewLoad;
  }

  /**
   * Implemented by the subclass; null is accepted and simply clears the stored model that getModel
   * reads back.
   */
  public abstract void setModel(@Nullable SetTimeTModel model);

  @Nullable
  public SetTimeTModel getModel() {
    // Returns whatever setModel last stored, or null if no model was ever set.
    return mModel;
  }

  @NonNull
  public static FragmentBatchTimeSettingTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered process-wide with DataBindingUtil, so any adapters installed
    // there apply to this layout as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBatchTimeSettingTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource under root; following LayoutInflater's rules,
    // attachToRoot true adds the new views to root, while false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentBatchTimeSettingTBinding>inflateInternal(inflater, R.layout.fragment_batch_time_setting_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBatchTimeSettingTBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and gets no layout parameters
    // from a container until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBatchTimeSettingTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what keeps the inflated hierarchy unattached; the caller owns
    // adding binding.getRoot() to a parent.
    return ViewDataBinding.<FragmentBatchTimeSettingTBinding>inflateInternal(inflater, R.layout.fragment_batch_time_setting_t, null, false, component);
  }

  public static FragmentBatchTimeSettingTBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout, for example one returned by a
    // fragment, so no second inflation happens.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBatchTimeSettingTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class for this layout resource and builds it over
    // view; the cast holds only when view really came from fragment_batch_time_setting_t.
    return (FragmentBatchTimeSettingTBinding)bind(component, view, R.layout.fragment_batch_time_setting_t);
  }
}
