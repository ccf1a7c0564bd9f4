/*
 * Gives typed access to the views of the fragment_questionnaire_survey_ing_t layout, including a
 * nested binding for an included list/no-data layout, and holds a bindable
 * QuestionnaireSurveyTModel. Callers get an instance by inflating the layout through an inflate
 * overload or by wrapping an existing view with bind. Every path ends in
 * ViewDataBinding.inflateInternal or bind with this layout resource. The subclass supplies the
 * located views and the setModel body.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.QuestionnaireSurveyTModel;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentQuestionnaireSurveyIngTBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout contentView;

  /**
   * The included layout appears as its own binding object rather than a bare view, so its views
   * are reached through this object.
   */
  @NonNull
  public final LayoutListLoadNodataBinding list;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SupperTextView tvEditStatus;

  @NonNull
  public final SupperTextView tvNumberOfParticipants;

  @NonNull
  public final SupperTextView tvStudentJoinSituation;

  /**
   * Model last stored by the subclass's setModel; it stays null until a model is set.
   */
  @Bindable
  protected QuestionnaireSurveyTModel mModel;

  /**
   * Receives views and the included binding already resolved by the subclass; _localFieldCount
   * sizes ViewDataBinding's tracking of observed local fields, which the subclass uses for the
   * include.
   */
  protected FragmentQuestionnaireSurveyIngTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentView, LayoutListLoadNodataBinding list,
      SmartRefreshLayout refresh, SupperTextView tvEditStatus,
      SupperTextView tvNumberOfParticipants, SupperTextView tvStudentJoinSituation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.list = list;
    this.refresh = refresh;
    this.tvEditStatus = tvEditStatus;
    this.tvNumberOfParticipants = tvNumberOfParticipants;
    this.tvStudentJoinSituation = tvStudentJoinSituation;
  }

  public abstract void setModel(@Nullable QuestionnaireSurveyTModel model);

  @Nullable
  public QuestionnaireSurveyTModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentQuestionnaireSurveyIngTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionnaireSurveyIngTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only contributes layout params and the returned binding's
    // root is the layout's own top view.
    return ViewDataBinding.<FragmentQuestionnaireSurveyIngTBinding>inflateInternal(inflater, R.layout.fragment_questionnaire_survey_ing_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionnaireSurveyIngTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionnaireSurveyIngTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the tree is inflated detached and without container layout params.
    return ViewDataBinding.<FragmentQuestionnaireSurveyIngTBinding>inflateInternal(inflater, R.layout.fragment_questionnaire_survey_ing_t, null, false, component);
  }

  public static FragmentQuestionnaireSurveyIngTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionnaireSurveyIngTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is picked by this layout id, so the cast holds only for a view inflated
    // from this layout.
    return (FragmentQuestionnaireSurveyIngTBinding)bind(component, view, R.layout.fragment_questionnaire_survey_ing_t);
  }
}
