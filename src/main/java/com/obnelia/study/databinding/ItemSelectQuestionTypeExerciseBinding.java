/*
 * Gives direct references to a check box, two SupperTextView fields and a plain view from the
 * item_select_question_type_exercise layout. The layout has no data variables. Static inflate
 * methods create the layout and bind it in one step, and bind wraps a view that already exists.
 * Each short overload fills in DataBindingUtil's default component and forwards to a longer form,
 * so every path ends in inflateInternal or the base bind with the same layout resource.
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

public abstract class ItemSelectQuestionTypeExerciseBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it points at the same view for
   * the life of the binding.
   */
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final SupperTextView tvName;

  @NonNull
  public final SupperTextView tvQuantity;

  @NonNull
  public final View viewLoad;

  /**
   * Takes views that the subclass has already located and stores them. _localFieldCount goes to
   * the base class as the number of observed slots, and the subclass shown passes zero.
   */
  protected ItemSelectQuestionTypeExerciseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCheck, SupperTextView tvName, SupperTextView tvQuantity,
      View viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.tvName = tvName;
    this.tvQuantity = tvQuantity;
    this.viewLoad = viewLoad;
  }

  @NonNull
  public static ItemSelectQuestionTypeExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectQuestionTypeExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectQuestionTypeExerciseBinding>inflateInternal(inflater, R.layout.item_select_question_type_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectQuestionTypeExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view stays detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectQuestionTypeExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectQuestionTypeExerciseBinding>inflateInternal(inflater, R.layout.item_select_question_type_exercise, null, false, component);
  }

  public static ItemSelectQuestionTypeExerciseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectQuestionTypeExerciseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding for this layout resource. The cast relies on view
    // having been inflated from item_select_question_type_exercise.
    return (ItemSelectQuestionTypeExerciseBinding)bind(component, view, R.layout.item_select_question_type_exercise);
  }
}
