/*
 * Gives callers typed fields for the close image, the RecyclerView rvList and the confirm text
 * view tvOk of dialog_specialty, along with the static inflate and bind factories. Each
 * component-free overload supplies DataBindingUtil's default component and defers to a deprecated
 * overload. That overload either inflates through inflateInternal or wraps an existing tree
 * through the base bind. The fields are set once in the constructor and never reassigned.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;

/**
 * Binding for dialog_specialty: the views with ids that CompletePersonalInformationActivity uses.
 */
public abstract class DialogSpecialtyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvOk;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected DialogSpecialtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, RecyclerView rvList, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.rvList = rvList;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogSpecialtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpecialtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSpecialtyBinding>inflateInternal(inflater, R.layout.dialog_specialty, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpecialtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpecialtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument inflate with a null root and attachToRoot false.
    return ViewDataBinding.<DialogSpecialtyBinding>inflateInternal(inflater, R.layout.dialog_specialty, null, false, component);
  }

  public static DialogSpecialtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpecialtyBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a tree inflated from dialog_specialty; the layout id tells the base class which
    // binding to build.
    return (DialogSpecialtyBinding)bind(component, view, R.layout.dialog_specialty);
  }
}
