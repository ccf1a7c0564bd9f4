/*
 * Declares the view fields and model slot of the add-student-into-group row. Static factories
 * create a binding either by inflating the item_add_student_into_small_group_info_t layout or by
 * attaching to a view that is already inflated. Every inflate overload funnels into the
 * four-argument one, which calls ViewDataBinding.inflateInternal, and both bind overloads funnel
 * into the one that takes a component. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass that fills the views supplies setModel,
 * which must store into mModel for getModel to return it.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.bean.StudentInSmallGroupInfoBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemAddStudentIntoSmallGroupInfoTBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckBox;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final SupperTextView tvClassRoom;

  @NonNull
  public final SupperTextView tvStudentName;

  @NonNull
  public final SupperTextView tvStudentNumber;

  @NonNull
  public final SupperTextView tvWhetherItSMeOrNot;

  @Bindable
  protected StudentInSmallGroupInfoBean mModel;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks. The view arguments
   * arrive in the order the subclass reads them from its bindings array.
   */
  protected ItemAddStudentIntoSmallGroupInfoTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox ckBox, ImageView ivType, SupperTextView tvClassRoom,
      SupperTextView tvStudentName, SupperTextView tvStudentNumber,
      SupperTextView tvWhetherItSMeOrNot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckBox = ckBox;
    this.ivType = ivType;
    this.tvClassRoom = tvClassRoom;
    this.tvStudentName = tvStudentName;
    this.tvStudentNumber = tvStudentNumber;
    this.tvWhetherItSMeOrNot = tvWhetherItSMeOrNot;
  }

  public abstract void setModel(@Nullable StudentInSmallGroupInfoBean model);

  @Nullable
  public StudentInSmallGroupInfoBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemAddStudentIntoSmallGroupInfoTBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddStudentIntoSmallGroupInfoTBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the inflated row without adding it to any
    // parent.
    return com.obnelia.study.databinding.ItemAddStudentIntoSmallGroupInfoTBinding.inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ItemAddStudentIntoSmallGroupInfoTBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddStudentIntoSmallGroupInfoTBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemAddStudentIntoSmallGroupInfoTBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.obnelia.study.R.layout.item_add_student_into_small_group_info_t, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAddStudentIntoSmallGroupInfoTBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddStudentIntoSmallGroupInfoTBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id decides which binding class is built for the given view.
    return (ItemAddStudentIntoSmallGroupInfoTBinding)bind(bindingComponent, view, com.obnelia.study.R.layout.item_add_student_into_small_group_info_t);
  }
}
