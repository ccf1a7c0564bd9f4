/*
 * Typed holder for the question bank training layout. Public final fields expose its views,
 * including a RingProgressBar, a ProgressBar, several LinearLayout rows and many SupperTextView
 * labels. A @Bindable field holds a TrainingQuestionBankActivityModel. Callers get an instance
 * from a static inflate or bind factory and pass the model to setModel, whose body a subclass
 * provides; getModel returns the stored field, which may be null. Every overload without a
 * component argument uses DataBindingUtil's default component and forwards to its deprecated
 * counterpart. That counterpart calls ViewDataBinding with
 * R.layout.activity_question_bank_training.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.TrainingQuestionBankActivityModel;
import com.obnelia.study.view.RingProgressBar;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityQuestionBankTrainingBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout, separate from the llKnowledge LinearLayout declared below.
   */
  @NonNull
  public final ConstraintLayout clKnowledge;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivKnowledge;

  @NonNull
  public final ImageView ivPracticeStatisticalAnalysisView;

  @NonNull
  public final ImageView ivQuestionType;

  @NonNull
  public final ImageView ivSelectCourseBg;

  @NonNull
  public final LinearLayout llKnowledge;

  /**
   * Declared as a SupperTextView, not a LinearLayout, so code must not treat it as a container of
   * child views.
   */
  @NonNull
  public final SupperTextView llKnowledgeFlag;

  @NonNull
  public final LinearLayout llQuestiontype;

  @NonNull
  public final LinearLayout llRandomQuestion;

  @NonNull
  public final LinearLayout llWrongQuestion;

  /**
   * The platform ProgressBar, distinct from rpb, which is a RingProgressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RingProgressBar rpb;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvAccuracy;

  @NonNull
  public final SupperTextView tvAccuracyFlag;

  @NonNull
  public final SupperTextView tvArrow;

  @NonNull
  public final SupperTextView tvContinuingLearning;

  @NonNull
  public final SupperTextView tvCourseAccuracy;

  @NonNull
  public final SupperTextView tvCourseAccuracyFlag;

  @NonNull
  public final SupperTextView tvCourseName;

  @NonNull
  public final SupperTextView tvLearnCourseName;

  @NonNull
  public final SupperTextView tvProgress;

  @NonNull
  public final SupperTextView tvProgressFlag;

  @NonNull
  public final SupperTextView tvQuestionCount;

  @NonNull
  public final SupperTextView tvQuestionTotalCount;

  /**
   * A Space, which takes up layout room but draws nothing.
   */
  @NonNull
  public final Space viewLoad;

  @Bindable
  protected TrainingQuestionBankActivityModel mModel;

  /**
   * Views arrive in the alphabetical order of the field names and are stored unchanged, so a
   * subclass must keep that order when casting from its bound array. _localFieldCount tells the
   * parent how many observable fields the subclass tracks.
   */
  protected ActivityQuestionBankTrainingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clKnowledge, ImageView ivBg, ImageView ivKnowledge,
      ImageView ivPracticeStatisticalAnalysisView, ImageView ivQuestionType,
      ImageView ivSelectCourseBg, LinearLayout llKnowledge, SupperTextView llKnowledgeFlag,
      LinearLayout llQuestiontype, LinearLayout llRandomQuestion, LinearLayout llWrongQuestion,
      ProgressBar progressBar, RingProgressBar rpb, TitleBar title, SupperTextView tvAccuracy,
      SupperTextView tvAccuracyFlag, SupperTextView tvArrow, SupperTextView tvContinuingLearning,
      SupperTextView tvCourseAccuracy, SupperTextView tvCourseAccuracyFlag,
      SupperTextView tvCourseName, SupperTextView tvLearnCourseName, SupperTextView tvProgress,
      SupperTextView tvProgressFlag, SupperTextView tvQuestionCount,
      SupperTextView tvQuestionTotalCount, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clKnowledge = clKnowledge;
    this.ivBg = ivBg;
    this.ivKnowledge = ivKnowledge;
    this.ivPracticeStatisticalAnalysisView = ivPracticeStatisticalAnalysisView;
    this.ivQuestionType = ivQuestionType;
    this.ivSelectCourseBg = ivSelectCourseBg;
    this.llKnowledge = llKnowledge;
    this.llKnowledgeFlag = llKnowledgeFlag;
    this.llQuestiontype = llQuestiontype;
    this.llRandomQuestion = llRandomQuestion;
    this.llWrongQuestion = llWrongQuestion;
    this.progressBar = progressBar;
    this.rpb = rpb;
    this.title = title;
    this.tvAccuracy = tvAccuracy;
    this.tvAccuracyFlag = tvAccuracyFlag;
    this.tvArrow = tvArrow;
    this.tvContinuingLearning = tvContinuingLearning;
    this.tvCourseAccuracy = tvCourseAccuracy;
    this.tvCourseAccuracyFlag = tvCourseAccuracyFlag;
    this.tvCourseName = tvCourseName;
    this.tvLearnCourseName = tvLearnCourseName;
    this.tvProgress = tvProgress;
    this.tvProgressFlag = tvProgressFlag;
    this.tvQuestionCount = tvQuestionCount;
    this.tvQuestionTotalCount = tvQuestionTotalCount;
    this.viewLoad = viewLoad;
  }

  /**
   * Abstract, so each concrete binding decides how a stored model reaches mModel and the views;
   * null is allowed.
   */
  public abstract void setModel(@Nullable TrainingQuestionBankActivityModel model);

  /**
   * Returns the field directly, so it reflects the last value a subclass stored, or null before
   * one is stored.
   */
  @Nullable
  public TrainingQuestionBankActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityQuestionBankTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the binding is returned whether or not the tree is attached to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionBankTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding.inflateInternal with the training layout id;
    // component may be null.
    return ViewDataBinding.<ActivityQuestionBankTrainingBinding>inflateInternal(inflater, R.layout.activity_question_bank_training, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionBankTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionBankTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a tree with no parent; the caller must add it to a
    // view hierarchy.
    return ViewDataBinding.<ActivityQuestionBankTrainingBinding>inflateInternal(inflater, R.layout.activity_question_bank_training, null, false, component);
  }

  public static ActivityQuestionBankTrainingBinding bind(@NonNull View view) {
    // Uses the default component for the binding lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionBankTrainingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an
    // activity_question_bank_training tree.
    return (ActivityQuestionBankTrainingBinding)bind(component, view, R.layout.activity_question_bank_training);
  }
}
