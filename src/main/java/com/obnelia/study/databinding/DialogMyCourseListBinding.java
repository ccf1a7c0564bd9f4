/*
 * Holds a reference to the single RecyclerView of the dialog_my_course_list layout. It provides
 * static inflate and bind entry points for that layout. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated versions, which pass the
 * layout id to ViewDataBinding. rvPlanList is final and set once by the protected constructor.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;

public abstract class DialogMyCourseListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPlanList;

  /**
   * Stores the list the subclass found and passes the remaining arguments to ViewDataBinding.
   */
  protected DialogMyCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPlanList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPlanList = rvPlanList;
  }

  @NonNull
  public static DialogMyCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<DialogMyCourseListBinding>inflateInternal(inflater, R.layout.dialog_my_course_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMyCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached.
    return ViewDataBinding.<DialogMyCourseListBinding>inflateInternal(inflater, R.layout.dialog_my_course_list, null, false, component);
  }

  public static DialogMyCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMyCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_my_course_list, whose id selects the binding
    // type.
    return (DialogMyCourseListBinding)bind(component, view, R.layout.dialog_my_course_list);
  }
}
