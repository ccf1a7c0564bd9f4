/*
 * Gives typed access to the views of the activity_select_question_and_set_score layout and the
 * static entry points that create it. The inflate overloads load the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. Either path returns a concrete subclass, which fills these public final view fields
 * through the protected constructor. No bindable variable is declared here, so the class only
 * holds view references.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivitySelectQuestionAndSetScoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flSelectQuestion;

  @NonNull
  public final LinearLayout llSelectOption;

  @NonNull
  public final RadioButton rbManualQuestionSetting;

  @NonNull
  public final RadioButton rbRandomlySetQuestions;

  @NonNull
  public final RadioGroup rgSettingQuestionMethod;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvDifficult;

  @NonNull
  public final SupperTextView tvKnowledgePoints;

  @NonNull
  public final SupperTextView tvQuestionSettingMethodFlag;

  @NonNull
  public final Space viewLoad;

  /**
   * The subclass calls this after it has mapped the layout. Each argument is stored once in a
   * final field, so every view reference stays fixed for the life of the binding.
   */
  protected ActivitySelectQuestionAndSetScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, FrameLayout flSelectQuestion,
      LinearLayout llSelectOption, RadioButton rbManualQuestionSetting,
      RadioButton rbRandomlySetQuestions, RadioGroup rgSettingQuestionMethod, TitleBar title,
      SupperTextView tvDifficult, SupperTextView tvKnowledgePoints,
      SupperTextView tvQuestionSettingMethodFlag, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.flSelectQuestion = flSelectQuestion;
    this.llSelectOption = llSelectOption;
    this.rbManualQuestionSetting = rbManualQuestionSetting;
    this.rbRandomlySetQuestions = rbRandomlySetQuestions;
    this.rgSettingQuestionMethod = rgSettingQuestionMethod;
    this.title = title;
    this.tvDifficult = tvDifficult;
    this.tvKnowledgePoints = tvKnowledgePoints;
    this.tvQuestionSettingMethodFlag = tvQuestionSettingMethodFlag;
    this.viewLoad = viewLoad;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivitySelectQuestionAndSetScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For callers that pass an explicit component. Passing the fixed layout resource lets
   * ViewDataBinding create the matching binding subclass.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectQuestionAndSetScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectQuestionAndSetScoreBinding>inflateInternal(inflater, R.layout.activity_select_question_and_set_score, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view has no layout parameters until it is added
   * to a container.
   */
  @NonNull
  public static ActivitySelectQuestionAndSetScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectQuestionAndSetScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectQuestionAndSetScoreBinding>inflateInternal(inflater, R.layout.activity_select_question_and_set_score, null, false, component);
  }

  /**
   * Delegates to the two-argument overload using the default component.
   */
  public static ActivitySelectQuestionAndSetScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectQuestionAndSetScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_select_question_and_set_score.
    return (ActivitySelectQuestionAndSetScoreBinding)bind(component, view, R.layout.activity_select_question_and_set_score);
  }
}
