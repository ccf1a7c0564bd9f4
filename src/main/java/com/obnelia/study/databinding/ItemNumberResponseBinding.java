/*
 * Gives typed access to the item_number_response layout, exposing its one title text view and no
 * model variable. The inflate overloads that take no component supply the default
 * DataBindingComponent and delegate to the deprecated ones. Those call inflateInternal with
 * R.layout.item_number_response. bind wraps a view already inflated from that layout.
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

public abstract class ItemNumberResponseBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvTitle;

  protected ItemNumberResponseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemNumberResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNumberResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNumberResponseBinding>inflateInternal(inflater, R.layout.item_number_response, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNumberResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNumberResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root view comes back detached, with no parent-derived layout params.
    return ViewDataBinding.<ItemNumberResponseBinding>inflateInternal(inflater, R.layout.item_number_response, null, false, component);
  }

  public static ItemNumberResponseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNumberResponseBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view of item_number_response.
    return (ItemNumberResponseBinding)bind(component, view, R.layout.item_number_response);
  }
}
