/*
 * Declares typed handles to the views of the exercise results layout, a slot for its
 * ExerciseResultsActivityModel, and static factories that create a binding for that layout. Each
 * public view field is set once in the constructor, from views that a concrete subclass resolves
 * and passes in. mModel is written by the subclass's setModel and read through getModel. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_exercise_results, and both bind overloads end in ViewDataBinding.bind for the
 * same layout. The overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.ExerciseResultsActivityModel;
import com.obnelia.study.view.RingProgressBar;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityExerciseResultsBinding extends ViewDataBinding {
  /**
   * The view handles are final and set once at construction, so callers can use them directly
   * without looking views up by id.
   */
  @NonNull
  public final ConstraintLayout clResults;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final RingProgressBar pbScore;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tv01;

  @NonNull
  public final SupperTextView tvAccuracy;

  @NonNull
  public final SupperTextView tvAccuracyFlag;

  @NonNull
  public final SupperTextView tvAnswer;

  @NonNull
  public final SupperTextView tvAnswerFlag;

  @NonNull
  public final SupperTextView tvAnswerIncorrectly;

  @NonNull
  public final SupperTextView tvAnswerIncorrectlyFlag;

  @NonNull
  public final SupperTextView tvETimeLabel;

  @NonNull
  public final SupperTextView tvExerciseReport;

  @NonNull
  public final SupperTextView tvHandInAPaper;

  @NonNull
  public final SupperTextView tvHandInAPaperFlag;

  @NonNull
  public final SupperTextView tvKnowledgePoints;

  @NonNull
  public final SupperTextView tvKnowledgePointsFlag;

  @NonNull
  public final SupperTextView tvPracticeAgain;

  @NonNull
  public final SupperTextView tvPracticeType;

  @NonNull
  public final SupperTextView tvPracticeTypeFlag;

  @NonNull
  public final SupperTextView tvQuestionAnalysis;

  @NonNull
  public final SupperTextView tvQuestionCount;

  @NonNull
  public final SupperTextView tvQuestionCountFlag;

  @NonNull
  public final SupperTextView tvScore;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  @NonNull
  public final Space viewLoad;

  @Bindable
  protected ExerciseResultsActivityModel mModel;

  /**
   * Views arrive by position, so a subclass must pass them in exactly this parameter order.
   * _localFieldCount is the number of observable slots the subclass will track.
   */
  protected ActivityExerciseResultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clResults, ImageView ivBg, ImageView ivBg2, ImageView ivTime,
      RingProgressBar pbScore, SmartRefreshLayout refresh, TitleBar title, SupperTextView tv01,
      SupperTextView tvAccuracy, SupperTextView tvAccuracyFlag, SupperTextView tvAnswer,
      SupperTextView tvAnswerFlag, SupperTextView tvAnswerIncorrectly,
      SupperTextView tvAnswerIncorrectlyFlag, SupperTextView tvETimeLabel,
      SupperTextView tvExerciseReport, SupperTextView tvHandInAPaper,
      SupperTextView tvHandInAPaperFlag, SupperTextView tvKnowledgePoints,
      SupperTextView tvKnowledgePointsFlag, SupperTextView tvPracticeAgain,
      SupperTextView tvPracticeType, SupperTextView tvPracticeTypeFlag,
      SupperTextView tvQuestionAnalysis, SupperTextView tvQuestionCount,
      SupperTextView tvQuestionCountFlag, SupperTextView tvScore, View viewBg, View viewLine,
      Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clResults = clResults;
    this.ivBg = ivBg;
    this.ivBg2 = ivBg2;
    this.ivTime = ivTime;
    this.pbScore = pbScore;
    this.refresh = refresh;
    this.title = title;
    this.tv01 = tv01;
    this.tvAccuracy = tvAccuracy;
    this.tvAccuracyFlag = tvAccuracyFlag;
    this.tvAnswer = tvAnswer;
    this.tvAnswerFlag = tvAnswerFlag;
    this.tvAnswerIncorrectly = tvAnswerIncorrectly;
    this.tvAnswerIncorrectlyFlag = tvAnswerIncorrectlyFlag;
    this.tvETimeLabel = tvETimeLabel;
    this.tvExerciseReport = tvExerciseReport;
    this.tvHandInAPaper = tvHandInAPaper;
    this.tvHandInAPaperFlag = tvHandInAPaperFlag;
    this.tvKnowledgePoints = tvKnowledgePoints;
    this.tvKnowledgePointsFlag = tvKnowledgePointsFlag;
    this.tvPracticeAgain = tvPracticeAgain;
    this.tvPracticeType = tvPracticeType;
    this.tvPracticeTypeFlag = tvPracticeTypeFlag;
    this.tvQuestionAnalysis = tvQuestionAnalysis;
    this.tvQuestionCount = tvQuestionCount;
    this.tvQuestionCountFlag = tvQuestionCountFlag;
    this.tvScore = tvScore;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
    this.viewLoad = viewLoad;
  }

  /**
   * The concrete binding stores the model in mModel and schedules a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable ExerciseResultsActivityModel model);

  @Nullable
  public ExerciseResultsActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityExerciseResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExerciseResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExerciseResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityExerciseResultsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exercise_results, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExerciseResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached and gets no
    // parent layout params.
    return (ActivityExerciseResultsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_exercise_results, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityExerciseResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExerciseResultsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the given view against R.layout.activity_exercise_results and casts the result to this
    // type.
    return (ActivityExerciseResultsBinding)bind(component, view, R.layout.activity_exercise_results);
  }
}
