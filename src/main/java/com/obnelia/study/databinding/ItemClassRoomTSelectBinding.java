/*
 * Describes the views of the class-room select item layout and its one bindable ClassRoomBean, and
 * offers static ways to obtain the binding. The inflate overloads load
 * R.layout.item_class_room_t_select through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view already inflated from that layout. In each case the library builds
 * the concrete subclass, which supplies the views to the constructor here and implements setModel.
 * The views are fixed once the binding is constructed, while the model can be replaced at any
 * time.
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

public abstract class ItemClassRoomTSelectBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivIsRapidCourse;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final SupperTextView tvActivityNum;

  @NonNull
  public final SupperTextView tvAddress;

  @NonNull
  public final SupperTextView tvClassRoom;

  @NonNull
  public final SupperTextView tvCourseName;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvPosition;

  @NonNull
  public final SupperTextView tvSection;

  @NonNull
  public final SupperTextView tvTime;

  @NonNull
  public final SupperTextView tvTitle;

  /**
   * Holds the last bean given to setModel; getModel and the subclass's binding pass both read it,
   * and it is null until one is set.
   */
  @Bindable
  protected ClassRoomBean mModel;

  /**
   * Views arrive already found in the inflated layout and are stored in parameter order, so a
   * subclass must pass them in exactly this order.
   */
  protected ItemClassRoomTSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ImageView ivIsRapidCourse, ImageView ivStatus,
      SupperTextView tvActivityNum, SupperTextView tvAddress, SupperTextView tvClassRoom,
      SupperTextView tvCourseName, SupperTextView tvDetail, SupperTextView tvPosition,
      SupperTextView tvSection, SupperTextView tvTime, SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivIsRapidCourse = ivIsRapidCourse;
    this.ivStatus = ivStatus;
    this.tvActivityNum = tvActivityNum;
    this.tvAddress = tvAddress;
    this.tvClassRoom = tvClassRoom;
    this.tvCourseName = tvCourseName;
    this.tvDetail = tvDetail;
    this.tvPosition = tvPosition;
    this.tvSection = tvSection;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the bean, watches it for change notices and schedules a rebind instead of
   * writing the views at once.
   */
  public abstract void setModel(@Nullable ClassRoomBean model);

  @Nullable
  public ClassRoomBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemClassRoomTSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent; root gives layout parameters and, when attachToRoot
    // is true, also becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassRoomTSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassRoomTSelectBinding>inflateInternal(inflater, R.layout.item_class_room_t_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassRoomTSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached, so the caller must add the returned root view to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassRoomTSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component overloads are marked deprecated; the other overloads differ only in passing
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ItemClassRoomTSelectBinding>inflateInternal(inflater, R.layout.item_class_room_t_select, null, false, component);
  }

  public static ItemClassRoomTSelectBinding bind(@NonNull View view) {
    // The view is expected to come from item_class_room_t_select, and the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassRoomTSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClassRoomTSelectBinding)bind(component, view, R.layout.item_class_room_t_select);
  }
}
