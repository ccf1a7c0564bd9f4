/*
 * Declares the typed handle for a row of item_student_not_do_info: an ImageView and three
 * SupperTextView references taken at construction, plus a bindable ResitApprovedStudentBean model.
 * The static inflate and bind factories obtain the concrete binding for that layout id from the
 * data binding runtime. setModel is left to a subclass, which decides how the model reaches the
 * views.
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
import com.obnelia.study.bean.ResitApprovedStudentBean;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_student_not_do_info: the views ItemStudentNotDoInfoBindingImpl passes in this
 * order, and the model variable.
 */
public abstract class ItemStudentNotDoInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStudentIdSort;

  @NonNull
  public final SupperTextView tvSerialNumber;

  @NonNull
  public final SupperTextView tvStudentId;

  @NonNull
  public final SupperTextView tvStudentName;

  /**
   * Only the subclass's setModel writes this field, so getModel returns null until a model has
   * been set.
   */
  @Bindable
  protected ResitApprovedStudentBean mModel;

  /**
   * _localFieldCount goes straight to the base class, which uses it to size its table of observed
   * objects.
   */
  protected ItemStudentNotDoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStudentIdSort, SupperTextView tvSerialNumber, SupperTextView tvStudentId,
      SupperTextView tvStudentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStudentIdSort = ivStudentIdSort;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStudentId = tvStudentId;
    this.tvStudentName = tvStudentName;
  }

  public abstract void setModel(@Nullable ResitApprovedStudentBean model);

  @Nullable
  public ResitApprovedStudentBean getModel() {
    return mModel;
  }

  /**
   * Uses the default component from DataBindingUtil. The overloads that take a component are
   * deprecated.
   */
  @NonNull
  public static ItemStudentNotDoInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentNotDoInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the new row.
    return ViewDataBinding.<ItemStudentNotDoInfoBinding>inflateInternal(inflater, R.layout.item_student_not_do_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudentNotDoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentNotDoInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root view has no parent layout parameters.
    return ViewDataBinding.<ItemStudentNotDoInfoBinding>inflateInternal(inflater, R.layout.item_student_not_do_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_student_not_do_info rather than inflating a new one.
   */
  public static ItemStudentNotDoInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudentNotDoInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from item_student_not_do_info.
    return (ItemStudentNotDoInfoBinding)bind(component, view, R.layout.item_student_not_do_info);
  }
}
