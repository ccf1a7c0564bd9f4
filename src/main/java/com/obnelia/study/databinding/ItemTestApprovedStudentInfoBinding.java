/*
 * Exposes the six views of the item_test_approved_student_info row, a photo ImageView and five
 * SupperTextViews, together with a TestApprovedStudentInfoBean model slot. Callers get an instance
 * through the inflate or bind factories and then hand a bean to setModel. Each factory ends in a
 * ViewDataBinding base helper called with R.layout.item_test_approved_student_info. The overloads
 * without a component first supply DataBindingUtil's default one. The abstract setModel is where
 * the concrete subclass stores the bean and schedules the text updates; getModel only reads mModel
 * back.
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

public abstract class ItemTestApprovedStudentInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final SupperTextView tvExamTimeFlag;

  @NonNull
  public final SupperTextView tvName;

  @NonNull
  public final SupperTextView tvStudentNumber;

  @NonNull
  public final SupperTextView tvStudentScore;

  @NonNull
  public final SupperTextView tvStudentScoreFlag;

  @Bindable
  protected TestApprovedStudentInfoBean mModel;

  /**
   * The subclass passes views that mapBindings has already located. Five of the arguments share
   * the SupperTextView type, so passing them in another order would still compile but would put
   * views in the wrong fields.
   */
  protected ItemTestApprovedStudentInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPhoto, SupperTextView tvExamTimeFlag, SupperTextView tvName,
      SupperTextView tvStudentNumber, SupperTextView tvStudentScore,
      SupperTextView tvStudentScoreFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.tvExamTimeFlag = tvExamTimeFlag;
    this.tvName = tvName;
    this.tvStudentNumber = tvStudentNumber;
    this.tvStudentScore = tvStudentScore;
    this.tvStudentScoreFlag = tvStudentScoreFlag;
  }

  /**
   * In the subclass this stores the bean, marks it dirty and requests a rebind; a null bean leaves
   * all four bound texts null on the next pass.
   */
  public abstract void setModel(@Nullable TestApprovedStudentInfoBean model);

  @Nullable
  public TestApprovedStudentInfoBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTestApprovedStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestApprovedStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_test_approved_student_info under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemTestApprovedStudentInfoBinding>inflateInternal(inflater, R.layout.item_test_approved_student_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTestApprovedStudentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestApprovedStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemTestApprovedStudentInfoBinding>inflateInternal(inflater, R.layout.item_test_approved_student_info, null, false, component);
  }

  public static ItemTestApprovedStudentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestApprovedStudentInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated item_test_approved_student_info; the base result is
    // cast to this type.
    return (ItemTestApprovedStudentInfoBinding)bind(component, view, R.layout.item_test_approved_student_info);
  }
}
