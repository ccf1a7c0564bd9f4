/*
 * Declares the view handles and the ClassRoomBean model slot for the item_class_room_t layout, and
 * leaves setModel to a subclass. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.item_class_room_t. The subclass constructor supplies the
 * views already located. Unlike the item_class_room variant, the activity count view has its own
 * public field here.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemClassRoomTBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIsRapidCourse;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final SupperTextView tvActivityNum;

  @NonNull
  public final SupperTextView tvClassRoom;

  @NonNull
  public final SupperTextView tvCourseName;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvPlace;

  @NonNull
  public final SupperTextView tvPosition;

  @NonNull
  public final SupperTextView tvSection;

  @NonNull
  public final SupperTextView tvTime;

  @NonNull
  public final SupperTextView tvTitle;

  /**
   * Set only through the subclass's setModel. It is null until then, and getModel returns it as it
   * is.
   */
  @Bindable
  protected ClassRoomBean mModel;

  /**
   * Receives the views the subclass found in its bindings array; _localFieldCount sizes the base
   * class's tracking of observed fields.
   */
  protected ItemClassRoomTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIsRapidCourse, ImageView ivStatus, SupperTextView tvActivityNum,
      SupperTextView tvClassRoom, SupperTextView tvCourseName, SupperTextView tvDetail,
      SupperTextView tvPlace, SupperTextView tvPosition, SupperTextView tvSection,
      SupperTextView tvTime, SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIsRapidCourse = ivIsRapidCourse;
    this.ivStatus = ivStatus;
    this.tvActivityNum = tvActivityNum;
    this.tvClassRoom = tvClassRoom;
    this.tvCourseName = tvCourseName;
    this.tvDetail = tvDetail;
    this.tvPlace = tvPlace;
    this.tvPosition = tvPosition;
    this.tvSection = tvSection;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable ClassRoomBean Model);

  @Nullable
  public ClassRoomBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemClassRoomTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassRoomTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassRoomTBinding>inflateInternal(inflater, R.layout.item_class_room_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassRoomTBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassRoomTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so no parent's layout params are applied and the caller adds the
    // root view.
    return ViewDataBinding.<ItemClassRoomTBinding>inflateInternal(inflater, R.layout.item_class_room_t, null, false, component);
  }

  @NonNull
  public static ItemClassRoomTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassRoomTBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_class_room_t.
    return (ItemClassRoomTBinding)bind(component, view, R.layout.item_class_room_t);
  }
}
