/*
 * Gives typed access to the views of the item_study_class_2 course card and to a bound
 * SpocCourseBean. Every inflate and bind factory ends in the library's inflateInternal or bind
 * with that one layout id. The concrete subclass supplies the view references and the setModel
 * logic, and getModel returns whatever the subclass last stored in mModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.view.SupperTextView;

@SuppressWarnings("unchecked")
public abstract class ItemStudyClass2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final SupperTextView tvClassroomNum;

  @NonNull
  public final SupperTextView tvLearningProgressLabel;

  @NonNull
  public final SupperTextView tvNumberOfClasses;

  @NonNull
  public final SupperTextView tvProgressValue;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final View view02;

  @Bindable
  protected SpocCourseBean mModel;

  /**
   * The subclass passes views taken from its binding array; _localFieldCount tells the base class
   * how many observable objects to track, which is 1 here.
   */
  protected ItemStudyClass2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ProgressBar pb, SupperTextView tvClassroomNum,
      SupperTextView tvLearningProgressLabel, SupperTextView tvNumberOfClasses,
      SupperTextView tvProgressValue, SupperTextView tvTitle, View view02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.pb = pb;
    this.tvClassroomNum = tvClassroomNum;
    this.tvLearningProgressLabel = tvLearningProgressLabel;
    this.tvNumberOfClasses = tvNumberOfClasses;
    this.tvProgressValue = tvProgressValue;
    this.tvTitle = tvTitle;
    this.view02 = view02;
  }

  /**
   * The implementation re-registers observation on the new model and schedules a rebind; a null
   * model makes the views show default values.
   */
  public abstract void setModel(@Nullable SpocCourseBean model);

  @Nullable
  public SpocCourseBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemStudyClass2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so any binding adapters registered there take effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyClass2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemStudyClass2Binding>inflateInternal(inflater, R.layout.item_study_class_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudyClass2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyClass2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view starts detached and has no container layout
    // parameters.
    return ViewDataBinding.<ItemStudyClass2Binding>inflateInternal(inflater, R.layout.item_study_class_2, null, false, component);
  }

  public static ItemStudyClass2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyClass2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from item_study_class_2; the result is cast to
    // this type.
    return (ItemStudyClass2Binding)bind(component, view, R.layout.item_study_class_2);
  }
}
