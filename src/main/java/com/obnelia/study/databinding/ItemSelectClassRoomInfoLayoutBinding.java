/*
 * Abstract binding holder for item_select_class_room_info_layout, exposing one CheckBox, one
 * SupperTextView and a bindable ClassRoomInfoBean model. The static factories resolve the default
 * component and hand inflation or binding to ViewDataBinding with this layout id. The concrete
 * subclass implements setModel so the text view tracks the bean's name.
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
import com.obnelia.study.bean.ClassRoomInfoBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSelectClassRoomInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectClassRoom;

  @NonNull
  public final SupperTextView tvTermName;

  /**
   * Written only by the subclass's setModel and read back by getModel; null until a model is set.
   */
  @Bindable
  protected ClassRoomInfoBean mModel;

  /**
   * The subclass passes 1 for _localFieldCount, the single slot it uses to observe the model bean.
   */
  protected ItemSelectClassRoomInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelectClassRoom, SupperTextView tvTermName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectClassRoom = cbSelectClassRoom;
    this.tvTermName = tvTermName;
  }

  /**
   * In the shown implementation the bean is also observed, so later notifyChange calls on it
   * refresh the name.
   */
  public abstract void setModel(@Nullable ClassRoomInfoBean model);

  @Nullable
  public ClassRoomInfoBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSelectClassRoomInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectClassRoomInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ItemSelectClassRoomInfoLayoutBinding>inflateInternal(inflater, R.layout.item_select_class_room_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectClassRoomInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectClassRoomInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemSelectClassRoomInfoLayoutBinding>inflateInternal(inflater, R.layout.item_select_class_room_info_layout, null, false, component);
  }

  public static ItemSelectClassRoomInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectClassRoomInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an inflated item_select_class_room_info_layout; the cast
    // relies on the framework mapping that layout id to this type.
    return (ItemSelectClassRoomInfoLayoutBinding)bind(component, view, R.layout.item_select_class_room_info_layout);
  }
}
