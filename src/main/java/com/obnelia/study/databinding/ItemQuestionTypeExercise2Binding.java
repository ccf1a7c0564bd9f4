/*
 * Declares the binding for item_question_type_exercise_2: a name text view and a plain View held
 * as viewLoad, with no model variable. Each inflate overload ends in inflateInternal with this
 * layout id, and the overloads without a component use DataBindingUtil's default. bind wraps a
 * view that is already inflated and casts the result to this type.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemQuestionTypeExercise2Binding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvName;

  @NonNull
  public final View viewLoad;

  protected ItemQuestionTypeExercise2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView tvName, View viewLoad) {
    // The superclass gets the root and field count first; tvName and viewLoad are assigned only
    // after that call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.viewLoad = viewLoad;
  }

  @NonNull
  public static ItemQuestionTypeExercise2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionTypeExercise2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false the parent only
    // supplies layout parameters.
    return ViewDataBinding.<ItemQuestionTypeExercise2Binding>inflateInternal(inflater, R.layout.item_question_type_exercise_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionTypeExercise2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionTypeExercise2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root to a container itself.
    return ViewDataBinding.<ItemQuestionTypeExercise2Binding>inflateInternal(inflater, R.layout.item_question_type_exercise_2, null, false, component);
  }

  public static ItemQuestionTypeExercise2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionTypeExercise2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_question_type_exercise_2.
    return (ItemQuestionTypeExercise2Binding)bind(component, view, R.layout.item_question_type_exercise_2);
  }
}
