/*
 * Same shape as the plain status item binding, with one title text view, but every inflate and
 * bind overload targets R.layout.item_status_define. The data binding library builds the concrete
 * instance and supplies tvTitle through the constructor.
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

public abstract class ItemStatusDefineBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvTitle;

  protected ItemStatusDefineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemStatusDefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatusDefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root. If root is null, the view gets no
    // parent layout parameters.
    return ViewDataBinding.<ItemStatusDefineBinding>inflateInternal(inflater, R.layout.item_status_define, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStatusDefineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatusDefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with false, so the result is a detached tree.
    return ViewDataBinding.<ItemStatusDefineBinding>inflateInternal(inflater, R.layout.item_status_define, null, false, component);
  }

  @NonNull
  public static ItemStatusDefineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStatusDefineBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view and casts the library's result to this type.
    return (ItemStatusDefineBinding)bind(component, view, R.layout.item_status_define);
  }
}
