/*
 * Exposes the image view and two text views of the item_test_unapproved_student_info layout as
 * final fields, and holds the TestApprovedStudentInfoBean they display. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that one layout id. When the
 * caller passes no component, it uses DataBindingUtil's default component, and it casts the result
 * to this type. A subclass supplies setModel, which stores the bean that getModel returns.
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
import com.obnelia.study.bean.TestApprovedStudentInfoBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemTestUnapprovedStudentInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final SupperTextView tvName;

  @NonNull
  public final SupperTextView tvStudentNumber;

  @Bindable
  protected TestApprovedStudentInfoBean mModel;

  /**
   * _localFieldCount tells the base class how many observable values this binding watches. The
   * views arrive already located from the inflated root.
   */
  protected ItemTestUnapprovedStudentInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPhoto, SupperTextView tvName, SupperTextView tvStudentNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
    this.tvStudentNumber = tvStudentNumber;
  }

  public abstract void setModel(@Nullable TestApprovedStudentInfoBean model);

  @Nullable
  public TestApprovedStudentInfoBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTestUnapprovedStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false lets the parent supply layout params without adding
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestUnapprovedStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTestUnapprovedStudentInfoBinding>inflateInternal(inflater, R.layout.item_test_unapproved_student_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTestUnapprovedStudentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestUnapprovedStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view gets no layout params from a container and is not attached.
    return ViewDataBinding.<ItemTestUnapprovedStudentInfoBinding>inflateInternal(inflater, R.layout.item_test_unapproved_student_info, null, false, component);
  }

  public static ItemTestUnapprovedStudentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestUnapprovedStudentInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or builds the binding for view under this layout id, then narrows it to this type.
    return (ItemTestUnapprovedStudentInfoBinding)bind(component, view, R.layout.item_test_unapproved_student_info);
  }
}
