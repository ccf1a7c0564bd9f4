/*
 * Holds the close image and two styled text views of dialog_apply_spoc as final fields. It gives
 * static factories to inflate the layout or wrap an existing tree. The overloads without a
 * component use DataBindingUtil's default component. Each overload ends in inflateInternal or bind
 * with this layout id, and the result is cast to this type.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for dialog_apply_spoc: the views with ids that ApplySpocDialog uses.
 */
public abstract class DialogApplySpocBinding extends ViewDataBinding {
  /**
   * Image view with id close.
   */
  @NonNull
  public final ImageView close;

  /**
   * SupperTextView with id tvGoNow.
   */
  @NonNull
  public final SupperTextView tvGoNow;

  /**
   * SupperTextView with id tvNoTipsToday.
   */
  @NonNull
  public final SupperTextView tvNoTipsToday;

  /**
   * A subclass passes the three found views in this order. The two text views share a type, so
   * swapping them would still compile.
   */
  protected DialogApplySpocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, SupperTextView tvGoNow, SupperTextView tvNoTipsToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.tvGoNow = tvGoNow;
    this.tvNoTipsToday = tvNoTipsToday;
  }

  @NonNull
  public static DialogApplySpocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplySpocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding. If attachToRoot is true, the tree is added to
    // root.
    return ViewDataBinding.<DialogApplySpocBinding>inflateInternal(inflater, R.layout.dialog_apply_spoc, root, attachToRoot, component);
  }

  @NonNull
  public static DialogApplySpocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplySpocBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach; the caller places the returned root itself.
    return ViewDataBinding.<DialogApplySpocBinding>inflateInternal(inflater, R.layout.dialog_apply_spoc, null, false, component);
  }

  public static DialogApplySpocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogApplySpocBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated dialog_apply_spoc tree.
    return (DialogApplySpocBinding)bind(component, view, R.layout.dialog_apply_spoc);
  }
}
