/*
 * Abstract data-binding base for the fragment_one_click_time_setting_t layout. It exposes a typed
 * final field for each mapped view, holds the bindable SetTimeTModel in mModel and offers static
 * factories that inflate the layout or bind an existing view. A generated subclass passes the
 * views in through the constructor and implements setModel, which stores the model and schedules a
 * rebind. The factories without a component delegate to their component-taking overloads, using
 * DataBindingUtil.getDefaultComponent().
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

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.SetTimeTModel;
import com.obnelia.study.view.RequireTextView;
import com.obnelia.study.view.SupperTextView;

/**
 * Fragment　一键授时
 */
public abstract class FragmentOneClickTimeSettingTBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this is assigned once in the constructor from the slot array built
   * by the subclass.
   */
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
  public final RadioButton rbClose;

  @NonNull
  public final RadioButton rbCrossGroupPeerEvaluation;

  @NonNull
  public final RadioButton rbPeerEvaluationWithinTheGroup;

  @NonNull
  public final RadioGroup rgCoverGroup;

  @NonNull
  public final RadioGroup rgPeerAssessmentAmongStudents;

  /**
   * The title bar comes from the com.hjq.bar library rather than the Android framework.
   */
  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tv1;

  @NonNull
  public final SupperTextView tv2;

  @NonNull
  public final RequireTextView tvEndTimeFlag;

  @NonNull
  public final SupperTextView tvPeerEvaluationEndTime;

  @NonNull
  public final RequireTextView tvPeerEvaluationEndTimeFlag;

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

  /**
   * The subclass sets this view's text from the model, so code that writes this text by hand can
   * be overwritten on the next rebind.
   */
  @NonNull
  public final SupperTextView tvSelectStartTimeFlag;

  @NonNull
  public final RequireTextView tvStartTimeFlag;

  @NonNull
  public final RequireTextView tvStateFlag;

  @NonNull
  public final SupperTextView tvSure;

  @NonNull
  public final SupperTextView tvTermTip;

  @NonNull
  public final SupperTextView tvTip;

  @NonNull
  public final SupperTextView tvWarmingTips;

  /**
   * A Space placeholder, not a loading view, despite its name.
   */
  @NonNull
  public final Space viewLoad;

  /**
   * Written by the subclass in setModel and read back by getModel; it is null until a model is
   * set.
   */
  @Bindable
  protected SetTimeTModel mModel;

  /**
   * The subclass passes views in exactly this parameter order, so adding, removing or reordering a
   * parameter here needs the same change in the subclass's call.
   */
  protected FragmentOneClickTimeSettingTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkboxSelect, ConstraintLayout clCoverGroup,
      ConstraintLayout clPeerEvaluation, ImageView ivClear,
      ImageView ivResultsWillBeReleasedClear, RadioButton rbClose,
      RadioButton rbCrossGroupPeerEvaluation, RadioButton rbPeerEvaluationWithinTheGroup,
      RadioGroup rgCoverGroup, RadioGroup rgPeerAssessmentAmongStudents, TitleBar title,
      SupperTextView tv1,
      SupperTextView tv2, RequireTextView tvEndTimeFlag, SupperTextView tvPeerEvaluationEndTime,
      RequireTextView tvPeerEvaluationEndTimeFlag, SupperTextView tvPeerEvaluationEndTimeTip,
      RequireTextView tvPublishAnswersTimeFlag,
      SupperTextView tvResultsWillBeReleasedFlag, SupperTextView tvResultsWillBeReleasedSelect,
      SupperTextView tvResultsWillBeReleasedTip, SupperTextView tvSelectEndTimeFlag,
      SupperTextView tvSelectPublishAnswersTime, SupperTextView tvSelectStartTimeFlag,
      RequireTextView tvStartTimeFlag, RequireTextView tvStateFlag, SupperTextView tvSure,
      SupperTextView tvTermTip, SupperTextView tvTip, SupperTextView tvWarmingTips,
      Space viewLoad) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxSelect = checkboxSelect;
    this.clCoverGroup = clCoverGroup;
    this.clPeerEvaluation = clPeerEvaluation;
    this.ivClear = ivClear;
    this.ivResultsWillBeReleasedClear = ivResultsWillBeReleasedClear;
    this.rbClose = rbClose;
    this.rbCrossGroupPeerEvaluation = rbCrossGroupPeerEvaluation;
    this.rbPeerEvaluationWithinTheGroup = rbPeerEvaluationWithinTheGroup;
    this.rgCoverGroup = rgCoverGroup;
    this.rgPeerAssessmentAmongStudents = rgPeerAssessmentAmongStudents;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvEndTimeFlag = tvEndTimeFlag;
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
    this.tvTermTip = tvTermTip;
    this.tvTip = tvTip;
    this.tvWarmingTips = tvWarmingTips;
    this.viewLoad = viewLoad;
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind; nothing is bound
   * until then.
   */
  public abstract void setModel(@Nullable SetTimeTModel Model);

  @Nullable
  public SetTimeTModel getModel() {
    // Returns whatever setModel stored last, or null.
    return mModel;
  }

  @NonNull
  public static FragmentOneClickTimeSettingTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentOneClickTimeSettingTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding that is generated
    // for it.
    return ViewDataBinding.<FragmentOneClickTimeSettingTBinding>inflateInternal(inflater, R.layout.fragment_one_click_time_setting_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneClickTimeSettingTBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, null, false, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentOneClickTimeSettingTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentOneClickTimeSettingTBinding>inflateInternal(inflater, R.layout.fragment_one_click_time_setting_t, null, false, component);
  }

  public static FragmentOneClickTimeSettingTBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentOneClickTimeSettingTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind looks up the binding for this layout id; the cast assumes the view came
    // from this layout.
    return (FragmentOneClickTimeSettingTBinding)bind(component, view, R.layout.fragment_one_click_time_setting_t);
  }
}
