/*
 * Declares the row binding type for item_list_of_make_up_students. It exposes a check box and
 * three SupperTextView views as public final fields. The type declares no model variable, so any
 * text or checked state on those views is set by the code that holds the binding. Every inflate
 * overload ends in inflateInternal with this layout's id, and the bind overloads cast what the
 * library returns for an already inflated view. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_list_of_make_up_students: the views with ids that ListOfMakeUpStudentsAdapter
 * uses.
 */
public abstract class ItemListOfMakeUpStudentsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final SupperTextView tvDelete;

  @NonNull
  public final SupperTextView tvStuName;

  @NonNull
  public final SupperTextView tvStuNo;

  /**
   * Stores each view argument as a public final field. The subclass passes the views in the order
   * of its bindings slots 1 to 4.
   */
  protected ItemListOfMakeUpStudentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, SupperTextView tvDelete, SupperTextView tvStuName,
      SupperTextView tvStuNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.tvDelete = tvDelete;
    this.tvStuName = tvStuName;
    this.tvStuNo = tvStuNo;
  }

  @NonNull
  public static ItemListOfMakeUpStudentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is the usual entry point for adapters
    // inflating a row into a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListOfMakeUpStudentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListOfMakeUpStudentsBinding>inflateInternal(inflater, R.layout.item_list_of_make_up_students, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListOfMakeUpStudentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListOfMakeUpStudentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller decides where the row goes.
    return ViewDataBinding.<ItemListOfMakeUpStudentsBinding>inflateInternal(inflater, R.layout.item_list_of_make_up_students, null, false, component);
  }

  public static ItemListOfMakeUpStudentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListOfMakeUpStudentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view came from item_list_of_make_up_students, because the layout
    // id picks which binding the library builds.
    return (ItemListOfMakeUpStudentsBinding)bind(component, view, R.layout.item_list_of_make_up_students);
  }
}
