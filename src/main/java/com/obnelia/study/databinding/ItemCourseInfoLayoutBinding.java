/*
 * Gives typed access to the item_course_info_layout row, exposing one text view for the course
 * name and no bound variables. The inflate overloads build a fresh tree from the layout, and bind
 * wraps one that already exists. The shorter overloads add the default component and delegate to
 * the longer ones.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemCourseInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvCourseName;

  /**
   * tvCourseName comes in already found in the inflated tree.
   */
  protected ItemCourseInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView tvCourseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCourseName = tvCourseName;
  }

  @NonNull
  public static ItemCourseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class creates the binding registered for this layout id. attachToRoot true attaches
    // the new tree to root.
    return ViewDataBinding.<ItemCourseInfoLayoutBinding>inflateInternal(inflater, R.layout.item_course_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the tree stays detached and gets no layout params from a container.
    return ViewDataBinding.<ItemCourseInfoLayoutBinding>inflateInternal(inflater, R.layout.item_course_info_layout, null, false, component);
  }

  public static ItemCourseInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from item_course_info_layout, or the cast fails.
    return (ItemCourseInfoLayoutBinding)bind(component, view, R.layout.item_course_info_layout);
  }
}
