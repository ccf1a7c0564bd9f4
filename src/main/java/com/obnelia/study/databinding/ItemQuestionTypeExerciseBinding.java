/*
 * Declares the binding for item_question_type_exercise: a CheckBox, name and quantity text views,
 * and a plain View held as viewLoad, with no model. Subclasses pass the views to the constructor.
 * The static inflate and bind methods create or wrap the layout by this layout id and fall back to
 * DataBindingUtil's default component when none is given.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemQuestionTypeExerciseBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final SupperTextView tvName;

  @NonNull
  public final SupperTextView tvQuantity;

  @NonNull
  public final View viewLoad;

  /**
   * Parameter order is cbCheck, tvName, tvQuantity, viewLoad. Callers must pass views in this
   * order, whatever their array slots are.
   */
  protected ItemQuestionTypeExerciseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCheck, SupperTextView tvName, SupperTextView tvQuantity,
      View viewLoad) {
    // The view fields are assigned only after the superclass constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.tvName = tvName;
    this.tvQuantity = tvQuantity;
    this.viewLoad = viewLoad;
  }

  @NonNull
  public static ItemQuestionTypeExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionTypeExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false the parent only
    // supplies layout parameters.
    return ViewDataBinding.<ItemQuestionTypeExerciseBinding>inflateInternal(inflater, R.layout.item_question_type_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestionTypeExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionTypeExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemQuestionTypeExerciseBinding>inflateInternal(inflater, R.layout.item_question_type_exercise, null, false, component);
  }

  public static ItemQuestionTypeExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionTypeExerciseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_question_type_exercise.
    return (ItemQuestionTypeExerciseBinding)bind(component, view, R.layout.item_question_type_exercise);
  }
}
