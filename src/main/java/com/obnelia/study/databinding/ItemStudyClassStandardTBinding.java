/*
 * Gives typed access to the views of the item_study_class_standard_t layout and creates bindings
 * for it. The inflate and bind factories all pass that layout id into the ViewDataBinding
 * machinery, which builds the concrete subclass. That subclass receives the views through this
 * constructor and implements setModel. The view fields are final and set once; mModel is the only
 * mutable state, and getModel reads it back.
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

public abstract class ItemStudyClassStandardTBinding extends ViewDataBinding {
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
   * _localFieldCount tells the base class how many observable slots to track. The subclass passes
   * 1, for the model.
   */
  protected ItemStudyClassStandardTBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations register the model for change callbacks, store it, mark it dirty and schedule
   * a rebind instead of writing to the views at once.
   */
  public abstract void setModel(@Nullable SpocClassBeanT model);

  @Nullable
  public SpocClassBeanT getModel() {
    return mModel;
  }

  @NonNull
  public static ItemStudyClassStandardTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the root only supplies layout
    // parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_study_class_standard_t, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemStudyClassStandardTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is built; the type argument only types the result.
    return ViewDataBinding.<ItemStudyClassStandardTBinding>inflateInternal(inflater, R.layout.item_study_class_standard_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudyClassStandardTBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the inflated root gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_study_class_standard_t, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemStudyClassStandardTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, which matches the one-argument overload above.
    return ViewDataBinding.<ItemStudyClassStandardTBinding>inflateInternal(inflater, R.layout.item_study_class_standard_t, null, false, component);
  }

  public static ItemStudyClassStandardTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemStudyClassStandardTBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_study_class_standard_t; the result is cast to this type.
    return (ItemStudyClassStandardTBinding)bind(component, view, R.layout.item_study_class_standard_t);
  }
}
