/*
 * Exposes the views of activity_make_up_student_management as final fields, plus one model
 * variable, and offers inflate and bind factories that go through ViewDataBinding. The included
 * no-data layout appears as its own nested binding in include rather than as a plain view. The
 * subclass's setModel stores the model in mModel and getModel reads it back. The @Bindable mark
 * lets change notifications for it be sent by property id.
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

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.MakeUpStudentManagementModel;
import com.obnelia.study.view.SupperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_make_up_student_management: the views with ids that
 * MakeUpStudentManagementActivity uses, and the model variable set on it.
 */
public abstract class ActivityMakeUpStudentManagementBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  /**
   * This is a nested binding, not a view: its own fields reach the included layout's views, and
   * the parent binding invalidates and runs it along with itself.
   */
  @NonNull
  public final LayoutListLoadNodataBinding include;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvAdd;

  @NonNull
  public final SupperTextView tvCancel;

  @NonNull
  public final SupperTextView tvDeleteBatch;

  @NonNull
  public final SupperTextView tvExport;

  @NonNull
  public final SupperTextView tvSave;

  /**
   * Written only by the subclass's setModel; it stays null until that is called.
   */
  @Bindable
  protected MakeUpStudentManagementModel mModel;

  /**
   * Receives every view already resolved from the layout and stores each one in its final field.
   * The parameter order must match the order in which the subclass passes entries of its bindings
   * array.
   */
  protected ActivityMakeUpStudentManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelectAll, LayoutListLoadNodataBinding include,
      SmartRefreshLayout refresh, ImageView search, TitleBar title, SupperTextView tvAdd,
      SupperTextView tvCancel, SupperTextView tvDeleteBatch, SupperTextView tvExport,
      SupperTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.include = include;
    this.refresh = refresh;
    this.search = search;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvDeleteBatch = tvDeleteBatch;
    this.tvExport = tvExport;
    this.tvSave = tvSave;
  }

  /**
   * Left abstract so the implementation can also mark itself dirty and notify observers when the
   * model changes.
   */
  public abstract void setModel(@Nullable MakeUpStudentManagementModel model);

  @Nullable
  public MakeUpStudentManagementModel getModel() {
    // Returns whatever setModel last stored, or null if it was never called.
    return mModel;
  }

  @NonNull
  public static ActivityMakeUpStudentManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeUpStudentManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding attached to its root; with attachToRoot true the
    // root is also added to the given parent.
    return ViewDataBinding.<ActivityMakeUpStudentManagementBinding>inflateInternal(inflater, R.layout.activity_make_up_student_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMakeUpStudentManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMakeUpStudentManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied and the caller must attach
    // the returned root.
    return ViewDataBinding.<ActivityMakeUpStudentManagementBinding>inflateInternal(inflater, R.layout.activity_make_up_student_management, null, false, component);
  }

  public static ActivityMakeUpStudentManagementBinding bind(@NonNull View view) {
    // Binds a view tree that was inflated from this layout elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMakeUpStudentManagementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMakeUpStudentManagementBinding)bind(component, view, R.layout.activity_make_up_student_management);
  }
}
