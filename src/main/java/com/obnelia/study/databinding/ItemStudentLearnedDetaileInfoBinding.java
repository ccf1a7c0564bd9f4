/*
 * Declares an abstract binding for the learned-details item layout that keeps five text view
 * references and no variables. The static inflate and bind methods create instances through the
 * base class from R.layout.item_student_learned_detaile_info. The constructor stores the views it
 * receives in final fields. Because there is no variable, this class has no getter or setter;
 * callers write to the views directly.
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

/**
 * Binding for item_student_learned_detaile_info: the views with ids that
 * CourseLearnedStudentsInfoTAdapter and LearnedStudentsInfoTAdapter use.
 */
public abstract class ItemStudentLearnedDetaileInfoBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvSerialNumber;

  @NonNull
  public final SupperTextView tvStudentLearnTime;

  @NonNull
  public final SupperTextView tvStudentName;

  @NonNull
  public final SupperTextView tvStudentNumber;

  @NonNull
  public final SupperTextView tvTestAverageScore;

  /**
   * The views arrive already found in the inflated layout. The Impl passes a _localFieldCount of 0
   * because nothing is observed.
   */
  protected ItemStudentLearnedDetaileInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView tvSerialNumber, SupperTextView tvStudentLearnTime,
      SupperTextView tvStudentName, SupperTextView tvStudentNumber,
      SupperTextView tvTestAverageScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSerialNumber = tvSerialNumber;
    this.tvStudentLearnTime = tvStudentLearnTime;
    this.tvStudentName = tvStudentName;
    this.tvStudentNumber = tvStudentNumber;
    this.tvTestAverageScore = tvTestAverageScore;
  }

  @NonNull
  public static ItemStudentLearnedDetaileInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default binding component and passes the call to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentLearnedDetaileInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding built for its root. The view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemStudentLearnedDetaileInfoBinding>inflateInternal(inflater, R.layout.item_student_learned_detaile_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudentLearnedDetaileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentLearnedDetaileInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ItemStudentLearnedDetaileInfoBinding>inflateInternal(inflater, R.layout.item_student_learned_detaile_info, null, false, component);
  }

  public static ItemStudentLearnedDetaileInfoBinding bind(@NonNull View view) {
    // Uses the default component for binding to a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudentLearnedDetaileInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemStudentLearnedDetaileInfoBinding)bind(component, view, R.layout.item_student_learned_detaile_info);
  }
}
