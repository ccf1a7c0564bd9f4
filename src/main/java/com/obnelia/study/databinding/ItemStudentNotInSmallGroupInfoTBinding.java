/*
 * Holds the id-bearing views of the item_student_not_in_small_group_info_t layout together with a
 * bindable StudentInSmallGroupInfoBean model, and leaves moving model data into those views to a
 * concrete subclass. An instance comes either from inflating the layout through an inflate
 * overload or from wrapping a view already inflated from it with bind. The overloads without a
 * component argument forward DataBindingUtil's default component to the ones that take it. Once
 * created, the model is supplied through setModel, which the subclass implements.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.StudentInSmallGroupInfoBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemStudentNotInSmallGroupInfoTBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckBox;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final SupperTextView tvClassRoom;

  @NonNull
  public final SupperTextView tvGroup;

  @NonNull
  public final SupperTextView tvStudentName;

  @NonNull
  public final SupperTextView tvStudentNumber;

  @NonNull
  public final SupperTextView tvWhetherItSMeOrNot;

  /**
   * Model last passed to setModel; it stays null until then, and getModel hands back this same
   * reference.
   */
  @Bindable
  protected StudentInSmallGroupInfoBean mModel;

  /**
   * The subclass has already looked up every view, so this constructor only stores them;
   * _localFieldCount tells the base class how many observable objects it will track.
   */
  protected ItemStudentNotInSmallGroupInfoTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox ckBox, ImageView ivType, SupperTextView tvClassRoom,
      SupperTextView tvGroup, SupperTextView tvStudentName, SupperTextView tvStudentNumber,
      SupperTextView tvWhetherItSMeOrNot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckBox = ckBox;
    this.ivType = ivType;
    this.tvClassRoom = tvClassRoom;
    this.tvGroup = tvGroup;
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
   * With attachToRoot true the new view is added to root as a child; with false, root only
   * supplies layout parameters and the view stays detached.
   */
  @NonNull
  public static ItemStudentNotInSmallGroupInfoTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentNotInSmallGroupInfoTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStudentNotInSmallGroupInfoTBinding>inflateInternal(inflater, R.layout.item_student_not_in_small_group_info_t, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ItemStudentNotInSmallGroupInfoTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentNotInSmallGroupInfoTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStudentNotInSmallGroupInfoTBinding>inflateInternal(inflater, R.layout.item_student_not_in_small_group_info_t, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of creating a new one; the
   * cast in the overload below relies on the layout id passed with it.
   */
  public static ItemStudentNotInSmallGroupInfoTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudentNotInSmallGroupInfoTBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemStudentNotInSmallGroupInfoTBinding)bind(component, view, R.layout.item_student_not_in_small_group_info_t);
  }
}
