/*
 * Declares the binding type for a selectable student row. It holds a CheckBox for selection, an
 * ImageView for the photo, name and roll call SupperTextView fields, and a bindable model of type
 * GroupCanBeSelectStudentInfoBeanT. The inflate and bind factories resolve
 * item_group_cabe_select_student_info_t and an optional component, and the concrete subclass
 * passes the looked-up views to the protected constructor. Callers supply row data through
 * setModel, which subclasses implement, and read it back with getModel.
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
import com.obnelia.study.bean.GroupCanBeSelectStudentInfoBeanT;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemGroupCabeSelectStudentInfoTBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final SupperTextView tvName;

  @NonNull
  public final SupperTextView tvRollCall;

  /**
   * Holds the last value given to setModel and is null before the first call, so callers of
   * getModel must handle null.
   */
  @Bindable
  protected GroupCanBeSelectStudentInfoBeanT mModel;

  protected ItemGroupCabeSelectStudentInfoTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, ImageView ivPhoto, SupperTextView tvName,
      SupperTextView tvRollCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
    this.tvRollCall = tvRollCall;
  }

  /**
   * Subclasses are expected to store the argument in mModel, since getModel returns that field
   * unchanged.
   */
  public abstract void setModel(@Nullable GroupCanBeSelectStudentInfoBeanT Model);

  @Nullable
  public GroupCanBeSelectStudentInfoBeanT getModel() {
    return mModel;
  }

  @NonNull
  public static ItemGroupCabeSelectStudentInfoTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupCabeSelectStudentInfoTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupCabeSelectStudentInfoTBinding>inflateInternal(inflater, R.layout.item_group_cabe_select_student_info_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupCabeSelectStudentInfoTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupCabeSelectStudentInfoTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached row, which the caller must add to a
    // container itself.
    return ViewDataBinding.<ItemGroupCabeSelectStudentInfoTBinding>inflateInternal(inflater, R.layout.item_group_cabe_select_student_info_t, null, false, component);
  }

  @NonNull
  public static ItemGroupCabeSelectStudentInfoTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupCabeSelectStudentInfoTBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGroupCabeSelectStudentInfoTBinding)bind(component, view, R.layout.item_group_cabe_select_student_info_t);
  }
}
