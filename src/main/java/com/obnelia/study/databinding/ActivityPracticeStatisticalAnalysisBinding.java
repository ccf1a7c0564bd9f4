/*
 * Declares typed handles to the views of the activity_practice_statistical_analysis layout, a slot
 * for its model, and static factories that either inflate that layout or wrap a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id. ActivityPracticeStatisticalAnalysisBindingImpl maps the views and
 * supplies them through the protected constructor. The view fields are final and set once there,
 * so callers read them directly after inflation. The model is written only through the abstract
 * setModel and read back through getModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.PracticeStatisticalAnalysisActivityModel;
import com.obnelia.study.view.DivisionCircleView;
import com.obnelia.study.view.HistogramView;
import com.obnelia.study.view.SupperTextView;
import com.obnelia.study.view.SwitchButton;

/**
 * Views are reached as public final fields instead of by findViewById, and each is non-null
 * because the subclass casts it from the mapped bindings array before this constructor runs.
 */
public abstract class ActivityPracticeStatisticalAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView bgPicture;

  @NonNull
  public final ImageView bgWord;

  @NonNull
  public final ConstraintLayout clUP;

  @NonNull
  public final DivisionCircleView dcv;

  @NonNull
  public final HistogramView histogramview1;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  /**
   * The root of the layout: the implementation fills this field from slot 0 of the mapped
   * bindings, which holds the root view passed to inflation or bind.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SwitchButton sb;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final SupperTextView tvAccumulatedDuration;

  @NonNull
  public final SupperTextView tvAccumulatedDurationFlag;

  @NonNull
  public final SupperTextView tvAccuracy;

  @NonNull
  public final SupperTextView tvAnswerQuestionCount;

  @NonNull
  public final SupperTextView tvAnswerQuestionCountFlag;

  @NonNull
  public final SupperTextView tvAverageDuration;

  @NonNull
  public final SupperTextView tvAverageDurationFlag;

  @NonNull
  public final SupperTextView tvBrushQuestions;

  @NonNull
  public final SupperTextView tvBrushQuestionsFlag;

  @NonNull
  public final SupperTextView tvFlag;

  @NonNull
  public final SupperTextView tvMaximumAccuracy;

  @NonNull
  public final SupperTextView tvMaximumAccuracyFlag;

  @NonNull
  public final SupperTextView tvNumberOfExercise;

  @NonNull
  public final SupperTextView tvNumberOfExerciseFlag;

  /**
   * Stays null until setModel stores a value, so getModel returns null before then.
   */
  @Bindable
  protected PracticeStatisticalAnalysisActivityModel mModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the implementation
   * passes 0. Each view argument is stored unchanged, so the argument order must match the casts
   * the subclass makes, or a view would land in the wrong field.
   */
  protected ActivityPracticeStatisticalAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bg, ImageView bgPicture, ImageView bgWord,
      ConstraintLayout clUP, DivisionCircleView dcv, HistogramView histogramview1,
      HorizontalScrollView horizontalScrollView, ImageView ivBack, ImageView ivBg,
      SmartRefreshLayout refresh, SwitchButton sb, TabLayout tab, SupperTextView tvAccumulatedDuration,
      SupperTextView tvAccumulatedDurationFlag, SupperTextView tvAccuracy,
      SupperTextView tvAnswerQuestionCount, SupperTextView tvAnswerQuestionCountFlag,
      SupperTextView tvAverageDuration, SupperTextView tvAverageDurationFlag,
      SupperTextView tvBrushQuestions, SupperTextView tvBrushQuestionsFlag, SupperTextView tvFlag,
      SupperTextView tvMaximumAccuracy, SupperTextView tvMaximumAccuracyFlag,
      SupperTextView tvNumberOfExercise, SupperTextView tvNumberOfExerciseFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bgPicture = bgPicture;
    this.bgWord = bgWord;
    this.clUP = clUP;
    this.dcv = dcv;
    this.histogramview1 = histogramview1;
    this.horizontalScrollView = horizontalScrollView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.refresh = refresh;
    this.sb = sb;
    this.tab = tab;
    this.tvAccumulatedDuration = tvAccumulatedDuration;
    this.tvAccumulatedDurationFlag = tvAccumulatedDurationFlag;
    this.tvAccuracy = tvAccuracy;
    this.tvAnswerQuestionCount = tvAnswerQuestionCount;
    this.tvAnswerQuestionCountFlag = tvAnswerQuestionCountFlag;
    this.tvAverageDuration = tvAverageDuration;
    this.tvAverageDurationFlag = tvAverageDurationFlag;
    this.tvBrushQuestions = tvBrushQuestions;
    this.tvBrushQuestionsFlag = tvBrushQuestionsFlag;
    this.tvFlag = tvFlag;
    this.tvMaximumAccuracy = tvMaximumAccuracy;
    this.tvMaximumAccuracyFlag = tvMaximumAccuracyFlag;
    this.tvNumberOfExercise = tvNumberOfExercise;
    this.tvNumberOfExerciseFlag = tvNumberOfExerciseFlag;
  }

  /**
   * The subclass implements this by storing the value in mModel.
   */
  public abstract void setModel(@Nullable PracticeStatisticalAnalysisActivityModel model);

  @Nullable
  public PracticeStatisticalAnalysisActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPracticeStatisticalAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPracticeStatisticalAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the returned root stays detached.
    return ViewDataBinding.<ActivityPracticeStatisticalAnalysisBinding>inflateInternal(inflater, R.layout.activity_practice_statistical_analysis, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPracticeStatisticalAnalysisBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPracticeStatisticalAnalysisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned root is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityPracticeStatisticalAnalysisBinding>inflateInternal(inflater, R.layout.activity_practice_statistical_analysis, null, false, bindingComponent);
  }

  public static ActivityPracticeStatisticalAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPracticeStatisticalAnalysisBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Resolves the binding by this layout id; the cast assumes view is the root of
    // activity_practice_statistical_analysis.
    return (ActivityPracticeStatisticalAnalysisBinding)bind(bindingComponent, view, R.layout.activity_practice_statistical_analysis);
  }
}
