/*
 * Declares the view references and the class-model variable for the
 * item_spoc_classroom_evaluation_t layout, along with the static methods that create or attach a
 * binding. The inflate and bind overloads without a component pass the default
 * DataBindingComponent on to their deprecated counterparts. Those counterparts hand the layout
 * resource to ViewDataBinding. A subclass fills the view fields through the protected constructor
 * and implements setClassModel.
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
import com.obnelia.study.model.ClassBodyModelT;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSpocClassroomEvaluationTBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCourseware;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvScoreLabel;

  @NonNull
  public final SupperTextView tvScoreValue;

  @NonNull
  public final SupperTextView tvStudentEvaluation;

  @NonNull
  public final SupperTextView tvWhetherOrNotToScore;

  /**
   * Backing field for the bindable classModel variable; getClassModel reads it and the subclass's
   * setClassModel writes it.
   */
  @Bindable
  protected ClassBodyModelT mClassModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the view arguments
   * arrive already cast from its mapped bindings array.
   */
  protected ItemSpocClassroomEvaluationTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCourseware, SupperTextView tvDetail,
      SupperTextView tvScoreLabel, SupperTextView tvScoreValue,
      SupperTextView tvStudentEvaluation, SupperTextView tvWhetherOrNotToScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourseware = ivCourseware;
    this.tvDetail = tvDetail;
    this.tvScoreLabel = tvScoreLabel;
    this.tvScoreValue = tvScoreValue;
    this.tvStudentEvaluation = tvStudentEvaluation;
    this.tvWhetherOrNotToScore = tvWhetherOrNotToScore;
  }

  /**
   * Left to the subclass, which decides whether storing the model also schedules a rebind.
   */
  public abstract void setClassModel(@Nullable ClassBodyModelT classModel);

  @Nullable
  public ClassBodyModelT getClassModel() {
    return mClassModel;
  }

  @NonNull
  public static ItemSpocClassroomEvaluationTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemSpocClassroomEvaluationTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpocClassroomEvaluationTBinding>inflateInternal(inflater, R.layout.item_spoc_classroom_evaluation_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpocClassroomEvaluationTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemSpocClassroomEvaluationTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemSpocClassroomEvaluationTBinding>inflateInternal(inflater, R.layout.item_spoc_classroom_evaluation_t, null, false, component);
  }

  public static ItemSpocClassroomEvaluationTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemSpocClassroomEvaluationTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_spoc_classroom_evaluation_t.
    return (ItemSpocClassroomEvaluationTBinding)bind(component, view, R.layout.item_spoc_classroom_evaluation_t);
  }
}
