/*
 * Exposes typed references to the four views of the task item layout, a checkbox and three text
 * views, together with the bound TaskInfoBean. Static factories either inflate
 * R.layout.item_task_infol or attach to a view that already exists. Each factory without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(),
 * and both paths end in ViewDataBinding, which builds the concrete subclass; callers then supply
 * data through setModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.TaskInfoBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemTaskInfolBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final SupperTextView tvTaskTitle;

  @NonNull
  public final SupperTextView tvTaskType;

  @NonNull
  public final SupperTextView tvTaskTypeFlag;

  /**
   * Holds the last value given to setModel; getModel returns it as is, so it is null before the
   * first call.
   */
  @Bindable
  protected TaskInfoBean mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 1, for the model.
   */
  protected ItemTaskInfolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, SupperTextView tvTaskTitle, SupperTextView tvTaskType,
      SupperTextView tvTaskTypeFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTaskType = tvTaskType;
    this.tvTaskTypeFlag = tvTaskTypeFlag;
  }

  public abstract void setModel(@Nullable TaskInfoBean model);

  @Nullable
  public TaskInfoBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTaskInfolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskInfolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskInfolBinding>inflateInternal(inflater, R.layout.item_task_infol, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskInfolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskInfolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ItemTaskInfolBinding>inflateInternal(inflater, R.layout.item_task_infol, null, false, component);
  }

  public static ItemTaskInfolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskInfolBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose layout is item_task_infol and casts the binding looked up for that
    // layout id to this type.
    return (ItemTaskInfolBinding)bind(component, view, R.layout.item_task_infol);
  }
}
