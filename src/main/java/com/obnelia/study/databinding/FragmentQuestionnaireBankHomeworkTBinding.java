/*
 * Exposes typed references to the thirty views of the fragment_questionnaire_bank_homework_t
 * layout, among them checkboxes, edit fields and labels, together with a bindable
 * QuestionnaireBnkHomeworkTModel. The views arrive once through the protected constructor and
 * never change. The model sits in mModel, read through getModel and set through the abstract
 * setModel, which a subclass implements. Every static inflate and bind method ends in
 * inflateInternal or bind with the same layout id, so each returns an instance of this type backed
 * by that layout.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.model.QuestionnaireBnkHomeworkTModel;
import com.obnelia.study.view.RequireTextView;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentQuestionnaireBankHomeworkTBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout AdvancedSettings;

  @NonNull
  public final CheckBox cbMandatory;

  @NonNull
  public final CheckBox cbUnFinish;

  @NonNull
  public final CheckBox cbUnlimited;

  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final CheckBox checkboxSelectOption;

  @NonNull
  public final EditText etAnswerRequireContent;

  @NonNull
  public final EditText etClearValue;

  @NonNull
  public final EditText etDurationOfTheExam;

  @NonNull
  public final EditText etFinishTimeValue;

  @NonNull
  public final ImageView ivMultipleChoiceContent;

  @NonNull
  public final ImageView ivQuestionType;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SupperTextView tvAnswerCount;

  @NonNull
  public final RequireTextView tvAnswerCountType;

  @NonNull
  public final SupperTextView tvAnswerRequireFlag;

  @NonNull
  public final TextView tvClearLabel;

  @NonNull
  public final RequireTextView tvDurationOfTheExamFlag;

  @NonNull
  public final TextView tvFinishTimeLabel;

  @NonNull
  public final TextView tvMandatoryNum;

  /**
   * An EditText, unlike the TextView labels beside it, as its constructor parameter also declares.
   */
  @NonNull
  public final EditText tvMandatoryNumValue;

  @NonNull
  public final SupperTextView tvMultipleChoiceContent;

  @NonNull
  public final SupperTextView tvMultipleChoiceFlag;

  @NonNull
  public final SupperTextView tvNext;

  @NonNull
  public final SupperTextView tvQuestionOPtionTip;

  @NonNull
  public final SupperTextView tvQuestionOptionFlag;

  @NonNull
  public final SupperTextView tvQuestionOutOfOrderFlag;

  @NonNull
  public final SupperTextView tvQuestionTypeTip;

  @NonNull
  public final TextView tvScreenCutting;

  @NonNull
  public final TextView tvUnFinishLabel2;

  @Bindable
  protected QuestionnaireBnkHomeworkTModel mModel;

  /**
   * Assigns each view to its final field exactly once. The long parameter list must be passed in
   * this order, and same-typed neighbours such as the four EditTexts after checkboxSelectOption
   * would compile even if swapped.
   */
  protected FragmentQuestionnaireBankHomeworkTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout AdvancedSettings, CheckBox cbMandatory,
      CheckBox cbUnFinish, CheckBox cbUnlimited, CheckBox checkboxSelect,
      CheckBox checkboxSelectOption, EditText etAnswerRequireContent, EditText etClearValue,
      EditText etDurationOfTheExam, EditText etFinishTimeValue, ImageView ivMultipleChoiceContent,
      ImageView ivQuestionType, NestedScrollView nestedScrollView, SupperTextView tvAnswerCount,
      RequireTextView tvAnswerCountType, SupperTextView tvAnswerRequireFlag, TextView tvClearLabel,
      RequireTextView tvDurationOfTheExamFlag, TextView tvFinishTimeLabel, TextView tvMandatoryNum,
      EditText tvMandatoryNumValue, SupperTextView tvMultipleChoiceContent,
      SupperTextView tvMultipleChoiceFlag, SupperTextView tvNext, SupperTextView tvQuestionOPtionTip,
      SupperTextView tvQuestionOptionFlag, SupperTextView tvQuestionOutOfOrderFlag,
      SupperTextView tvQuestionTypeTip, TextView tvScreenCutting, TextView tvUnFinishLabel2) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.AdvancedSettings = AdvancedSettings;
    this.cbMandatory = cbMandatory;
    this.cbUnFinish = cbUnFinish;
    this.cbUnlimited = cbUnlimited;
    this.checkboxSelect = checkboxSelect;
    this.checkboxSelectOption = checkboxSelectOption;
    this.etAnswerRequireContent = etAnswerRequireContent;
    this.etClearValue = etClearValue;
    this.etDurationOfTheExam = etDurationOfTheExam;
    this.etFinishTimeValue = etFinishTimeValue;
    this.ivMultipleChoiceContent = ivMultipleChoiceContent;
    this.ivQuestionType = ivQuestionType;
    this.nestedScrollView = nestedScrollView;
    this.tvAnswerCount = tvAnswerCount;
    this.tvAnswerCountType = tvAnswerCountType;
    this.tvAnswerRequireFlag = tvAnswerRequireFlag;
    this.tvClearLabel = tvClearLabel;
    this.tvDurationOfTheExamFlag = tvDurationOfTheExamFlag;
    this.tvFinishTimeLabel = tvFinishTimeLabel;
    this.tvMandatoryNum = tvMandatoryNum;
    this.tvMandatoryNumValue = tvMandatoryNumValue;
    this.tvMultipleChoiceContent = tvMultipleChoiceContent;
    this.tvMultipleChoiceFlag = tvMultipleChoiceFlag;
    this.tvNext = tvNext;
    this.tvQuestionOPtionTip = tvQuestionOPtionTip;
    this.tvQuestionOptionFlag = tvQuestionOptionFlag;
    this.tvQuestionOutOfOrderFlag = tvQuestionOutOfOrderFlag;
    this.tvQuestionTypeTip = tvQuestionTypeTip;
    this.tvScreenCutting = tvScreenCutting;
    this.tvUnFinishLabel2 = tvUnFinishLabel2;
  }

  /**
   * Left abstract, so each subclass decides how a new model is stored and rebound; a null model is
   * allowed.
   */
  public abstract void setModel(@Nullable QuestionnaireBnkHomeworkTModel model);

  @Nullable
  public QuestionnaireBnkHomeworkTModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentQuestionnaireBankHomeworkTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionnaireBankHomeworkTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_questionnaire_bank_homework_t into root when attachToRoot is true; the
    // type argument fixes the returned type, so the call site needs no cast.
    return ViewDataBinding.<FragmentQuestionnaireBankHomeworkTBinding>inflateInternal(inflater, R.layout.fragment_questionnaire_bank_homework_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionnaireBankHomeworkTBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The overload below passes no parent, so the inflated root gets no layout params from a
    // parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionnaireBankHomeworkTBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionnaireBankHomeworkTBinding>inflateInternal(inflater, R.layout.fragment_questionnaire_bank_homework_t, null, false, component);
  }

  public static FragmentQuestionnaireBankHomeworkTBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionnaireBankHomeworkTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view is the root of this layout, since the lookup goes by the
    // layout id.
    return (FragmentQuestionnaireBankHomeworkTBinding)bind(component, view, R.layout.fragment_questionnaire_bank_homework_t);
  }
}
