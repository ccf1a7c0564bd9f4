/*
 * Holds typed references to the views of the item_import_with_teacher layout and the
 * ImportMemberTeacherInfoBean shown in them. It creates instances by inflating that layout or by
 * wrapping a view that already holds it. Every factory ends in a ViewDataBinding call with this
 * layout id. setModel is abstract, so the concrete binding decides how the bean reaches the views,
 * and getModel returns whatever that binding last stored.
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
import com.obnelia.study.bean.ImportMemberTeacherInfoBean;
import com.obnelia.study.view.SupperTextView;

/**
 * The six view fields are final and set once, so mModel is the only state that changes after
 * construction.
 */
public abstract class ItemImportWithTeacherBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final SupperTextView tvClassRoom;

  @NonNull
  public final SupperTextView tvPhoneNumber;

  @NonNull
  public final SupperTextView tvStudentName;

  @NonNull
  public final SupperTextView tvStudentNumber;

  @Bindable
  protected ImportMemberTeacherInfoBean mModel;

  /**
   * The views arrive already found and cast by the subclass; _localFieldCount is how many
   * observables the binding can watch and goes to ViewDataBinding.
   */
  protected ItemImportWithTeacherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, ImageView ivType, SupperTextView tvClassRoom,
      SupperTextView tvPhoneNumber, SupperTextView tvStudentName, SupperTextView tvStudentNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivType = ivType;
    this.tvClassRoom = tvClassRoom;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvStudentName = tvStudentName;
    this.tvStudentNumber = tvStudentNumber;
  }

  /**
   * The implementation stores the bean, listens to it and schedules a rebind; null leaves the
   * checkbox unchecked and the name text null.
   */
  public abstract void setModel(@Nullable ImportMemberTeacherInfoBean model);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public ImportMemberTeacherInfoBean getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; attachToRoot true attaches the row to root, false uses
   * root only for layout parameters.
   */
  @NonNull
  public static ItemImportWithTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the component and this layout id to ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemImportWithTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImportWithTeacherBinding>inflateInternal(inflater, R.layout.item_import_with_teacher, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is attached nowhere and has no parent layout
   * parameters.
   */
  @NonNull
  public static ItemImportWithTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportWithTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImportWithTeacherBinding>inflateInternal(inflater, R.layout.item_import_with_teacher, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating one.
   */
  public static ItemImportWithTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImportWithTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result for this layout id to this type.
    return (ItemImportWithTeacherBinding)bind(component, view, R.layout.item_import_with_teacher);
  }
}
