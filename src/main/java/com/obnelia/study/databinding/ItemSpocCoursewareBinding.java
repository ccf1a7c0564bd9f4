/*
 * Holds the five child views of the courseware item layout and its ClassBodyBean model variable,
 * and provides static inflate and bind methods. Each overload without a component fills in the
 * default DataBindingComponent. It then delegates to a deprecated overload that takes the
 * component as Object and passes R.layout.item_spoc_courseware to ViewDataBinding. A subclass
 * supplies the model setter and the binding logic.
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
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSpocCoursewareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActivityStatus;

  @NonNull
  public final ImageView ivCourseware;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvTime;

  @NonNull
  public final SupperTextView tvTitle;

  /**
   * Backing field for the bindable model variable; getModel returns it and the subclass's setModel
   * writes it.
   */
  @Bindable
  protected ClassBodyBean mModel;

  /**
   * Subclasses pass their observed slot count and the views cast from their mapped bindings array,
   * in this parameter order.
   */
  protected ItemSpocCoursewareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActivityStatus, ImageView ivCourseware, SupperTextView tvDetail,
      SupperTextView tvTime, SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivityStatus = ivActivityStatus;
    this.ivCourseware = ivCourseware;
    this.tvDetail = tvDetail;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable ClassBodyBean model);

  @Nullable
  public ClassBodyBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSpocCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemSpocCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpocCoursewareBinding>inflateInternal(inflater, R.layout.item_spoc_courseware, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpocCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemSpocCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the root view has no parent layout parameters
    // until it is added.
    return ViewDataBinding.<ItemSpocCoursewareBinding>inflateInternal(inflater, R.layout.item_spoc_courseware, null, false, component);
  }

  public static ItemSpocCoursewareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemSpocCoursewareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_spoc_courseware.
    return (ItemSpocCoursewareBinding)bind(component, view, R.layout.item_spoc_courseware);
  }
}
