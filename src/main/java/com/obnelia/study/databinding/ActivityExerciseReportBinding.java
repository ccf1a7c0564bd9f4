/*
 * Exposes the views of the activity_exercise_report layout together with a bindable
 * ExerciseReportActivityModel. The views include a TitleBar, a SmartRefreshLayout, a RecyclerView,
 * a RingProgressBar, two ImageViews and many SupperTextView fields. Static factories inflate the
 * layout or bind an existing view, and all of them reach ViewDataBinding with either the caller's
 * component or DataBindingUtil's default. The concrete subclass implements setModel and decides
 * which views the model drives; getModel only returns the stored field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.ExerciseReportActivityModel;
import com.obnelia.study.view.RingProgressBar;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityExerciseReportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFirst;

  @NonNull
  public final ImageView ivRightFlag;

  @NonNull
  public final ImageView ivWrongTag;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RingProgressBar rpb;

  @NonNull
  public final RecyclerView rvAnswerSituation;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvAccuracy;

  @NonNull
  public final SupperTextView tvAccuracyFlag;

  @NonNull
  public final SupperTextView tvAnswerSituation;

  @NonNull
  public final SupperTextView tvDefeatTheCandidate;

  @NonNull
  public final SupperTextView tvDefeatTheCandidateFlag;

  @NonNull
  public final SupperTextView tvLearnCourseName;

  @NonNull
  public final SupperTextView tvMasteryOfKnowledgePoints;

  @NonNull
  public final SupperTextView tvQuestionCount;

  @NonNull
  public final SupperTextView tvRightCount;

  @NonNull
  public final SupperTextView tvRightCountFlag;

  @NonNull
  public final SupperTextView tvRightTag;

  @NonNull
  public final SupperTextView tvWrongCount;

  @NonNull
  public final SupperTextView tvWrongCountFlag;

  @NonNull
  public final SupperTextView tvWrongTag;

  /**
   * Typed only as a plain View, so callers get no text or image methods on it.
   */
  @NonNull
  public final View viewBg;

  /**
   * A Space draws nothing, so it only affects layout and visibility.
   */
  @NonNull
  public final Space viewLoad;

  /**
   * Null until setModel runs, and getModel then returns null; it is protected so the subclass
   * setter can write it.
   */
  @Bindable
  protected ExerciseReportActivityModel mModel;

  /**
   * The parameters match the fields one for one, in alphabetical order. Fourteen of them share the
   * SupperTextView type, so a swapped argument still compiles but binds the wrong view, and any
   * added view must keep this order at the call site.
   */
  protected ActivityExerciseReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFirst, ImageView ivRightFlag, ImageView ivWrongTag,
      SmartRefreshLayout refresh, RingProgressBar rpb, RecyclerView rvAnswerSituation,
      TitleBar title, SupperTextView tvAccuracy, SupperTextView tvAccuracyFlag,
      SupperTextView tvAnswerSituation, SupperTextView tvDefeatTheCandidate,
      SupperTextView tvDefeatTheCandidateFlag, SupperTextView tvLearnCourseName,
      SupperTextView tvMasteryOfKnowledgePoints, SupperTextView tvQuestionCount,
      SupperTextView tvRightCount, SupperTextView tvRightCountFlag, SupperTextView tvRightTag,
      SupperTextView tvWrongCount, SupperTextView tvWrongCountFlag, SupperTextView tvWrongTag,
      View viewBg, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFirst = clFirst;
    this.ivRightFlag = ivRightFlag;
    this.ivWrongTag = ivWrongTag;
    this.refresh = refresh;
    this.rpb = rpb;
    this.rvAnswerSituation = rvAnswerSituation;
    this.title = title;
    this.tvAccuracy = tvAccuracy;
    this.tvAccuracyFlag = tvAccuracyFlag;
    this.tvAnswerSituation = tvAnswerSituation;
    this.tvDefeatTheCandidate = tvDefeatTheCandidate;
    this.tvDefeatTheCandidateFlag = tvDefeatTheCandidateFlag;
    this.tvLearnCourseName = tvLearnCourseName;
    this.tvMasteryOfKnowledgePoints = tvMasteryOfKnowledgePoints;
    this.tvQuestionCount = tvQuestionCount;
    this.tvRightCount = tvRightCount;
    this.tvRightCountFlag = tvRightCountFlag;
    this.tvRightTag = tvRightTag;
    this.tvWrongCount = tvWrongCount;
    this.tvWrongCountFlag = tvWrongCountFlag;
    this.tvWrongTag = tvWrongTag;
    this.viewBg = viewBg;
    this.viewLoad = viewLoad;
  }

  /**
   * The subclass stores the model and schedules a rebind instead of updating the views at once.
   */
  public abstract void setModel(@Nullable ExerciseReportActivityModel model);

  @Nullable
  public ExerciseReportActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityExerciseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExerciseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so that inflateInternal builds the binding for activity_exercise_report
    // with the given component.
    return ViewDataBinding.<ActivityExerciseReportBinding>inflateInternal(inflater, R.layout.activity_exercise_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExerciseReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExerciseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExerciseReportBinding>inflateInternal(inflater, R.layout.activity_exercise_report, null, false, component);
  }

  /**
   * The view must come from activity_exercise_report, because the result is cast to this binding
   * type.
   */
  public static ActivityExerciseReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExerciseReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing a view from another layout makes this cast, or the lookup behind it, fail at run
    // time.
    return (ActivityExerciseReportBinding)bind(component, view, R.layout.activity_exercise_report);
  }
}
