/*
 * Holds typed references for the item_outer_questions_options layout: the option title text view
 * and a bindable ChildrenDTO model nested in QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.
 * setModel is abstract, and getModel returns whatever the concrete binding stored. The inflate
 * overloads without a component add the default DataBindingComponent and forward to deprecated
 * overloads, which inflate through inflateInternal. bind attaches to an existing view of this
 * layout.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.QuestionnaireSurveyParamsBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemOuterQuestionsOptionsBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvQuestionOptionsTitle;

  /**
   * Null until setModel runs.
   */
  @Bindable
  protected QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO mModel;

  protected ItemOuterQuestionsOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView tvQuestionOptionsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuestionOptionsTitle = tvQuestionOptionsTitle;
  }

  public abstract void setModel(@Nullable QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO model);

  @Nullable
  public QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO getModel() {
    return mModel;
  }

  @NonNull
  public static ItemOuterQuestionsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOuterQuestionsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root as a child.
    return ViewDataBinding.<ItemOuterQuestionsOptionsBinding>inflateInternal(inflater, R.layout.item_outer_questions_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOuterQuestionsOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOuterQuestionsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view comes back detached.
    return ViewDataBinding.<ItemOuterQuestionsOptionsBinding>inflateInternal(inflater, R.layout.item_outer_questions_options, null, false, component);
  }

  public static ItemOuterQuestionsOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOuterQuestionsOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view of item_outer_questions_options.
    return (ItemOuterQuestionsOptionsBinding)bind(component, view, R.layout.item_outer_questions_options);
  }
}
