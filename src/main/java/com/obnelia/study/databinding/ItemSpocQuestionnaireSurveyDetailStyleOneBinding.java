/*
 * Gives typed access to the four views of the item_spoc_questionnaire_survey_detail_style_one
 * layout: a ConstraintLayout, a RadioGroup, a SupperTextView and a plain View. It also holds one
 * bindable QuestionnaireTopicDTO model. The static inflate and bind overloads all funnel into
 * ViewDataBinding, which creates the concrete implementation, and overloads without a component
 * fill in DataBindingUtil's default one. setModel is left to that implementation, while getModel
 * reads the shared protected field.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.QuestionnaireSurveyDetaileBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSpocQuestionnaireSurveyDetailStyleOneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOne;

  @NonNull
  public final RadioGroup rgSelect;

  @NonNull
  public final SupperTextView tvLabel;

  @NonNull
  public final View viewLine;

  /**
   * Holds one questionnaire topic. It stays null until the implementation's setModel assigns it.
   */
  @Bindable
  protected QuestionnaireSurveyDetaileBean.QuestionnaireTopicDTO mModel;

  /**
   * The views arrive already resolved by the subclass from a single mapping pass, so later access
   * needs no findViewById calls.
   */
  protected ItemSpocQuestionnaireSurveyDetailStyleOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOne, RadioGroup rgSelect, SupperTextView tvLabel,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOne = clOne;
    this.rgSelect = rgSelect;
    this.tvLabel = tvLabel;
    this.viewLine = viewLine;
  }

  /**
   * Abstract here, so whether setting a topic also refreshes the views depends on the concrete
   * binding.
   */
  public abstract void setModel(
      @Nullable QuestionnaireSurveyDetaileBean.QuestionnaireTopicDTO model);

  @Nullable
  public QuestionnaireSurveyDetaileBean.QuestionnaireTopicDTO getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSpocQuestionnaireSurveyDetailStyleOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocQuestionnaireSurveyDetailStyleOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout under root. With attachToRoot false, the view still receives root's
    // layout params but is not added to root.
    return ViewDataBinding.<ItemSpocQuestionnaireSurveyDetailStyleOneBinding>inflateInternal(inflater, R.layout.item_spoc_questionnaire_survey_detail_style_one, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpocQuestionnaireSurveyDetailStyleOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocQuestionnaireSurveyDetailStyleOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Gives no parent, so the returned view is detached and carries no parent layout params.
    return ViewDataBinding.<ItemSpocQuestionnaireSurveyDetailStyleOneBinding>inflateInternal(inflater, R.layout.item_spoc_questionnaire_survey_detail_style_one, null, false, component);
  }

  public static ItemSpocQuestionnaireSurveyDetailStyleOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpocQuestionnaireSurveyDetailStyleOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses or creates the binding for a view that was inflated from this layout id, then casts
    // it to this type.
    return (ItemSpocQuestionnaireSurveyDetailStyleOneBinding)bind(component, view, R.layout.item_spoc_questionnaire_survey_detail_style_one);
  }
}
