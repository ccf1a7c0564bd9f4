/*
 * Declares the view fields and the model variable of the survey end-detail layout, plus the static
 * ways to get a binding for it. Every inflate overload ends in inflateInternal with that layout
 * resource, and bind wraps a view already inflated from it. A concrete subclass supplies the views
 * through the constructor and implements setModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.model.QuestionnaireSurveyTModel;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentQuestionnaireSurveyEndDetailTBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final RecyclerView rvAnswerList;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Holds the model last stored by the subclass's setModel. getModel returns it, or null before
   * any call.
   */
  @Bindable
  protected QuestionnaireSurveyTModel mModel;

  /**
   * The subclass passes the views already cast from its bindings array. _localFieldCount is the
   * number of observed-field slots it uses.
   */
  protected FragmentQuestionnaireSurveyEndDetailTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, RecyclerView rvAnswerList,
      RecyclerView rvQuestion, SupperTextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.rvAnswerList = rvAnswerList;
    this.rvQuestion = rvQuestion;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  public abstract void setModel(@Nullable QuestionnaireSurveyTModel model);

  @Nullable
  public QuestionnaireSurveyTModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentQuestionnaireSurveyEndDetailTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the default component set through DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionnaireSurveyEndDetailTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent for layout parameters, and attachToRoot decides whether the new
    // view is added to it.
    return ViewDataBinding.<FragmentQuestionnaireSurveyEndDetailTBinding>inflateInternal(inflater, R.layout.fragment_questionnaire_survey_end_detail_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionnaireSurveyEndDetailTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionnaireSurveyEndDetailTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is not attached, and the layout's root layout_ attributes have no
    // parent to resolve against.
    return ViewDataBinding.<FragmentQuestionnaireSurveyEndDetailTBinding>inflateInternal(inflater, R.layout.fragment_questionnaire_survey_end_detail_t, null, false, component);
  }

  public static FragmentQuestionnaireSurveyEndDetailTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionnaireSurveyEndDetailTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this same layout; the result of the base bind is cast to this
    // type.
    return (FragmentQuestionnaireSurveyEndDetailTBinding)bind(component, view, R.layout.fragment_questionnaire_survey_end_detail_t);
  }
}
