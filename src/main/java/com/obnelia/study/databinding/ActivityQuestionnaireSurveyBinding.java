/*
 * Declares the questionnaire-survey screen's views (a question list, a title bar and two text
 * views) as public final fields, plus a bindable QuestionnaireSurveyActivityModel in mModel that
 * subclasses set through setModel. Static inflate methods create the binding from
 * activity_questionnaire_survey, with or without a parent. bind attaches a binding to a view
 * already inflated from that layout. The short overloads pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.QuestionnaireSurveyActivityModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityQuestionnaireSurveyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvSave;

  @NonNull
  public final SupperTextView tvTitle;

  /**
   * Null until setModel is called; getModel returns it as is.
   */
  @Bindable
  protected QuestionnaireSurveyActivityModel mModel;

  protected ActivityQuestionnaireSurveyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvQuestion, TitleBar title, SupperTextView tvSave,
      SupperTextView tvTitle) {
    // The fields are filled from the arguments in parameter order, so a subclass must pass the
    // views in that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvQuestion = rvQuestion;
    this.title = title;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable QuestionnaireSurveyActivityModel model);

  @Nullable
  public QuestionnaireSurveyActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityQuestionnaireSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionnaireSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionnaireSurveyBinding>inflateInternal(inflater, R.layout.activity_questionnaire_survey, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionnaireSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionnaireSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add binding.getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityQuestionnaireSurveyBinding>inflateInternal(inflater, R.layout.activity_questionnaire_survey, null, false, component);
  }

  public static ActivityQuestionnaireSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionnaireSurveyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding by this layout id before the cast, so the view must come from
    // activity_questionnaire_survey.
    return (ActivityQuestionnaireSurveyBinding)bind(component, view, R.layout.activity_questionnaire_survey);
  }
}
