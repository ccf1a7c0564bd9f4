/*
 * Holds a reference to the single named view, tvTips, of the dialog_base_url layout and provides
 * inflate and bind factories for it. The plain overloads forward to the deprecated overloads that
 * take a component, passing DataBindingUtil.getDefaultComponent(). Those call inflateInternal or
 * bind with this layout's id, and a concrete subclass supplies tvTips through the protected
 * constructor.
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

/**
 * Suppresses the warnings raised where the plain overloads call the deprecated ones.
 */
@SuppressWarnings("deprecation")
public abstract class DialogBaseUrlBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTips;

  protected DialogBaseUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogBaseUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBaseUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; root may also be null, as the
    // one-argument overload passes.
    return ViewDataBinding.<DialogBaseUrlBinding>inflateInternal(inflater, R.layout.dialog_base_url, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBaseUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBaseUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBaseUrlBinding>inflateInternal(inflater, R.layout.dialog_base_url, null, false, component);
  }

  public static DialogBaseUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBaseUrlBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBaseUrlBinding)bind(component, view, R.layout.dialog_base_url);
  }
}
