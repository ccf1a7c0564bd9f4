/*
 * Gives typed access to the views of the item_study_class course card and to its bound
 * SpocCourseBean. Every inflate and bind factory routes to the library with that layout id. The
 * concrete subclass fills the view fields, stores the model in mModel and writes the bound values,
 * and getModel reads the stored model back.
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
public abstract class ItemStudyClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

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
  public final View view02;

  @Bindable
  protected SpocCourseBean mModel;

  /**
   * Views arrive already looked up from the subclass's binding array; _localFieldCount is the
   * number of observable objects the base class tracks, which is 1 for the model.
   */
  protected ItemStudyClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, SupperTextView tvClassroomNum, SupperTextView tvDetail,
      SupperTextView tvLearningProgressLabel, SupperTextView tvNumberOfClasses,
      SupperTextView tvTitle, View view02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvClassroomNum = tvClassroomNum;
    this.tvDetail = tvDetail;
    this.tvLearningProgressLabel = tvLearningProgressLabel;
    this.tvNumberOfClasses = tvNumberOfClasses;
    this.tvTitle = tvTitle;
    this.view02 = view02;
  }

  /**
   * The implementation registers for changes on the new model and requests a rebind; null yields
   * default view values.
   */
  public abstract void setModel(@Nullable SpocCourseBean model);

  @Nullable
  public SpocCourseBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemStudyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component so that registered adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemStudyClassBinding>inflateInternal(inflater, R.layout.item_study_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudyClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent, so it stays detached until it is added somewhere.
    return ViewDataBinding.<ItemStudyClassBinding>inflateInternal(inflater, R.layout.item_study_class, null, false, component);
  }

  public static ItemStudyClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from item_study_class and casts the result to this type.
    return (ItemStudyClassBinding)bind(component, view, R.layout.item_study_class);
  }
}
