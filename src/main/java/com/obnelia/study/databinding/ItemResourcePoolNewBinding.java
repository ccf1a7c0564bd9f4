/*
 * Holds typed references to the views of the item_resource_pool_new layout and to the course model
 * they show, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each inflate and bind overload without a component hands
 * DataBindingUtil's default component to its twin that takes one. Every path therefore ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. A concrete subclass locates the
 * views, passes them to the constructor and implements setModel, while getModel only returns what
 * setModel last stored.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.ResourceLibraryCourseBeanNew;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemResourcePoolNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvClassHoursCount;

  @NonNull
  public final TextView tvNumberOfClasses;

  @NonNull
  public final SupperTextView tvProgressValue;

  @NonNull
  public final SupperTextView tvStartClassTime;

  @NonNull
  public final SupperTextView tvStartClassTimeFlag;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final SupperTextView tvTime;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final View view02;

  @Bindable
  protected ResourceLibraryCourseBeanNew mModel;

  /**
   * Receives views the subclass has already found in the layout; _localFieldCount is the number of
   * observable slots the superclass reserves, one in the implementation, used for the model.
   */
  protected ItemResourcePoolNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeader, ProgressBar pb, TextView tvClassHoursCount, TextView tvNumberOfClasses,
      SupperTextView tvProgressValue, SupperTextView tvStartClassTime,
      SupperTextView tvStartClassTimeFlag, TextView tvTeacher, SupperTextView tvTime,
      SupperTextView tvTitle, View view02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.pb = pb;
    this.tvClassHoursCount = tvClassHoursCount;
    this.tvNumberOfClasses = tvNumberOfClasses;
    this.tvProgressValue = tvProgressValue;
    this.tvStartClassTime = tvStartClassTime;
    this.tvStartClassTimeFlag = tvStartClassTimeFlag;
    this.tvTeacher = tvTeacher;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.view02 = view02;
  }

  public abstract void setModel(@Nullable ResourceLibraryCourseBeanNew model);

  @Nullable
  public ResourceLibraryCourseBeanNew getModel() {
    return mModel;
  }

  @NonNull
  public static ItemResourcePoolNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it; with true it is added at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourcePoolNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResourcePoolNewBinding>inflateInternal(inflater, R.layout.item_resource_pool_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResourcePoolNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourcePoolNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ItemResourcePoolNewBinding>inflateInternal(inflater, R.layout.item_resource_pool_new, null, false, component);
  }

  public static ItemResourcePoolNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResourcePoolNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated; the cast holds only when that view came from
    // item_resource_pool_new.
    return (ItemResourcePoolNewBinding)bind(component, view, R.layout.item_resource_pool_new);
  }
}
