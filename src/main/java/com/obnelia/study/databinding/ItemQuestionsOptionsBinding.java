/*
 * Declares the binding for item_questions_options: an EditText for content, two text views for
 * type and delete, and a bindable ChildrenDTO model nested in QuestionnaireTopicDTO. Subclasses
 * supply the views through the constructor and the model through setModel, and getModel returns
 * the stored value, which is null until set. The static inflate overloads reach inflateInternal
 * with this layout id, and bind wraps a view that is already inflated; both use DataBindingUtil's
 * default component when none is passed.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.QuestionnaireSurveyParamsBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemQuestionsOptionsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etQuestionContent;

  @NonNull
  public final SupperTextView tvQuestionOptionsDelete;

  @NonNull
  public final SupperTextView tvQuestionOptionsType;

  @Bindable
  protected QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO mModel;

  protected ItemQuestionsOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etQuestionContent, SupperTextView tvQuestionOptionsDelete,
      SupperTextView tvQuestionOptionsType) {
    // The superclass gets the root and field count first, so the three view fields are assigned
    // only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.etQuestionContent = etQuestionContent;
    this.tvQuestionOptionsDelete = tvQuestionOptionsDelete;
    this.tvQuestionOptionsType = tvQuestionOptionsType;
  }

  /**
   * Subclasses decide whether storing the model also marks the binding dirty or schedules a
   * rebind.
   */
  public abstract void setModel(@Nullable QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO Model);

  @Nullable
  public QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO getModel() {
    return mModel;
  }

  @NonNull
  public static ItemQuestionsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false the parent only
    // supplies layout parameters.
    return ViewDataBinding.<ItemQuestionsOptionsBinding>inflateInternal(inflater, R.layout.item_questions_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionsOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root in a container.
    return ViewDataBinding.<ItemQuestionsOptionsBinding>inflateInternal(inflater, R.layout.item_questions_options, null, false, component);
  }

  public static ItemQuestionsOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionsOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_questions_options.
    return (ItemQuestionsOptionsBinding)bind(component, view, R.layout.item_questions_options);
  }
}
