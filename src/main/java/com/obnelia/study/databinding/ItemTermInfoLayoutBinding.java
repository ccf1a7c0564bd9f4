/*
 * Holds the typed view reference for the item_term_info_layout row and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each inflate or
 * bind overload without a component argument adds DataBindingUtil's default component and forwards
 * to its deprecated twin. That twin calls the ViewDataBinding base helper with
 * R.layout.item_term_info_layout. The object the helper creates fills tvTermName through the
 * protected constructor.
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

public abstract class ItemTermInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvTermName;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the concrete subclass passes 0 because this
   * layout observes no objects.
   */
  protected ItemTermInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView tvTermName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTermName = tvTermName;
  }

  @NonNull
  public static ItemTermInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTermInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to the inflation unchanged, together with this layout's
    // resource id.
    return ViewDataBinding.<ItemTermInfoLayoutBinding>inflateInternal(inflater, R.layout.item_term_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTermInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTermInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated row starts detached from any container.
    return ViewDataBinding.<ItemTermInfoLayoutBinding>inflateInternal(inflater, R.layout.item_term_info_layout, null, false, component);
  }

  public static ItemTermInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTermInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_term_info_layout; the base result is cast to this
    // type.
    return (ItemTermInfoLayoutBinding)bind(component, view, R.layout.item_term_info_layout);
  }
}
