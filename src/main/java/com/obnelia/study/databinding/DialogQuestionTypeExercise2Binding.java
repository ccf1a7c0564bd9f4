/*
 * Gives typed access to the list view of the dialog_question_type_exercise_2 layout and builds or
 * attaches its binding. All inflate overloads reach ViewDataBinding.inflateInternal and all bind
 * overloads reach ViewDataBinding's static bind, each with
 * R.layout.dialog_question_type_exercise_2. DataBindingUtil.getDefaultComponent() is used when no
 * component is passed. A subclass supplies the list through the protected constructor.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;

/**
 * Binding for dialog_question_type_exercise_2: the views with ids that QuestionTypeExercisePop2
 * uses.
 */
public abstract class DialogQuestionTypeExercise2Binding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and cannot be reassigned afterwards.
   */
  @NonNull
  public final RecyclerView rvList;

  protected DialogQuestionTypeExercise2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static DialogQuestionTypeExercise2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Behaves the same as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestionTypeExercise2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogQuestionTypeExercise2Binding>inflateInternal(inflater, R.layout.dialog_question_type_exercise_2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuestionTypeExercise2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestionTypeExercise2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return the root detached for the caller to add.
    return ViewDataBinding.<DialogQuestionTypeExercise2Binding>inflateInternal(inflater, R.layout.dialog_question_type_exercise_2, null, false, component);
  }

  public static DialogQuestionTypeExercise2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuestionTypeExercise2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_question_type_exercise_2 layout.
    return (DialogQuestionTypeExercise2Binding)bind(component, view, R.layout.dialog_question_type_exercise_2);
  }
}
