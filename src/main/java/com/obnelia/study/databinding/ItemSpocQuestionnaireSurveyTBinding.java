/*
 * Holds typed references to the seventeen views of the item_spoc_questionnaire_survey_t layout
 * (two ImageView and fifteen SupperTextView fields) and one bindable ClassBodyBeanT model.
 * Compared with ItemSpocQuestionnaireSurveyBinding, it has no ivStatus or end-time views and adds
 * text views named for create time, topic counts, start, finish, edit and delete. Static factories
 * either inflate the layout or bind an existing view of it, and all of them go through
 * ViewDataBinding, which creates the concrete subclass. The concrete subclass implements setModel,
 * and getModel returns the shared protected field.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSpocQuestionnaireSurveyTBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActivityStatus;

  @NonNull
  public final ImageView ivCourseware;

  @NonNull
  public final SupperTextView tvCreateTime;

  @NonNull
  public final SupperTextView tvCreateTimeLabel;

  @NonNull
  public final SupperTextView tvDelete;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvEdit;

  @NonNull
  public final SupperTextView tvFinish;

  @NonNull
  public final SupperTextView tvNumberOfParticipation;

  @NonNull
  public final SupperTextView tvNumberOfParticipationLabel;

  @NonNull
  public final SupperTextView tvNumberOfTopic2;

  @NonNull
  public final SupperTextView tvNumberOfTopicValue;

  @NonNull
  public final SupperTextView tvNumberOfTopics;

  @NonNull
  public final SupperTextView tvStart;

  @NonNull
  public final SupperTextView tvStartTime;

  @NonNull
  public final SupperTextView tvStartTimeLabel;

  @NonNull
  public final SupperTextView tvTitle;

  /**
   * Backing field for the bound bean, assigned only through the subclass's setModel. It starts as
   * null.
   */
  @Bindable
  protected ClassBodyBeanT mModel;

  /**
   * Expects the subclass to pass views in exactly this parameter order. Because fifteen parameters
   * share the SupperTextView type, a swapped argument still compiles but wires the wrong view to a
   * field.
   */
  protected ItemSpocQuestionnaireSurveyTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivActivityStatus, ImageView ivCourseware,
      SupperTextView tvCreateTime, SupperTextView tvCreateTimeLabel, SupperTextView tvDelete,
      SupperTextView tvDetail, SupperTextView tvEdit, SupperTextView tvFinish,
      SupperTextView tvNumberOfParticipation, SupperTextView tvNumberOfParticipationLabel,
      SupperTextView tvNumberOfTopic2, SupperTextView tvNumberOfTopicValue,
      SupperTextView tvNumberOfTopics, SupperTextView tvStart, SupperTextView tvStartTime,
      SupperTextView tvStartTimeLabel, SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivityStatus = ivActivityStatus;
    this.ivCourseware = ivCourseware;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeLabel = tvCreateTimeLabel;
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
    this.tvEdit = tvEdit;
    this.tvFinish = tvFinish;
    this.tvNumberOfParticipation = tvNumberOfParticipation;
    this.tvNumberOfParticipationLabel = tvNumberOfParticipationLabel;
    this.tvNumberOfTopic2 = tvNumberOfTopic2;
    this.tvNumberOfTopicValue = tvNumberOfTopicValue;
    this.tvNumberOfTopics = tvNumberOfTopics;
    this.tvStart = tvStart;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeLabel = tvStartTimeLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * Declared abstract so the concrete binding decides how a new ClassBodyBeanT is stored and
   * applied.
   */
  public abstract void setModel(@Nullable ClassBodyBeanT model);

  @Nullable
  public ClassBodyBeanT getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSpocQuestionnaireSurveyTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so behaviour matches the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocQuestionnaireSurveyTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params to the inflated view, and attachToRoot controls
    // whether the view is also added to root.
    return ViewDataBinding.<ItemSpocQuestionnaireSurveyTBinding>inflateInternal(inflater, R.layout.item_spoc_questionnaire_survey_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpocQuestionnaireSurveyTBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then takes the path that inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocQuestionnaireSurveyTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false. The caller receives a detached view that
    // carries no parent layout params and must add it to a container itself.
    return ViewDataBinding.<ItemSpocQuestionnaireSurveyTBinding>inflateInternal(inflater, R.layout.item_spoc_questionnaire_survey_t, null, false, component);
  }

  public static ItemSpocQuestionnaireSurveyTBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpocQuestionnaireSurveyTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding for the binding tied to this layout id. The cast relies on the view
    // having been inflated from item_spoc_questionnaire_survey_t.
    return (ItemSpocQuestionnaireSurveyTBinding)bind(component, view, R.layout.item_spoc_questionnaire_survey_t);
  }
}
