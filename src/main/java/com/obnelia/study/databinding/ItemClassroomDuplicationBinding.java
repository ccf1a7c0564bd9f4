/*
 * Holds the typed views and the model slot for the item_classroom_duplication layout, and offers
 * static factories that inflate that layout or wrap a view already inflated from it. A subclass
 * passes in the views it has found and stores the model in its setModel. Each factory that takes
 * no component argument forwards to its deprecated twin with DataBindingUtil's default component.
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
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_classroom_duplication: the views with ids that ClassRoomDuplicationInfoAdapterT
 * uses.
 */
public abstract class ItemClassroomDuplicationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckBox;

  @NonNull
  public final SupperTextView tvClassRoom;

  @NonNull
  public final SupperTextView tvStudentNumber;

  /**
   * Holds the last value given to setModel. It is null until then, and getModel returns it as is.
   */
  @Bindable
  protected SpocClassBeanT mModel;

  /**
   * _localFieldCount is the number of observed slots the subclass needs. The three views arrive
   * already cast from the array the subclass mapped.
   */
  protected ItemClassroomDuplicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox ckBox, SupperTextView tvClassRoom,
      SupperTextView tvStudentNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckBox = ckBox;
    this.tvClassRoom = tvClassRoom;
    this.tvStudentNumber = tvStudentNumber;
  }

  /**
   * The implementing subclass stores the model, sets its dirty bit and requests a rebind, so the
   * views update on a later pass rather than inside this call.
   */
  public abstract void setModel(@Nullable SpocClassBeanT model);

  @Nullable
  public SpocClassBeanT getModel() {
    return mModel;
  }

  @NonNull
  public static ItemClassroomDuplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The returned binding already holds the found views, but it shows no model data until
    // setModel is called and a pass runs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassroomDuplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters. The row is not
    // added to it, which is what a recycling list needs.
    return ViewDataBinding.<ItemClassroomDuplicationBinding>inflateInternal(inflater, R.layout.item_classroom_duplication, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassroomDuplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassroomDuplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the row is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemClassroomDuplicationBinding>inflateInternal(inflater, R.layout.item_classroom_duplication, null, false, component);
  }

  public static ItemClassroomDuplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassroomDuplicationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an item_classroom_duplication layout.
    return (ItemClassroomDuplicationBinding)bind(component, view, R.layout.item_classroom_duplication);
  }
}
