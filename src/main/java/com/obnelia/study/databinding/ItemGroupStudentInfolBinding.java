/*
 * Declares the binding type for item_group_student_infol. Callers reach a check box and a photo
 * view directly, and a GroupStudentInfoBeanT model supplies the isCheckedView value that the
 * subclass copies into the check box. setModel is left to the subclass, which also registers for
 * the model's change events. getModel returns the last model stored, or null before any is set.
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
import com.obnelia.study.bean.GroupStudentInfoBeanT;

/**
 * Binding for item_group_student_infol: the views with ids that GroupStudentInfoTAdapter uses.
 */
public abstract class ItemGroupStudentInfolBinding extends ViewDataBinding {
  /**
   * Filled from slot 1. The subclass writes the model's isCheckedView into it.
   */
  @NonNull
  public final CheckBox cbSelect;

  /**
   * Filled from slot 2. No binding pass writes to it, so callers set its image themselves.
   */
  @NonNull
  public final ImageView ivPhoto;

  /**
   * Written through setModel and read by the subclass during a binding pass.
   */
  @Bindable
  protected GroupStudentInfoBeanT mModel;

  /**
   * The subclass passes the mapped views in this parameter order: check box first, then photo.
   */
  protected ItemGroupStudentInfolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, ImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.ivPhoto = ivPhoto;
  }

  /**
   * Setting a model schedules a pass rather than updating the check box at once.
   */
  public abstract void setModel(@Nullable GroupStudentInfoBeanT model);

  @Nullable
  public GroupStudentInfoBeanT getModel() {
    return mModel;
  }

  @NonNull
  public static ItemGroupStudentInfolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupStudentInfolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is also added to root.
    return ViewDataBinding.<ItemGroupStudentInfolBinding>inflateInternal(inflater, R.layout.item_group_student_infol, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupStudentInfolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupStudentInfolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemGroupStudentInfolBinding>inflateInternal(inflater, R.layout.item_group_student_infol, null, false, component);
  }

  public static ItemGroupStudentInfolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupStudentInfolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ItemGroupStudentInfolBinding)bind(component, view, R.layout.item_group_student_infol);
  }
}
