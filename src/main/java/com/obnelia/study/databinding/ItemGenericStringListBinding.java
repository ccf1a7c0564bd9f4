/*
 * Declares the binding type for the item_generic_string_list layout and exposes its single title
 * TextView. The inflate overloads without a component fetch DataBindingUtil's default component
 * and delegate to the overloads that take one, which call inflateInternal with the layout id. The
 * bind overloads follow the same pattern through ViewDataBinding.bind. The concrete subclass
 * supplies the view through the protected constructor.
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

public abstract class ItemGenericStringListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected ItemGenericStringListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemGenericStringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attachToRoot flag follows LayoutInflater: when true the row is added to root, and when
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGenericStringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenericStringListBinding>inflateInternal(inflater, R.layout.item_generic_string_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGenericStringListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGenericStringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent and false for attach returns a detached view with no parent layout
    // parameters.
    return ViewDataBinding.<ItemGenericStringListBinding>inflateInternal(inflater, R.layout.item_generic_string_list, null, false, component);
  }

  @NonNull
  public static ItemGenericStringListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGenericStringListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the internal bind is cast to this type, so view must be the root of an
    // item_generic_string_list layout.
    return (ItemGenericStringListBinding)bind(component, view, R.layout.item_generic_string_list);
  }
}
