/*
 * Exposes a check box and one SupperTextView from the item_select_teaching_teacher_info_layout
 * layout, plus an AddClassParamBean.TeacherListDTO model variable. Callers read the model with
 * getModel, and writing it goes through the abstract setModel that the subclass implements. Static
 * inflate methods create the layout and bind it, and bind attaches to a view that already exists.
 * Overloads without a component forward with DataBindingUtil's default, so each one ends in
 * inflateInternal or the base bind with this layout resource.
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
import com.obnelia.study.bean.AddClassParamBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSelectTeachingTeacherInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectClassRoom;

  @NonNull
  public final SupperTextView tvTermName;

  @Bindable
  protected AddClassParamBean.TeacherListDTO mModel;

  /**
   * Keeps the two views found by the subclass. _localFieldCount is the number of observed objects
   * the base class tracks: one for the model in the subclass shown.
   */
  protected ItemSelectTeachingTeacherInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelectClassRoom, SupperTextView tvTermName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectClassRoom = cbSelectClassRoom;
    this.tvTermName = tvTermName;
  }

  /**
   * Left abstract because assigning the model must also register it for observation and set dirty
   * bits, which live in the subclass.
   */
  public abstract void setModel(@Nullable AddClassParamBean.TeacherListDTO model);

  @Nullable
  public AddClassParamBean.TeacherListDTO getModel() {
    // Returns the most recent value passed to setModel, or null before any call.
    return mModel;
  }

  @NonNull
  public static ItemSelectTeachingTeacherInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Setting attachToRoot to true adds the new view to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectTeachingTeacherInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectTeachingTeacherInfoLayoutBinding>inflateInternal(inflater, R.layout.item_select_teaching_teacher_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectTeachingTeacherInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectTeachingTeacherInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached, without parent layout parameters.
    return ViewDataBinding.<ItemSelectTeachingTeacherInfoLayoutBinding>inflateInternal(inflater, R.layout.item_select_teaching_teacher_info_layout, null, false, component);
  }

  public static ItemSelectTeachingTeacherInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectTeachingTeacherInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from item_select_teaching_teacher_info_layout.
    return (ItemSelectTeachingTeacherInfoLayoutBinding)bind(component, view, R.layout.item_select_teaching_teacher_info_layout);
  }
}
