/*
 * Holds typed references to the four views of the item_student_unlearned_detaile_info layout,
 * together with a StudentLearnedDetaileInfoBean.StudentLearnDetaileInfo model, and provides
 * inflate and bind factories that return a binding for that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind for that layout id. The overloads without
 * a component supply DataBindingUtil.getDefaultComponent(). Views are fixed in the constructor,
 * and mModel is written only through the subclass's setModel.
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
import com.obnelia.study.bean.StudentLearnedDetaileInfoBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemStudentUnlearnedDetaileInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final SupperTextView tvStuName;

  @NonNull
  public final SupperTextView tvStuNo;

  @NonNull
  public final SupperTextView tvStuNoFlag;

  /**
   * Read back by getModel; it stays null until setModel is called.
   */
  @Bindable
  protected StudentLearnedDetaileInfoBean.StudentLearnDetaileInfo mModel;

  /**
   * Subclasses pass the photo, name, number and number-label views in this order.
   */
  protected ItemStudentUnlearnedDetaileInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPhoto, SupperTextView tvStuName, SupperTextView tvStuNo,
      SupperTextView tvStuNoFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.tvStuName = tvStuName;
    this.tvStuNo = tvStuNo;
    this.tvStuNoFlag = tvStuNoFlag;
  }

  public abstract void setModel(
      @Nullable StudentLearnedDetaileInfoBean.StudentLearnDetaileInfo model);

  @Nullable
  public StudentLearnedDetaileInfoBean.StudentLearnDetaileInfo getModel() {
    return mModel;
  }

  @NonNull
  public static ItemStudentUnlearnedDetaileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root at once; with false, root is used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentUnlearnedDetaileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStudentUnlearnedDetaileInfoBinding>inflateInternal(inflater, R.layout.item_student_unlearned_detaile_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudentUnlearnedDetaileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentUnlearnedDetaileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view gets no layout parameters from a parent.
    return ViewDataBinding.<ItemStudentUnlearnedDetaileInfoBinding>inflateInternal(inflater, R.layout.item_student_unlearned_detaile_info, null, false, component);
  }

  public static ItemStudentUnlearnedDetaileInfoBinding bind(@NonNull View view) {
    // Expects the root view of this layout, since the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudentUnlearnedDetaileInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemStudentUnlearnedDetaileInfoBinding)bind(component, view, R.layout.item_student_unlearned_detaile_info);
  }
}
