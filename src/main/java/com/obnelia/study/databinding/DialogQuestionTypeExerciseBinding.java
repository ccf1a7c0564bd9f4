/*
 * Gives typed access to the single id-bearing view of the dialog_question_type_exercise layout, a
 * RecyclerView, and the ways to obtain it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Each bind overload ends in the library's
 * bind for a view that already exists. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for dialog_question_type_exercise: the views with ids that QuestionTypeExercisePop uses.
 */
public abstract class DialogQuestionTypeExerciseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * Called by a subclass with the view it located. rvList is assigned once here and, being final,
   * never changes, so callers may keep the reference for the binding's whole life.
   */
  protected DialogQuestionTypeExerciseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static DialogQuestionTypeExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestionTypeExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogQuestionTypeExerciseBinding>inflateInternal(inflater, R.layout.dialog_question_type_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuestionTypeExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestionTypeExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogQuestionTypeExerciseBinding>inflateInternal(inflater, R.layout.dialog_question_type_exercise, null, false, component);
  }

  public static DialogQuestionTypeExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuestionTypeExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a hierarchy inflated from dialog_question_type_exercise, because
    // the layout id passed here decides which binding the library builds for it.
    return (DialogQuestionTypeExerciseBinding)bind(component, view, R.layout.dialog_question_type_exercise);
  }
}
