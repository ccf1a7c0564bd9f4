/*
 * Holds the two text views of the item_pre_class_target layout, tvLabel and tvNum, and static
 * inflate and bind factories that create its binding. No model or setModel is declared, so callers
 * set the texts directly through the public fields.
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

/**
 * Both view fields are final and are set once, in the constructor.
 */
public abstract class ItemPreClassTargetBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvLabel;

  @NonNull
  public final SupperTextView tvNum;

  /**
   * The subclass passes the views in the order label, then number.
   */
  protected ItemPreClassTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView tvLabel, SupperTextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ItemPreClassTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreClassTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the item to root; false only uses root for layout parameters.
    return ViewDataBinding.<ItemPreClassTargetBinding>inflateInternal(inflater, R.layout.item_pre_class_target, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreClassTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreClassTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPreClassTargetBinding>inflateInternal(inflater, R.layout.item_pre_class_target, null, false, component);
  }

  public static ItemPreClassTargetBinding bind(@NonNull View view) {
    // Binds an existing root view of item_pre_class_target with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreClassTargetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPreClassTargetBinding)bind(component, view, R.layout.item_pre_class_target);
  }
}
