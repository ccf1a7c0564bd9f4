/*
 * Abstract data binding for the item_select_classroom_achievemnt_type_dialogt layout, holding its
 * select checkbox, a classroom text view and a bindable ClassRoomTypeBean model. A subclass
 * implements setModel to write the model into the views. Instances are obtained only through the
 * static inflate and bind methods, which hand the layout id to ViewDataBinding so the library
 * picks the concrete class.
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
import com.obnelia.study.bean.ClassRoomTypeBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSelectClassroomAchievemntTypeDialogtBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final SupperTextView tvClassRoom;

  /**
   * Set by the subclass's setModel; getModel returns the last value set, which may be null.
   */
  @Bindable
  protected ClassRoomTypeBean mModel;

  protected ItemSelectClassroomAchievemntTypeDialogtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, SupperTextView tvClassRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.tvClassRoom = tvClassRoom;
  }

  public abstract void setModel(@Nullable ClassRoomTypeBean model);

  @Nullable
  public ClassRoomTypeBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSelectClassroomAchievemntTypeDialogtBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectClassroomAchievemntTypeDialogtBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectClassroomAchievemntTypeDialogtBinding>inflateInternal(inflater, R.layout.item_select_classroom_achievemnt_type_dialogt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectClassroomAchievemntTypeDialogtBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectClassroomAchievemntTypeDialogtBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a container itself.
    return ViewDataBinding.<ItemSelectClassroomAchievemntTypeDialogtBinding>inflateInternal(inflater, R.layout.item_select_classroom_achievemnt_type_dialogt, null, false, component);
  }

  public static ItemSelectClassroomAchievemntTypeDialogtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectClassroomAchievemntTypeDialogtBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id.
    return (ItemSelectClassroomAchievemntTypeDialogtBinding)bind(component, view, R.layout.item_select_classroom_achievemnt_type_dialogt);
  }
}
