/*
 * Exposes the views of the item_member_management row, a checkbox, a type icon and a set of
 * SupperTextView labels and actions, together with the MemberInfoBean model that drives some of
 * them. Callers obtain an instance through the inflate or bind factories, hand it a model through
 * setModel and read it back with getModel; ItemMemberManagementBindingImpl implements setModel and
 * applies the model to the views. Every factory resolves against the same layout resource, and the
 * overloads without a component pass the default one from DataBindingUtil.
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
import com.obnelia.study.bean.MemberInfoBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemMemberManagementBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final SupperTextView tvClassRoom;

  @NonNull
  public final SupperTextView tvDelete;

  @NonNull
  public final SupperTextView tvEditor;

  @NonNull
  public final SupperTextView tvPhoneNumber;

  @NonNull
  public final SupperTextView tvPosition;

  @NonNull
  public final SupperTextView tvRemove;

  @NonNull
  public final SupperTextView tvResetPassword;

  @NonNull
  public final SupperTextView tvSetUpCompetition;

  @NonNull
  public final SupperTextView tvStudentName;

  @NonNull
  public final SupperTextView tvStudentNumber;

  @NonNull
  public final SupperTextView tvUserName;

  /**
   * Bindable model backing field; it stays null until setModel is called, and the implementation
   * reads it both when applying bindings and when copying edited text back.
   */
  @Bindable
  protected MemberInfoBean mModel;

  /**
   * The implementation passes the views in exactly this parameter order, so adding or reordering a
   * view means changing both classes.
   */
  protected ItemMemberManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, ImageView ivType, SupperTextView tvClassRoom,
      SupperTextView tvDelete, SupperTextView tvEditor, SupperTextView tvPhoneNumber,
      SupperTextView tvPosition, SupperTextView tvRemove, SupperTextView tvResetPassword,
      SupperTextView tvSetUpCompetition, SupperTextView tvStudentName,
      SupperTextView tvStudentNumber, SupperTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivType = ivType;
    this.tvClassRoom = tvClassRoom;
    this.tvDelete = tvDelete;
    this.tvEditor = tvEditor;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPosition = tvPosition;
    this.tvRemove = tvRemove;
    this.tvResetPassword = tvResetPassword;
    this.tvSetUpCompetition = tvSetUpCompetition;
    this.tvStudentName = tvStudentName;
    this.tvStudentNumber = tvStudentNumber;
    this.tvUserName = tvUserName;
  }

  /**
   * Implemented to register the model for change notifications as well as store it, so callers
   * should use this rather than assigning mModel.
   */
  public abstract void setModel(@Nullable MemberInfoBean model);

  /**
   * Returns null before any model has been set.
   */
  @Nullable
  public MemberInfoBean getModel() {
    return mModel;
  }

  /**
   * For list rows, pass the parent with attachToRoot false so the root's layout attributes resolve
   * against it.
   */
  @NonNull
  public static ItemMemberManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberManagementBinding>inflateInternal(inflater, R.layout.item_member_management, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMemberManagementBinding>inflateInternal(inflater, R.layout.item_member_management, null, false, component);
  }

  public static ItemMemberManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberManagementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMemberManagementBinding)bind(component, view, R.layout.item_member_management);
  }
}
