/*
 * Declares the questionnaire-survey creation screen's views as public final fields, together with
 * a bindable CreateQuestionnaireSurveyActivityModel held in mModel. Subclasses implement setModel
 * to store the model and start a rebind, and getModel returns what was stored. Static inflate and
 * bind methods build the binding from the activity_questionnair_survey_creat layout. The short
 * overloads supply DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.CreateQuestionnaireSurveyActivityModel;
import com.obnelia.study.view.RequireTextView;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityQuestionnairSurveyCreatBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputQuestionnaireSurveyName;

  @NonNull
  public final NestedScrollView nsl;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvAddQuestion;

  @NonNull
  public final SupperTextView tvCancle;

  @NonNull
  public final SupperTextView tvDeleteAll;

  @NonNull
  public final RequireTextView tvQuestionnaireSurveyFlag;

  @NonNull
  public final SupperTextView tvSave;

  /**
   * Holds the model passed to setModel. It stays null until one is set, which is why getModel is
   * nullable.
   */
  @Bindable
  protected CreateQuestionnaireSurveyActivityModel mModel;

  /**
   * The view arguments are assigned to the fields as received, so a subclass must pass them in
   * exactly this parameter order.
   */
  protected ActivityQuestionnairSurveyCreatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInputQuestionnaireSurveyName, NestedScrollView nsl,
      RecyclerView rvQuestions, TitleBar title, SupperTextView tvAddQuestion,
      SupperTextView tvCancle, SupperTextView tvDeleteAll,
      RequireTextView tvQuestionnaireSurveyFlag, SupperTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputQuestionnaireSurveyName = etInputQuestionnaireSurveyName;
    this.nsl = nsl;
    this.rvQuestions = rvQuestions;
    this.title = title;
    this.tvAddQuestion = tvAddQuestion;
    this.tvCancle = tvCancle;
    this.tvDeleteAll = tvDeleteAll;
    this.tvQuestionnaireSurveyFlag = tvQuestionnaireSurveyFlag;
    this.tvSave = tvSave;
  }

  /**
   * The implementation accepts null: the title then binds as null and the clear icon is hidden.
   */
  public abstract void setModel(@Nullable CreateQuestionnaireSurveyActivityModel model);

  @Nullable
  public CreateQuestionnaireSurveyActivityModel getModel() {
    // Returns the stored reference unchanged, which may be null.
    return mModel;
  }

  @NonNull
  public static ActivityQuestionnairSurveyCreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the view is attached to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionnairSurveyCreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionnairSurveyCreatBinding>inflateInternal(inflater, R.layout.activity_questionnair_survey_creat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionnairSurveyCreatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuestionnairSurveyCreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ActivityQuestionnairSurveyCreatBinding>inflateInternal(inflater, R.layout.activity_questionnair_survey_creat, null, false, component);
  }

  public static ActivityQuestionnairSurveyCreatBinding bind(@NonNull View view) {
    // For a view already inflated from activity_questionnair_survey_creat, for example through
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionnairSurveyCreatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding by this layout id, so the cast relies on the view coming from that
    // layout.
    return (ActivityQuestionnairSurveyCreatBinding)bind(component, view, R.layout.activity_questionnair_survey_creat);
  }
}
