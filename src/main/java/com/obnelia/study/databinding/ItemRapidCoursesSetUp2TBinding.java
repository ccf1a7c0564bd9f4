/*
 * Holds typed references to six views of the item_rapid_courses_set_up_2_t layout plus a bindable
 * RapidCourseInfoBeanT model, and provides static factories that either inflate that layout or
 * attach to a view already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one layout id, and the
 * concrete subclass registered for that layout comes back cast to this type. The view fields are
 * fixed once constructed; afterwards only the model changes, through the subclass's setModel.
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
import com.obnelia.study.bean.RapidCourseInfoBeanT;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_rapid_courses_set_up_2_t: the views ItemRapidCoursesSetUp2TBindingImpl passes in
 * this order, and the model variable.
 */
public abstract class ItemRapidCoursesSetUp2TBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final SupperTextView tvHaveClass;

  @NonNull
  public final SupperTextView tvNumberOfClasses;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final View view02;

  /**
   * Returned unchanged by getModel and never written in this class, so it reads null until a
   * subclass's setModel assigns it.
   */
  @Bindable
  protected RapidCourseInfoBeanT mModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, where it sizes the table of observed
   * objects; the views arrive already cast and are stored as given.
   */
  protected ItemRapidCoursesSetUp2TBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, ImageView ivEdit, SupperTextView tvHaveClass,
      SupperTextView tvNumberOfClasses, SupperTextView tvTitle, View view02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivEdit = ivEdit;
    this.tvHaveClass = tvHaveClass;
    this.tvNumberOfClasses = tvNumberOfClasses;
    this.tvTitle = tvTitle;
    this.view02 = view02;
  }

  public abstract void setModel(@Nullable RapidCourseInfoBeanT model);

  @Nullable
  public RapidCourseInfoBeanT getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRapidCoursesSetUp2TBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the app-wide default component, which is null unless one has been installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRapidCoursesSetUp2TBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRapidCoursesSetUp2TBinding>inflateInternal(inflater, R.layout.item_rapid_courses_set_up_2_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRapidCoursesSetUp2TBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRapidCoursesSetUp2TBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and the caller must add
    // it to a container.
    return ViewDataBinding.<ItemRapidCoursesSetUp2TBinding>inflateInternal(inflater, R.layout.item_rapid_courses_set_up_2_t, null, false, component);
  }

  public static ItemRapidCoursesSetUp2TBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRapidCoursesSetUp2TBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registry mapping this layout id to a subclass of this type.
    return (ItemRapidCoursesSetUp2TBinding)bind(component, view, R.layout.item_rapid_courses_set_up_2_t);
  }
}
