/*
 * Exposes the views of item_spoc_homework_t as final fields and holds the ClassBodyBeanT model
 * shown in them. Its inflate and bind entry points mirror the ClassBodyBean item binding, each
 * resolving through the data binding library with the item_spoc_homework_t layout id. It declares
 * no score views. setModel is left to the subclass, and getModel returns whatever that setter last
 * stored.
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

public abstract class ItemSpocHomeworkTBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActivityStatus;

  @NonNull
  public final ImageView ivCourseware;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvRequirements;

  @NonNull
  public final SupperTextView tvRequirementsLabel;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final SupperTextView tvType;

  @NonNull
  public final SupperTextView tvTypeLabel;

  @Bindable
  protected ClassBodyBeanT mModel;

  /**
   * Stores views the subclass has already located, in parameter order. _localFieldCount is handed
   * unchanged to the ViewDataBinding constructor.
   */
  protected ItemSpocHomeworkTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActivityStatus, ImageView ivCourseware, ImageView ivStatus,
      SupperTextView tvDetail, SupperTextView tvRequirements, SupperTextView tvRequirementsLabel,
      SupperTextView tvTitle, SupperTextView tvType, SupperTextView tvTypeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivityStatus = ivActivityStatus;
    this.ivCourseware = ivCourseware;
    this.ivStatus = ivStatus;
    this.tvDetail = tvDetail;
    this.tvRequirements = tvRequirements;
    this.tvRequirementsLabel = tvRequirementsLabel;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypeLabel = tvTypeLabel;
  }

  public abstract void setModel(@Nullable ClassBodyBeanT Model);

  @Nullable
  public ClassBodyBeanT getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSpocHomeworkTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocHomeworkTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; the inflated view is returned
    // unattached.
    return ViewDataBinding.<ItemSpocHomeworkTBinding>inflateInternal(inflater, R.layout.item_spoc_homework_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpocHomeworkTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocHomeworkTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters until a container adds
    // it.
    return ViewDataBinding.<ItemSpocHomeworkTBinding>inflateInternal(inflater, R.layout.item_spoc_homework_t, null, false, component);
  }

  public static ItemSpocHomeworkTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpocHomeworkTBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_spoc_homework_t, because bind resolves the
    // binding from that layout id.
    return (ItemSpocHomeworkTBinding)bind(component, view, R.layout.item_spoc_homework_t);
  }
}
