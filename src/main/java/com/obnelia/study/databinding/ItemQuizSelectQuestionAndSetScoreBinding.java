/*
 * Holds typed references to the views of the question-selection-and-score item layout, plus the
 * model shown in it, and offers static factories that inflate that layout or bind a view already
 * inflated from it. Every inflate overload ends in inflateInternal with the same layout resource,
 * and every bind overload ends in the base class bind. The returned object is therefore whatever
 * concrete binding the data binding runtime maps to that layout. The view fields are final and set
 * once in the constructor; afterwards only mModel changes, through the abstract setModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.QuestionBankWithQuestionInfoBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemQuizSelectQuestionAndSetScoreBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final EditText etScoreValue;

  @NonNull
  public final LinearLayout llSetScore;

  @NonNull
  public final SupperTextView tvAddScore;

  @NonNull
  public final SupperTextView tvFacilityValue;

  @NonNull
  public final SupperTextView tvFacilityValueFlag;

  @NonNull
  public final SupperTextView tvKnowledgePoints;

  @NonNull
  public final SupperTextView tvKnowledgePointsFlag;

  @NonNull
  public final SupperTextView tvMinus;

  @NonNull
  public final SupperTextView tvPreView;

  @NonNull
  public final SupperTextView tvTaskTitle;

  @NonNull
  public final SupperTextView tvTaskType;

  @NonNull
  public final SupperTextView tvTaskTypeFlag;

  /**
   * Model currently shown by the item; getModel reads it and the subclass's setModel writes it
   * before scheduling a rebind. It stays null until a model is set.
   */
  @Bindable
  protected QuestionBankWithQuestionInfoBean mModel;

  /**
   * _localFieldCount tells the base class how many observable objects this binding may listen to;
   * the subclass passes the views it found in the layout in exactly this parameter order.
   */
  protected ItemQuizSelectQuestionAndSetScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, EditText etScoreValue, LinearLayout llSetScore,
      SupperTextView tvAddScore, SupperTextView tvFacilityValue,
      SupperTextView tvFacilityValueFlag, SupperTextView tvKnowledgePoints,
      SupperTextView tvKnowledgePointsFlag, SupperTextView tvMinus, SupperTextView tvPreView,
      SupperTextView tvTaskTitle, SupperTextView tvTaskType, SupperTextView tvTaskTypeFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.etScoreValue = etScoreValue;
    this.llSetScore = llSetScore;
    this.tvAddScore = tvAddScore;
    this.tvFacilityValue = tvFacilityValue;
    this.tvFacilityValueFlag = tvFacilityValueFlag;
    this.tvKnowledgePoints = tvKnowledgePoints;
    this.tvKnowledgePointsFlag = tvKnowledgePointsFlag;
    this.tvMinus = tvMinus;
    this.tvPreView = tvPreView;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTaskType = tvTaskType;
    this.tvTaskTypeFlag = tvTaskTypeFlag;
  }

  /**
   * The implementation below accepts null, and the next rebind then unchecks the box and sets both
   * bound texts to null.
   */
  public abstract void setModel(@Nullable QuestionBankWithQuestionInfoBean model);

  @Nullable
  public QuestionBankWithQuestionInfoBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemQuizSelectQuestionAndSetScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuizSelectQuestionAndSetScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root supplies layout parameters but the
    // inflated view is not added to it.
    return ViewDataBinding.<ItemQuizSelectQuestionAndSetScoreBinding>inflateInternal(inflater, R.layout.item_quiz_select_question_and_set_score, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuizSelectQuestionAndSetScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuizSelectQuestionAndSetScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ItemQuizSelectQuestionAndSetScoreBinding>inflateInternal(inflater, R.layout.item_quiz_select_question_and_set_score, null, false, component);
  }

  public static ItemQuizSelectQuestionAndSetScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuizSelectQuestionAndSetScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view comes from this item layout.
    return (ItemQuizSelectQuestionAndSetScoreBinding)bind(component, view, R.layout.item_quiz_select_question_and_set_score);
  }
}
