/*
 * Exposes the type label and divider view of the item_resource_type layout through static inflate
 * and bind factories; unlike the other item bindings it declares no model variable, so callers
 * fill tvType themselves. The plain factories supply DataBindingUtil's default component to the
 * deprecated overloads, which pass the layout id to the data binding library to build the concrete
 * subclass.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

public abstract class ItemResourceTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvType;

  /**
   * Declared as a plain View, so only View methods such as visibility are available without a
   * cast.
   */
  @NonNull
  public final View viewLine;

  protected ItemResourceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvType, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvType = tvType;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemResourceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, and the returned binding still
    // refers to the item's own root view.
    return ViewDataBinding.<ItemResourceTypeBinding>inflateInternal(inflater, R.layout.item_resource_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResourceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemResourceTypeBinding>inflateInternal(inflater, R.layout.item_resource_type, null, false, component);
  }

  @NonNull
  public static ItemResourceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemResourceTypeBinding)bind(component, view, R.layout.item_resource_type);
  }
}
