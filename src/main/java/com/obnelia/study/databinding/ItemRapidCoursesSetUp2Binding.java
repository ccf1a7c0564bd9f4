/*
 * Declares the item_rapid_courses_set_up_2 binding. It exposes one id view as a public field,
 * holds a bindable course model in a protected field, and provides static factories that inflate
 * the layout or wrap an already inflated view. The subclass supplies setModel, which stores the
 * value in mModel, and getModel returns that field as it stands.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_rapid_courses_set_up_2: the views with ids that RapidCourseSetUpAdapter uses,
 * and the model variable set on it.
 */
public abstract class ItemRapidCoursesSetUp2Binding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvHaveClass;

  /**
   * Holds the current model. It is null until setModel runs, and the concrete pass reads it to
   * fill the row.
   */
  @Bindable
  protected SpocCourseBean mModel;

  /**
   * A subclass passes its observable slot count and the located tvHaveClass view.
   */
  protected ItemRapidCoursesSetUp2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView tvHaveClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHaveClass = tvHaveClass;
  }

  /**
   * The implementation stores the model, registers it for change tracking and schedules a rebind;
   * null is accepted.
   */
  public abstract void setModel(@Nullable SpocCourseBean model);

  @Nullable
  public SpocCourseBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRapidCoursesSetUp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. attachToRoot true adds the row to root; with false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRapidCoursesSetUp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRapidCoursesSetUp2Binding>inflateInternal(inflater, R.layout.item_rapid_courses_set_up_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRapidCoursesSetUp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRapidCoursesSetUp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is unattached and lacks container layout parameters.
    return ViewDataBinding.<ItemRapidCoursesSetUp2Binding>inflateInternal(inflater, R.layout.item_rapid_courses_set_up_2, null, false, component);
  }

  public static ItemRapidCoursesSetUp2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRapidCoursesSetUp2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout's inflation, because the cast depends on it.
    return (ItemRapidCoursesSetUp2Binding)bind(component, view, R.layout.item_rapid_courses_set_up_2);
  }
}
