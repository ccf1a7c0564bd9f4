/*
 * Gives typed access to the views of the item_study_class_t layout and builds bindings for it.
 * Every inflate and bind overload ends in the ViewDataBinding machinery with that layout id, which
 * creates the concrete subclass. The subclass passes the eleven mapped views into this constructor
 * and implements setModel. The views are fixed once constructed, and mModel holds the current
 * model for getModel.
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
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemStudyClassTBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivCourseType;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final SupperTextView tvClassroomNum;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvLearningProgressLabel;

  @NonNull
  public final SupperTextView tvNumberOfClasses;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final SupperTextView tvType;

  @NonNull
  public final View view02;

  @Bindable
  protected SpocClassBeanT mModel;

  /**
   * The base class tracks _localFieldCount observable slots; the subclass asks for one, for the
   * model.
   */
  protected ItemStudyClassTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ImageView ivCourseType, ImageView ivCover, ImageView ivEdit,
      SupperTextView tvClassroomNum, SupperTextView tvDetail, SupperTextView tvLearningProgressLabel,
      SupperTextView tvNumberOfClasses, SupperTextView tvTitle, SupperTextView tvType, View view02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivCourseType = ivCourseType;
    this.ivCover = ivCover;
    this.ivEdit = ivEdit;
    this.tvClassroomNum = tvClassroomNum;
    this.tvDetail = tvDetail;
    this.tvLearningProgressLabel = tvLearningProgressLabel;
    this.tvNumberOfClasses = tvNumberOfClasses;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.view02 = view02;
  }

  /**
   * Implementations record the model, set a dirty bit and request a rebind, and the views change
   * on the following pass.
   */
  public abstract void setModel(@Nullable SpocClassBeanT model);

  @Nullable
  public SpocClassBeanT getModel() {
    return mModel;
  }

  @NonNull
  public static ItemStudyClassTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component. When attachToRoot is false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_study_class_t, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemStudyClassTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id, not the type argument, determines the binding that is created.
    return ViewDataBinding.<ItemStudyClassTBinding>inflateInternal(inflater, R.layout.item_study_class_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudyClassTBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the returned root has no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_study_class_t, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemStudyClassTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with a null parent, the same call the one-argument overload reaches.
    return ViewDataBinding.<ItemStudyClassTBinding>inflateInternal(inflater, R.layout.item_study_class_t, null, false, component);
  }

  public static ItemStudyClassTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemStudyClassTBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from item_study_class_t, and the result is cast to this type.
    return (ItemStudyClassTBinding)bind(component, view, R.layout.item_study_class_t);
  }
}
