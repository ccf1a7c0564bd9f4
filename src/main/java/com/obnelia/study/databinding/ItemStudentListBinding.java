/*
 * Declares an abstract binding for the student-list item layout that keeps a photo image view and
 * two text views, with no variables. The static inflate and bind methods create instances through
 * the base class from R.layout.item_student_list. The constructor stores the views it receives in
 * final fields, and callers set their content directly.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_student_list: the views with ids that StudentGeneralBeanAdapter and
 * VoteStudentGeneralBeanAdapter use.
 */
public abstract class ItemStudentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final SupperTextView tvName;

  @NonNull
  public final SupperTextView tvStudentNumber;

  /**
   * The views arrive already found. The Impl passes a _localFieldCount of 0 because nothing is
   * observed.
   */
  protected ItemStudentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, SupperTextView tvName, SupperTextView tvStudentNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
    this.tvStudentNumber = tvStudentNumber;
  }

  @NonNull
  public static ItemStudentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default binding component and passes the call to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding built for its root. The view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemStudentListBinding>inflateInternal(inflater, R.layout.item_student_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is left detached.
    return ViewDataBinding.<ItemStudentListBinding>inflateInternal(inflater, R.layout.item_student_list, null, false, component);
  }

  public static ItemStudentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated. The cast assumes the view came from this layout.
    return (ItemStudentListBinding)bind(component, view, R.layout.item_student_list);
  }
}
