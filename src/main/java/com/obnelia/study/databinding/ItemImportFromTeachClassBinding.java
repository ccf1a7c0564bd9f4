/*
 * Holds typed references to the eight views of the item_import_from_teach_class layout and the
 * ImportMemberInfoFromTeachClassBean shown in them. It creates instances by inflating that layout
 * or by wrapping a view that already holds it. Every factory ends in a ViewDataBinding call with
 * this layout id. setModel is abstract, so the concrete binding decides how a new model reaches
 * the views, and getModel returns what that binding last stored in mModel.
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
import com.obnelia.study.bean.ImportMemberInfoFromTeachClassBean;
import com.obnelia.study.view.SupperTextView;

/**
 * All eight view fields are final and fixed in the constructor, leaving mModel as the one piece of
 * state that changes.
 */
public abstract class ItemImportFromTeachClassBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final SupperTextView tvClassRoom;

  @NonNull
  public final SupperTextView tvCourseName;

  @NonNull
  public final SupperTextView tvPhoneNumber;

  @NonNull
  public final SupperTextView tvStudentName;

  @NonNull
  public final SupperTextView tvUserName;

  @NonNull
  public final SupperTextView tvUserNo;

  @Bindable
  protected ImportMemberInfoFromTeachClassBean mModel;

  /**
   * The subclass finds and casts every view before calling this; _localFieldCount is the number of
   * observables the binding can watch and goes straight to ViewDataBinding.
   */
  protected ItemImportFromTeachClassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, ImageView ivType, SupperTextView tvClassRoom,
      SupperTextView tvCourseName, SupperTextView tvPhoneNumber, SupperTextView tvStudentName,
      SupperTextView tvUserName, SupperTextView tvUserNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivType = ivType;
    this.tvClassRoom = tvClassRoom;
    this.tvCourseName = tvCourseName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvStudentName = tvStudentName;
    this.tvUserName = tvUserName;
    this.tvUserNo = tvUserNo;
  }

  /**
   * The implementation stores the bean, listens to it and asks for a rebind; null leaves the
   * checkbox unchecked and the name text null afterward.
   */
  public abstract void setModel(@Nullable ImportMemberInfoFromTeachClassBean model);

  /**
   * Returns null if no model has been set.
   */
  @Nullable
  public ImportMemberInfoFromTeachClassBean getModel() {
    return mModel;
  }

  /**
   * Fills in the default binding component; attachToRoot true adds the row to root, while false
   * uses root only for layout parameters.
   */
  @NonNull
  public static ItemImportFromTeachClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the explicit component and this layout id to ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemImportFromTeachClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImportFromTeachClassBinding>inflateInternal(inflater, R.layout.item_import_from_teach_class, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is attached nowhere and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ItemImportFromTeachClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportFromTeachClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImportFromTeachClassBinding>inflateInternal(inflater, R.layout.item_import_from_teach_class, null, false, component);
  }

  /**
   * Wraps a view that already contains this layout rather than inflating a fresh one.
   */
  public static ItemImportFromTeachClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImportFromTeachClassBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library result for this layout id is cast to this type.
    return (ItemImportFromTeachClassBinding)bind(component, view, R.layout.item_import_from_teach_class);
  }
}
