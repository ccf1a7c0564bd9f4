/*
 * Declares the seven child views of the item_spoc_courseware_t layout, including delete and
 * learning-statistics text views, together with its ClassBodyBeanT model variable. The static
 * inflate and bind methods create or attach a binding. Those without a component use the default
 * DataBindingComponent and forward to deprecated overloads that pass it as Object, along with the
 * layout resource, to ViewDataBinding. A subclass sets the view fields through the protected
 * constructor and implements setModel.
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
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSpocCoursewareTBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActivityStatus;

  @NonNull
  public final ImageView ivCourseware;

  @NonNull
  public final SupperTextView tvDelete;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvLearningStatistics;

  @NonNull
  public final SupperTextView tvTime;

  @NonNull
  public final SupperTextView tvTitle;

  /**
   * Backing field of the bindable model variable, returned by getModel and written by the
   * subclass's setModel.
   */
  @Bindable
  protected ClassBodyBeanT mModel;

  /**
   * View arguments must come in exactly this order, because each is assigned to the matching
   * public final field.
   */
  protected ItemSpocCoursewareTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActivityStatus, ImageView ivCourseware, SupperTextView tvDelete,
      SupperTextView tvDetail, SupperTextView tvLearningStatistics, SupperTextView tvTime,
      SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivityStatus = ivActivityStatus;
    this.ivCourseware = ivCourseware;
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
    this.tvLearningStatistics = tvLearningStatistics;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so the subclass decides how a new model is registered and when the item is rebound.
   */
  public abstract void setModel(@Nullable ClassBodyBeanT model);

  @Nullable
  public ClassBodyBeanT getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSpocCoursewareTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemSpocCoursewareTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpocCoursewareTBinding>inflateInternal(inflater, R.layout.item_spoc_courseware_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpocCoursewareTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemSpocCoursewareTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemSpocCoursewareTBinding>inflateInternal(inflater, R.layout.item_spoc_courseware_t, null, false, component);
  }

  public static ItemSpocCoursewareTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemSpocCoursewareTBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type, so the view must have been inflated from item_spoc_courseware_t.
    return (ItemSpocCoursewareTBinding)bind(component, view, R.layout.item_spoc_courseware_t);
  }
}
