/*
 * Describes the views of the class-room quick item layout and its one bindable value, a
 * ClassRoomBean, and gives the static ways to get an instance. The inflate overloads load
 * R.layout.item_class_room_t_quick through ViewDataBinding.inflateInternal, and the bind overloads
 * attach to a view already inflated from that layout. In both cases the library builds the
 * concrete subclass, which fills the view fields in its constructor and implements setModel. The
 * view fields are final and stay fixed once the binding is built, while the model can be replaced
 * at any time.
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
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemClassRoomTQuickBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final SupperTextView tvActivityNum;

  @NonNull
  public final SupperTextView tvClassRoom;

  @NonNull
  public final SupperTextView tvCourseName;

  @NonNull
  public final SupperTextView tvDelete;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvEditor;

  @NonNull
  public final SupperTextView tvPosition;

  @NonNull
  public final SupperTextView tvSum;

  @NonNull
  public final SupperTextView tvTime;

  @NonNull
  public final SupperTextView tvTitle;

  /**
   * Holds the last value given to setModel, and getModel reads it back; it is null until a model
   * is set or after null is passed.
   */
  @Bindable
  protected ClassRoomBean mModel;

  /**
   * Receives views already located in the inflated layout and stores them in parameter order;
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected ItemClassRoomTQuickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb, ImageView ivStatus, SupperTextView tvActivityNum, SupperTextView tvClassRoom,
      SupperTextView tvCourseName, SupperTextView tvDelete, SupperTextView tvDetail,
      SupperTextView tvEditor, SupperTextView tvPosition, SupperTextView tvSum,
      SupperTextView tvTime, SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.ivStatus = ivStatus;
    this.tvActivityNum = tvActivityNum;
    this.tvClassRoom = tvClassRoom;
    this.tvCourseName = tvCourseName;
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
    this.tvEditor = tvEditor;
    this.tvPosition = tvPosition;
    this.tvSum = tvSum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value, registers for its change notices and schedules a rebind
   * instead of writing the views at once.
   */
  public abstract void setModel(@Nullable ClassRoomBean model);

  @Nullable
  public ClassRoomBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemClassRoomTQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent; root supplies layout parameters and becomes the
    // parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassRoomTQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassRoomTQuickBinding>inflateInternal(inflater, R.layout.item_class_room_t_quick, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassRoomTQuickBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached, so the caller must add the returned root view to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassRoomTQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClassRoomTQuickBinding>inflateInternal(inflater, R.layout.item_class_room_t_quick, null, false, component);
  }

  /**
   * Expects a view inflated from item_class_room_t_quick, and the result is cast to this type.
   */
  public static ItemClassRoomTQuickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassRoomTQuickBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClassRoomTQuickBinding)bind(component, view, R.layout.item_class_room_t_quick);
  }
}
