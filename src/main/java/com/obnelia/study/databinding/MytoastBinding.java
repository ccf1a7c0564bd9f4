/*
 * Exposes the two views of the mytoast layout, a ConstraintLayout container and a SupperTextView,
 * as final fields, and provides inflate and bind factories for that layout. Each overload without
 * a component fills in DataBindingUtil's default component and delegates to its twin that takes
 * one, which hands the layout id to ViewDataBinding's inflate or bind helpers. No bindable
 * variables are declared, so any text on tvToast has to be set through the field itself.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class MytoastBinding extends ViewDataBinding {
  /**
   * This is the layout's root view, which the implementation takes from slot 0 rather than keeping
   * a separate private root field.
   */
  @NonNull
  public final ConstraintLayout clToast;

  @NonNull
  public final SupperTextView tvToast;

  protected MytoastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToast, SupperTextView tvToast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToast = clToast;
    this.tvToast = tvToast;
  }

  @NonNull
  public static MytoastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MytoastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MytoastBinding>inflateInternal(inflater, R.layout.mytoast, root, attachToRoot, component);
  }

  @NonNull
  public static MytoastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MytoastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the view is inflated detached, and LayoutInflater
    // then ignores the root's layout_ attributes from XML.
    return ViewDataBinding.<MytoastBinding>inflateInternal(inflater, R.layout.mytoast, null, false, component);
  }

  public static MytoastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MytoastBinding bind(@NonNull View view, @Nullable Object component) {
    return (MytoastBinding)bind(component, view, R.layout.mytoast);
  }
}
