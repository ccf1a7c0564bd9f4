/*
 * Declares the typed view handles and model slot for the student-in-small-group list row, and the
 * static entry points that create them. The inflate and bind overloads without a component
 * argument fetch DataBindingUtil's default component and delegate to the overload that takes one.
 * That overload inflates or binds item_student_small_group_info_t and returns the subclass
 * ViewDataBinding picks for that layout. The constructor only stores views a subclass has already
 * located. setModel is left abstract so the subclass can both store mModel and schedule a rebind.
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

public abstract class ItemStudentSmallGroupInfoTBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckBox;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final SupperTextView tvClassRoom;

  @NonNull
  public final SupperTextView tvMoveGroup;

  @NonNull
  public final SupperTextView tvRemove;

  @NonNull
  public final SupperTextView tvStudentName;

  @NonNull
  public final SupperTextView tvStudentNumber;

  @NonNull
  public final SupperTextView tvWhetherItSMeOrNot;

  /**
   * Written only by setModel; getModel returns it as-is, so it stays null until a model is
   * supplied.
   */
  @Bindable
  protected StudentInSmallGroupInfoBean mModel;

  /**
   * Callers pass views already resolved from the inflated hierarchy; _localFieldCount sizes the
   * base class's table of observed objects.
   */
  protected ItemStudentSmallGroupInfoTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox ckBox, ImageView ivType, SupperTextView tvClassRoom,
      SupperTextView tvMoveGroup, SupperTextView tvRemove, SupperTextView tvStudentName,
      SupperTextView tvStudentNumber, SupperTextView tvWhetherItSMeOrNot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckBox = ckBox;
    this.ivType = ivType;
    this.tvClassRoom = tvClassRoom;
    this.tvMoveGroup = tvMoveGroup;
    this.tvRemove = tvRemove;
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
  public static ItemStudentSmallGroupInfoTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentSmallGroupInfoTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemStudentSmallGroupInfoTBinding>inflateInternal(inflater, R.layout.item_student_small_group_info_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudentSmallGroupInfoTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentSmallGroupInfoTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached.
    return ViewDataBinding.<ItemStudentSmallGroupInfoTBinding>inflateInternal(inflater, R.layout.item_student_small_group_info_t, null, false, component);
  }

  public static ItemStudentSmallGroupInfoTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudentSmallGroupInfoTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout resource.
    return (ItemStudentSmallGroupInfoTBinding)bind(component, view, R.layout.item_student_small_group_info_t);
  }
}
