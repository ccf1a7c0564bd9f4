/*
 * Declares the view fields and the model property for the
 * item_spoc_questionnaire_survery_detail_style_two layout: a root ConstraintLayout, a
 * RecyclerView, a SupperTextView label and a plain View, plus a QuestionnaireTopicDTO kept in
 * mModel. setModel is abstract, so a subclass decides what storing a model does, while getModel
 * simply returns the stored value. Inflation and binding follow one pattern: overloads without a
 * component fetch the default one and defer to deprecated overloads, which pass this layout's id
 * to the data binding library.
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
import com.obnelia.study.bean.QuestionnaireSurveyDetaileBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSpocQuestionnaireSurveryDetailStyleTwoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTwo;

  @NonNull
  public final RecyclerView rvSelectVote;

  @NonNull
  public final SupperTextView tvLabel;

  @NonNull
  public final View viewLine;

  @Bindable
  protected QuestionnaireSurveyDetaileBean.QuestionnaireTopicDTO mModel;

  /**
   * Takes the four views in the order clTwo, rvSelectVote, tvLabel, viewLine; _localFieldCount
   * sizes the parent's table of observed fields.
   */
  protected ItemSpocQuestionnaireSurveryDetailStyleTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTwo, RecyclerView rvSelectVote,
      SupperTextView tvLabel, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTwo = clTwo;
    this.rvSelectVote = rvSelectVote;
    this.tvLabel = tvLabel;
    this.viewLine = viewLine;
  }

  public abstract void setModel(@Nullable QuestionnaireSurveyDetaileBean.QuestionnaireTopicDTO model);

  /**
   * Returns whatever was last stored, or null; it does not read anything back from the views.
   */
  @Nullable
  public QuestionnaireSurveyDetaileBean.QuestionnaireTopicDTO getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static ItemSpocQuestionnaireSurveryDetailStyleTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocQuestionnaireSurveryDetailStyleTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpocQuestionnaireSurveryDetailStyleTwoBinding>inflateInternal(inflater, R.layout.item_spoc_questionnaire_survery_detail_style_two, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpocQuestionnaireSurveryDetailStyleTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocQuestionnaireSurveryDetailStyleTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSpocQuestionnaireSurveryDetailStyleTwoBinding>inflateInternal(inflater, R.layout.item_spoc_questionnaire_survery_detail_style_two, null, false, component);
  }

  public static ItemSpocQuestionnaireSurveryDetailStyleTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpocQuestionnaireSurveryDetailStyleTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSpocQuestionnaireSurveryDetailStyleTwoBinding)bind(component, view, R.layout.item_spoc_questionnaire_survery_detail_style_two);
  }
}
