/*
 * Holds typed references to the views of the add-questions layout, plus the
 * CreateQuestionnaireSurveyActivityModel bound to it. Each inflate overload passes
 * R.layout.activity_add_questions to ViewDataBinding.inflateInternal, and each bind overload
 * passes it to ViewDataBinding.bind. The default DataBindingComponent fills in when no component
 * is given. The subclass supplies the views through the protected constructor and implements
 * setModel, whose value getModel returns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.CreateQuestionnaireSurveyActivityModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityAddQuestionsBinding extends ViewDataBinding {
  /**
   * The one view here whose text is two-way bound to model.title by the subclass; the other views
   * are exposed only for the owner to use.
   */
  @NonNull
  public final EditText etInputQuestionnaireSurveyName;

  @NonNull
  public final RecyclerView rvAddQuestions;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvAddQuestion;

  @NonNull
  public final SupperTextView tvCancel;

  @NonNull
  public final SupperTextView tvQuestionnaireSurveyFlag;

  @NonNull
  public final SupperTextView tvSaveAll;

  /**
   * Written by the subclass's setModel; getModel returns it as stored, and it is null until a
   * model is set.
   */
  @Bindable
  protected CreateQuestionnaireSurveyActivityModel mModel;

  /**
   * The subclass passes a field count of 1, for the single observed model.title slot.
   */
  protected ActivityAddQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputQuestionnaireSurveyName, RecyclerView rvAddQuestions, TitleBar title,
      SupperTextView tvAddQuestion, SupperTextView tvCancel,
      SupperTextView tvQuestionnaireSurveyFlag, SupperTextView tvSaveAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputQuestionnaireSurveyName = etInputQuestionnaireSurveyName;
    this.rvAddQuestions = rvAddQuestions;
    this.title = title;
    this.tvAddQuestion = tvAddQuestion;
    this.tvCancel = tvCancel;
    this.tvQuestionnaireSurveyFlag = tvQuestionnaireSurveyFlag;
    this.tvSaveAll = tvSaveAll;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setModel(@Nullable CreateQuestionnaireSurveyActivityModel model);

  @Nullable
  public CreateQuestionnaireSurveyActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAddQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only provides layout params to the
    // inflated view.
    return ViewDataBinding.<ActivityAddQuestionsBinding>inflateInternal(inflater, R.layout.activity_add_questions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and the caller must add it to a view
    // hierarchy.
    return ViewDataBinding.<ActivityAddQuestionsBinding>inflateInternal(inflater, R.layout.activity_add_questions, null, false, component);
  }

  public static ActivityAddQuestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddQuestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_add_questions.
    return (ActivityAddQuestionsBinding)bind(component, view, R.layout.activity_add_questions);
  }
}
