/*
 * Declares the binding for item_group_student_info, with only the ivHeadPortrait and tvUerName
 * views and no model variable, so callers reach the two views through the public fields. Instances
 * come from the static inflate and bind overloads. Each overload ends in a ViewDataBinding call
 * with this layout id, and the shorter ones use DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemGroupStudentInfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivHeadPortrait;
    @NonNull
    public final com.obnelia.study.view.SupperTextView tvUerName;
  /**
   * Subclasses must pass the two mapped views in this order.
   */
  protected ItemGroupStudentInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHeadPortrait, SupperTextView tvUerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadPortrait = ivHeadPortrait;
    this.tvUerName = tvUerName;
  }

  @NonNull
  public static ItemGroupStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params, and attachToRoot decides whether the view is added
    // to it.
    return ViewDataBinding.<ItemGroupStudentInfoBinding>inflateInternal(inflater, R.layout.item_group_student_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupStudentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with false returns the view unattached.
    return ViewDataBinding.<ItemGroupStudentInfoBinding>inflateInternal(inflater, R.layout.item_group_student_info, null, false, component);
  }

  public static ItemGroupStudentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupStudentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from item_group_student_info.
    return (ItemGroupStudentInfoBinding)bind(component, view, R.layout.item_group_student_info);
  }
}
