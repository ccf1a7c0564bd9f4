/*
 * Declares the typed view holder for the courseware item layout: three public view references and
 * a ClassBodyBeanT model slot. Every static inflate and bind factory passes through
 * ViewDataBinding with R.layout.item_classing_courseware, which builds the concrete binding.
 * setModel is abstract, so the subclass stores the model and schedules a rebind.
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

public abstract class ItemClassingCoursewareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCourseware;

  @NonNull
  public final SupperTextView tvTime;

  @NonNull
  public final SupperTextView tvTitle;

  @Bindable
  protected ClassBodyBeanT mModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The implementation
   * passes 1, for the model.
   */
  protected ItemClassingCoursewareBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
      @NonNull ImageView ivCourseware, @NonNull SupperTextView tvTime, @NonNull SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourseware = ivCourseware;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable ClassBodyBeanT model);

  @Nullable
  public ClassBodyBeanT getModel() {
    return mModel;
  }
  @NonNull
  public static ItemClassingCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClassingCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemClassingCoursewareBinding>inflateInternal(inflater, R.layout.item_classing_courseware, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassingCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClassingCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<ItemClassingCoursewareBinding>inflateInternal(inflater, R.layout.item_classing_courseware, null, false, component);
  }

  @NonNull
  public static ItemClassingCoursewareBinding bind(@NonNull View root) {
    // root must be the top view of an item_classing_courseware layout.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClassingCoursewareBinding bind(@NonNull View root, @Nullable Object component) {
    return (ItemClassingCoursewareBinding)bind(component, root, R.layout.item_classing_courseware);
  }

}
