/*
 * Holds the views with ids in item_add_questions_t_infol, together with the QuestionnaireTopicDTO
 * the row shows. Those views are a radio group with four type buttons, an options list and two
 * text views. The abstract setModel is where the subclass stores the model, registers it for
 * change events and schedules a pass; getModel only reads the stored field. Creation goes through
 * the inflate and bind overloads, which use this layout id and the default component unless one is
 * given.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.bean.QuestionnaireSurveyParamsBean;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_add_questions_t_infol: the views with ids that AddQuestionsTAdapter uses.
 */
public abstract class ItemAddQuestionsTInfolBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbCorrectErrorType;

  @NonNull
  public final RadioButton rbMultipleChoiceType;

  @NonNull
  public final RadioButton rbProAndConType;

  @NonNull
  public final RadioButton rbRadioType;

  @NonNull
  public final RadioGroup rgQSType;

  @NonNull
  public final RecyclerView rvQuestionsOptions;

  @NonNull
  public final SupperTextView tvAddOptions;

  @NonNull
  public final SupperTextView tvQuestionType;

  /**
   * The shown subclass writes it only in setModel, so it stays null until a model is set.
   */
  @Bindable
  protected QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO mModel;

  /**
   * Each view argument is stored as given. The subclass passes them in slot order 1 to 8, cast
   * from its bindings array.
   */
  protected ItemAddQuestionsTInfolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbCorrectErrorType, RadioButton rbMultipleChoiceType,
      RadioButton rbProAndConType, RadioButton rbRadioType, RadioGroup rgQSType,
      RecyclerView rvQuestionsOptions, SupperTextView tvAddOptions, SupperTextView tvQuestionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbCorrectErrorType = rbCorrectErrorType;
    this.rbMultipleChoiceType = rbMultipleChoiceType;
    this.rbProAndConType = rbProAndConType;
    this.rbRadioType = rbRadioType;
    this.rgQSType = rgQSType;
    this.rvQuestionsOptions = rvQuestionsOptions;
    this.tvAddOptions = tvAddOptions;
    this.tvQuestionType = tvQuestionType;
  }

  /**
   * Set the model through this method rather than on mModel directly, since only this path
   * registers the change listener and schedules a rebind.
   */
  public abstract void setModel(@Nullable QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO model);

  @Nullable
  public QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO getModel() {
    // Returns the stored model without scheduling a pass; it can be null.
    return mModel;
  }

  @NonNull
  public static ItemAddQuestionsTInfolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddQuestionsTInfolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddQuestionsTInfolBinding>inflateInternal(inflater, R.layout.item_add_questions_t_infol, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddQuestionsTInfolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddQuestionsTInfolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root takes no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<ItemAddQuestionsTInfolBinding>inflateInternal(inflater, R.layout.item_add_questions_t_infol, null, false, component);
  }

  public static ItemAddQuestionsTInfolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddQuestionsTInfolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddQuestionsTInfolBinding)bind(component, view, R.layout.item_add_questions_t_infol);
  }
}
