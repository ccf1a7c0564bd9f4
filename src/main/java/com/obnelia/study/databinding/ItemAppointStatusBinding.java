/*
 * Exposes the single SupperTextView of the item_appoint_status layout and builds the binding by
 * inflating that layout or wrapping an existing view inflated from it. Component-taking overloads
 * reach ViewDataBinding, and the rest add DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemAppointStatusBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvTitle;

  /**
   * The subclass passes the title view it located. The base constructor keeps the component, the
   * root and the observed-field count.
   */
  protected ItemAppointStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAppointStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppointStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root. False uses root only for layout parameters.
    return ViewDataBinding.<ItemAppointStatusBinding>inflateInternal(inflater, R.layout.item_appoint_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAppointStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppointStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view hierarchy that the caller must place.
    return ViewDataBinding.<ItemAppointStatusBinding>inflateInternal(inflater, R.layout.item_appoint_status, null, false, component);
  }

  @NonNull
  public static ItemAppointStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppointStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from item_appoint_status elsewhere. The cast narrows the base type.
    return (ItemAppointStatusBinding)bind(component, view, R.layout.item_appoint_status);
  }
}
