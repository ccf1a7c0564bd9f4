/*
 * Declares the typed view handles and a bindable SpocClassBeanT slot for the
 * item_study_class_batch_file_t layout, with static factories that inflate or bind it. Each
 * inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component. It then forwards to the deprecated overload that takes one, which works on this
 * layout's resource id and yields the concrete subclass. Subclasses locate the views and pass them
 * to the constructor. They also implement setModel, so that storing mModel also schedules a
 * rebind.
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

public abstract class ItemStudyClassBatchFileTBinding extends ViewDataBinding {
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

  /**
   * Null until setModel is called; getModel hands back whatever was last set, including null.
   */
  @Bindable
  protected SpocClassBeanT mModel;

  /**
   * view02 is typed as a plain View, so only View methods are available on it without a cast.
   */
  protected ItemStudyClassBatchFileTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ImageView ivCourseType, ImageView ivCover, ImageView ivEdit,
      SupperTextView tvClassroomNum, SupperTextView tvDetail,
      SupperTextView tvLearningProgressLabel, SupperTextView tvNumberOfClasses,
      SupperTextView tvTitle, SupperTextView tvType, View view02) {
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

  public abstract void setModel(@Nullable SpocClassBeanT model);

  @Nullable
  public SpocClassBeanT getModel() {
    return mModel;
  }

  @NonNull
  public static ItemStudyClassBatchFileTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyClassBatchFileTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; in either case root supplies
    // the layout parameters.
    return ViewDataBinding.<ItemStudyClassBatchFileTBinding>inflateInternal(inflater, R.layout.item_study_class_batch_file_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudyClassBatchFileTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyClassBatchFileTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the root view and give it layout
    // parameters.
    return ViewDataBinding.<ItemStudyClassBatchFileTBinding>inflateInternal(inflater, R.layout.item_study_class_batch_file_t, null, false, component);
  }

  @Nullable
  public static ItemStudyClassBatchFileTBinding bind(@NonNull View view) {
    // Annotated nullable, so callers should check the result before use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static ItemStudyClassBatchFileTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (ItemStudyClassBatchFileTBinding)bind(component, view, R.layout.item_study_class_batch_file_t);
  }
}
