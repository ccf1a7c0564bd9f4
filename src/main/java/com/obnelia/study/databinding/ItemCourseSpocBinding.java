/*
 * Typed handle for item_course_spoc, with three public views and a SpocCourseBean model. Instances
 * come from the static inflate or bind factories, which pass the layout id to the data binding
 * library. The concrete subclass's setModel stores the model, and getModel returns it, null until
 * set. tvTeacher is an id-only view: the subclass writes the teacher name to a separate text view
 * instead.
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
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.view.SupperTextView;

@SuppressWarnings("unchecked")
public abstract class ItemCourseSpocBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final SupperTextView tvTeacher;

  @NonNull
  public final SupperTextView tvTitle;

  /**
   * Set through the subclass's setModel and read during rebinding to fill the cover image, the
   * title and the teacher text.
   */
  @Bindable
  protected SpocCourseBean mModel;

  /**
   * Views arrive in the order ivCover, tvTeacher, tvTitle and become final fields. The subclass
   * passes a _localFieldCount of 1, for the model.
   */
  protected ItemCourseSpocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, SupperTextView tvTeacher, SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable SpocCourseBean model);

  @Nullable
  public SpocCourseBean getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated view is also
   * added to root.
   */
  @NonNull
  public static ItemCourseSpocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseSpocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseSpocBinding>inflateInternal(inflater, R.layout.item_course_spoc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseSpocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseSpocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseSpocBinding>inflateInternal(inflater, R.layout.item_course_spoc, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_course_spoc; any other layout fails the cast.
   */
  public static ItemCourseSpocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseSpocBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseSpocBinding)bind(component, view, R.layout.item_course_spoc);
  }
}
