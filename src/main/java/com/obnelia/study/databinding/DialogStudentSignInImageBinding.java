/*
 * Gives typed access to the close icon, the image list, the cancel text and the student-name text
 * of the dialog_student_sign_in_image layout. inflate creates the tree from
 * R.layout.dialog_student_sign_in_image, and bind attaches to an existing root. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). ViewDataBinding builds the
 * concrete subclass, and that subclass calls the protected constructor with the views it found.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for dialog_student_sign_in_image: the views with ids that StudentSignInImageDialog uses.
 */
public abstract class DialogStudentSignInImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final SupperTextView tvCancel;

  @NonNull
  public final SupperTextView tvStudentName;

  /**
   * Views arrive by position: ivClose, rvImageList, tvCancel, then tvStudentName. The last two
   * share the type SupperTextView, so swapping them would still compile but would wire each field
   * to the other view.
   */
  protected DialogStudentSignInImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RecyclerView rvImageList, SupperTextView tvCancel,
      SupperTextView tvStudentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvImageList = rvImageList;
    this.tvCancel = tvCancel;
    this.tvStudentName = tvStudentName;
  }

  @NonNull
  public static DialogStudentSignInImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The shortest form for callers: it adds only the default component and then inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStudentSignInImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters, and attachToRoot decides whether the new tree
    // is also added to it.
    return ViewDataBinding.<DialogStudentSignInImageBinding>inflateInternal(inflater, R.layout.dialog_student_sign_in_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStudentSignInImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStudentSignInImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<DialogStudentSignInImageBinding>inflateInternal(inflater, R.layout.dialog_student_sign_in_image, null, false, component);
  }

  public static DialogStudentSignInImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStudentSignInImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_student_sign_in_image tree. The binding is looked up
    // by that layout id and cast to this type.
    return (DialogStudentSignInImageBinding)bind(component, view, R.layout.dialog_student_sign_in_image);
  }
}
