/*
 * Holds the id-bearing views of the item_student_small_group_info layout together with a bindable
 * StudentInSmallGroupInfoBean model, and leaves moving model data into those views to a concrete
 * subclass. Instances come either from inflating the layout through an inflate overload or from
 * wrapping an existing view with bind. The overloads without a component argument forward
 * DataBindingUtil's default component. The model is set through the abstract setModel and read
 * back with getModel.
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
import com.obnelia.study.bean.StudentInSmallGroupInfoBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemStudentSmallGroupInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final SupperTextView tvClassRoom;

  @NonNull
  public final SupperTextView tvExecutiveClass;

  @NonNull
  public final SupperTextView tvSpecialized;

  @NonNull
  public final SupperTextView tvStudentName;

  @NonNull
  public final SupperTextView tvStudentNumber;

  @NonNull
  public final SupperTextView tvWhetherItSMeOrNot;

  /**
   * Model last given to setModel; null until then, and getModel returns this same reference.
   */
  @Bindable
  protected StudentInSmallGroupInfoBean mModel;

  /**
   * The subclass supplies views it has already looked up, so this only stores them;
   * _localFieldCount is the number of observable objects the base class will track.
   */
  protected ItemStudentSmallGroupInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivType, SupperTextView tvClassRoom,
      SupperTextView tvExecutiveClass, SupperTextView tvSpecialized, SupperTextView tvStudentName,
      SupperTextView tvStudentNumber, SupperTextView tvWhetherItSMeOrNot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType = ivType;
    this.tvClassRoom = tvClassRoom;
    this.tvExecutiveClass = tvExecutiveClass;
    this.tvSpecialized = tvSpecialized;
    this.tvStudentName = tvStudentName;
    this.tvStudentNumber = tvStudentNumber;
    this.tvWhetherItSMeOrNot = tvWhetherItSMeOrNot;
  }

  public abstract void setModel(@Nullable StudentInSmallGroupInfoBean model);

  @Nullable
  public StudentInSmallGroupInfoBean getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the new view is added under root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemStudentSmallGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentSmallGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStudentSmallGroupInfoBinding>inflateInternal(inflater, R.layout.item_student_small_group_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and has no parent layout parameters.
   */
  @NonNull
  public static ItemStudentSmallGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentSmallGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStudentSmallGroupInfoBinding>inflateInternal(inflater, R.layout.item_student_small_group_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating again; the overload below
   * casts the result, relying on the layout id it passes.
   */
  public static ItemStudentSmallGroupInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudentSmallGroupInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemStudentSmallGroupInfoBinding)bind(component, view, R.layout.item_student_small_group_info);
  }
}
