/*
 * Abstract binding holder for the item_select_course layout, exposing a CheckBox, four
 * SupperTextView views and a bindable SpocCourseBean model. The static factories resolve the
 * default component and pass this layout id to ViewDataBinding for inflating or binding. The
 * concrete subclass implements setModel to observe the bean and push its course name, presiding
 * teacher and check state into the views.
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
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSelectCourseBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckCourse;

  @NonNull
  public final SupperTextView tvHostTeacherFlag;

  @NonNull
  public final SupperTextView tvPosition;

  /**
   * The concrete binding fills this view with the bean's getPresidingTeacher value.
   */
  @NonNull
  public final SupperTextView tvTime;

  /**
   * The concrete binding fills this view with the bean's getCourseName value.
   */
  @NonNull
  public final SupperTextView tvTitle;

  /**
   * Written only by the subclass's setModel; null until a model is set.
   */
  @Bindable
  protected SpocCourseBean mModel;

  /**
   * The subclass passes 1 for _localFieldCount, the one slot it uses to observe the model.
   */
  protected ItemSelectCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckCourse, SupperTextView tvHostTeacherFlag, SupperTextView tvPosition,
      SupperTextView tvTime, SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckCourse = ckCourse;
    this.tvHostTeacherFlag = tvHostTeacherFlag;
    this.tvPosition = tvPosition;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * In the shown implementation a null model clears both texts and unchecks the box.
   */
  public abstract void setModel(@Nullable SpocCourseBean model);

  @Nullable
  public SpocCourseBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSelectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ItemSelectCourseBinding>inflateInternal(inflater, R.layout.item_select_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemSelectCourseBinding>inflateInternal(inflater, R.layout.item_select_course, null, false, component);
  }

  public static ItemSelectCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated item_select_course layout; the cast relies on the
    // framework mapping that layout id to this type.
    return (ItemSelectCourseBinding)bind(component, view, R.layout.item_select_course);
  }
}
