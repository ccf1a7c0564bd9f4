/*
 * Gives typed, final access to the views of the fragment_in_class_evaluation layout, together with
 * an optional PreClassTargetModel. The static inflate and bind overloads all lead into
 * ViewDataBinding with the same layout id. They use the default binding component unless the
 * caller passes one. The constructor only stores the views it is handed.
 * FragmentInClassEvaluationBindingImpl implements setModel, which is the path by which the model
 * reaches those views, while getModel just reads back the stored field.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.PreClassTargetModel;
import com.obnelia.study.view.MyRatingBar;
import com.obnelia.study.view.SupperTextView;
import com.obnelia.study.view.WaterRippleLoader;

public abstract class FragmentInClassEvaluationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCapabilityObjectives;

  @NonNull
  public final ImageView ivDifficultyContent;

  @NonNull
  public final ImageView ivKnowledgeObjectives;

  @NonNull
  public final ImageView ivLiteracyGoals;

  @NonNull
  public final ImageView ivMainContent;

  @NonNull
  public final ImageView ivTeaching;

  @NonNull
  public final MyRatingBar merCapabilityObjectives;

  @NonNull
  public final MyRatingBar mrbDifficultyContent;

  @NonNull
  public final MyRatingBar mrbKnowledgeObjectives;

  @NonNull
  public final MyRatingBar mrbLiteracyGoals;

  @NonNull
  public final MyRatingBar mrbMainContent;

  @NonNull
  public final MyRatingBar mrbTeaching;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SupperTextView tvCapabilityObjectives;

  @NonNull
  public final SupperTextView tvCommit;

  @NonNull
  public final SupperTextView tvContentOfCoursesFlag;

  @NonNull
  public final SupperTextView tvDifficultContent;

  @NonNull
  public final SupperTextView tvKnowledgeObjectives;

  @NonNull
  public final SupperTextView tvLine;

  @NonNull
  public final SupperTextView tvLineTwo;

  @NonNull
  public final SupperTextView tvLiteracyGoals;

  @NonNull
  public final SupperTextView tvMainContent;

  @NonNull
  public final SupperTextView tvTargetFlag;

  @NonNull
  public final SupperTextView tvTeaching;

  @NonNull
  public final SupperTextView tvTeachingFlag;

  @NonNull
  public final SupperTextView tvTip;

  @NonNull
  public final Space viewLoad;

  @NonNull
  public final WaterRippleLoader wrlCapabilityObjectives;

  @NonNull
  public final WaterRippleLoader wrlDifficultyContent;

  @NonNull
  public final WaterRippleLoader wrlKnowledgeObjectives;

  @NonNull
  public final WaterRippleLoader wrlLiteracyGoals;

  @NonNull
  public final WaterRippleLoader wrlMainContent;

  @NonNull
  public final WaterRippleLoader wrlTeaching;

  @Bindable
  protected PreClassTargetModel mModel;

  /**
   * Stores each located view unchanged. _localFieldCount tells ViewDataBinding how many observable
   * slots to reserve, and FragmentInClassEvaluationBindingImpl passes 1 for its single LiveData.
   */
  protected FragmentInClassEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivCapabilityObjectives, ImageView ivDifficultyContent,
      ImageView ivKnowledgeObjectives, ImageView ivLiteracyGoals, ImageView ivMainContent,
      ImageView ivTeaching, MyRatingBar merCapabilityObjectives, MyRatingBar mrbDifficultyContent,
      MyRatingBar mrbKnowledgeObjectives, MyRatingBar mrbLiteracyGoals, MyRatingBar mrbMainContent,
      MyRatingBar mrbTeaching, SmartRefreshLayout refresh, SupperTextView tvCapabilityObjectives,
      SupperTextView tvCommit, SupperTextView tvContentOfCoursesFlag,
      SupperTextView tvDifficultContent, SupperTextView tvKnowledgeObjectives,
      SupperTextView tvLine, SupperTextView tvLineTwo, SupperTextView tvLiteracyGoals,
      SupperTextView tvMainContent, SupperTextView tvTargetFlag, SupperTextView tvTeaching,
      SupperTextView tvTeachingFlag, SupperTextView tvTip, Space viewLoad,
      WaterRippleLoader wrlCapabilityObjectives, WaterRippleLoader wrlDifficultyContent,
      WaterRippleLoader wrlKnowledgeObjectives, WaterRippleLoader wrlLiteracyGoals,
      WaterRippleLoader wrlMainContent, WaterRippleLoader wrlTeaching) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivCapabilityObjectives = ivCapabilityObjectives;
    this.ivDifficultyContent = ivDifficultyContent;
    this.ivKnowledgeObjectives = ivKnowledgeObjectives;
    this.ivLiteracyGoals = ivLiteracyGoals;
    this.ivMainContent = ivMainContent;
    this.ivTeaching = ivTeaching;
    this.merCapabilityObjectives = merCapabilityObjectives;
    this.mrbDifficultyContent = mrbDifficultyContent;
    this.mrbKnowledgeObjectives = mrbKnowledgeObjectives;
    this.mrbLiteracyGoals = mrbLiteracyGoals;
    this.mrbMainContent = mrbMainContent;
    this.mrbTeaching = mrbTeaching;
    this.refresh = refresh;
    this.tvCapabilityObjectives = tvCapabilityObjectives;
    this.tvCommit = tvCommit;
    this.tvContentOfCoursesFlag = tvContentOfCoursesFlag;
    this.tvDifficultContent = tvDifficultContent;
    this.tvKnowledgeObjectives = tvKnowledgeObjectives;
    this.tvLine = tvLine;
    this.tvLineTwo = tvLineTwo;
    this.tvLiteracyGoals = tvLiteracyGoals;
    this.tvMainContent = tvMainContent;
    this.tvTargetFlag = tvTargetFlag;
    this.tvTeaching = tvTeaching;
    this.tvTeachingFlag = tvTeachingFlag;
    this.tvTip = tvTip;
    this.viewLoad = viewLoad;
    this.wrlCapabilityObjectives = wrlCapabilityObjectives;
    this.wrlDifficultyContent = wrlDifficultyContent;
    this.wrlKnowledgeObjectives = wrlKnowledgeObjectives;
    this.wrlLiteracyGoals = wrlLiteracyGoals;
    this.wrlMainContent = wrlMainContent;
    this.wrlTeaching = wrlTeaching;
  }

  /**
   * The implementation in FragmentInClassEvaluationBindingImpl stores the model, marks it dirty
   * and requests a rebind. The rating bars therefore change on the next binding pass, not during
   * this call, and passing null clears the model.
   */
  public abstract void setModel(@Nullable PreClassTargetModel model);

  @Nullable
  public PreClassTargetModel getModel() {
    // Returns whatever setModel last stored, or null before the first call.
    return mModel;
  }

  @NonNull
  public static FragmentInClassEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component. The root argument supplies layout
    // parameters, and when attachToRoot is true it also receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentInClassEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, inflating R.layout.fragment_in_class_evaluation and passing
    // the component through untyped.
    return ViewDataBinding.<FragmentInClassEvaluationBinding>inflateInternal(inflater, R.layout.fragment_in_class_evaluation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInClassEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentInClassEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentInClassEvaluationBinding>inflateInternal(inflater, R.layout.fragment_in_class_evaluation, null, false, component);
  }

  @NonNull
  public static FragmentInClassEvaluationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentInClassEvaluationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and casts the result to this type.
    return (FragmentInClassEvaluationBinding)bind(component, view, R.layout.fragment_in_class_evaluation);
  }
}
