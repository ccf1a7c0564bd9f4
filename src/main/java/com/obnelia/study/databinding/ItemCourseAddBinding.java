/*
 * Gives typed access to the item_course_add row: it holds its course image, seven text views, a
 * plain View, and the CourseBean model that a subclass copies into them. The inflate overloads
 * create a new tree from the layout resource, and bind wraps one already inflated from it. The
 * shorter overloads supply DataBindingUtil's default component and delegate to the longer ones.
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
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemCourseAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCourseImage;

  @NonNull
  public final SupperTextView join;

  @NonNull
  public final SupperTextView name;

  @NonNull
  public final SupperTextView teacher;

  @NonNull
  public final SupperTextView time;

  @NonNull
  public final SupperTextView title;

  @NonNull
  public final SupperTextView tv01;

  @NonNull
  public final View view01;

  /**
   * Written only through the subclass's setModel, so it stays null until a model is set.
   */
  @Bindable
  protected CourseBean mModel;

  /**
   * Views come in already resolved. _localFieldCount sets how many observable slots the base class
   * tracks.
   */
  protected ItemCourseAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCourseImage, SupperTextView join, SupperTextView name, SupperTextView teacher,
      SupperTextView time, SupperTextView title, SupperTextView tv01, View view01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourseImage = ivCourseImage;
    this.join = join;
    this.name = name;
    this.teacher = teacher;
    this.time = time;
    this.title = title;
    this.tv01 = tv01;
    this.view01 = view01;
  }

  /**
   * The subclass registers the bean for change events and schedules a rebind. A null bean still
   * yields placeholder texts on the next pass.
   */
  public abstract void setModel(@Nullable CourseBean model);

  @Nullable
  public CourseBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCourseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation by layout id happens in the base class. attachToRoot true adds the tree to root.
    return ViewDataBinding.<ItemCourseAddBinding>inflateInternal(inflater, R.layout.item_course_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is returned detached.
    return ViewDataBinding.<ItemCourseAddBinding>inflateInternal(inflater, R.layout.item_course_add, null, false, component);
  }

  public static ItemCourseAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_course_add.
    return (ItemCourseAddBinding)bind(component, view, R.layout.item_course_add);
  }
}
