/*
 * Gives typed access to the single view with an id in item_add_status, tvTitle. It creates the
 * binding either by inflating the layout or by wrapping an existing root view. Each overload
 * without a component delegates to the one that takes DataBindingUtil.getDefaultComponent(), so
 * both paths end in the same library call for this layout id.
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
 * Binding for item_add_status: the views with ids that AddTypeAdapter uses.
 */
public abstract class ItemAddStatusBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so callers can set the title text without a view
   * lookup.
   */
  @NonNull
  public final SupperTextView tvTitle;

  protected ItemAddStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAddStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddStatusBinding>inflateInternal(inflater, R.layout.item_add_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses the same layout as the overload that takes a root, but with no parent and no attach.
    // The caller places the returned root.
    return ViewDataBinding.<ItemAddStatusBinding>inflateInternal(inflater, R.layout.item_add_status, null, false, component);
  }

  public static ItemAddStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddStatusBinding)bind(component, view, R.layout.item_add_status);
  }
}
