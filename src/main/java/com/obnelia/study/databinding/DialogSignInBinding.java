/*
 * Provides the static inflate and bind entry points for the dialog_sign_in layout. The binding
 * carries no view fields, so callers reach its views only through getRoot. The overloads without a
 * component pass DataBindingUtil's default one on to the deprecated forms, which call
 * inflateInternal or bind.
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

/**
 * Binding for dialog_sign_in. No code reads a view of it by id, so it holds only the root.
 */
public abstract class DialogSignInBinding extends ViewDataBinding {
  protected DialogSignInBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the component, root and observed field count reach the base class, since no view of
    // this layout is exposed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSignInBinding>inflateInternal(inflater, R.layout.dialog_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches; the caller must add the returned root to a
    // window or parent itself.
    return ViewDataBinding.<DialogSignInBinding>inflateInternal(inflater, R.layout.dialog_sign_in, null, false, component);
  }

  public static DialogSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignInBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSignInBinding)bind(component, view, R.layout.dialog_sign_in);
  }
}
