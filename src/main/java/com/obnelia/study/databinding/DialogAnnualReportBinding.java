/*
 * Holds the single image view of dialog_annual_report and gives static ways to obtain the binding.
 * Each inflate overload ends in inflateInternal with this layout's id, and each bind overload
 * wraps a view tree that already exists. Overloads without a component pass DataBindingUtil's
 * default component.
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

/**
 * Binding for dialog_annual_report: the views with ids that MainActivity uses.
 */
public abstract class DialogAnnualReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * _localFieldCount is how many observables the subclass watches. The subclass passes the found
   * view here so the public field is set once.
   */
  protected DialogAnnualReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static DialogAnnualReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnnualReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With attachToRoot false, root is used
    // only to give layout parameters to the new tree.
    return ViewDataBinding.<DialogAnnualReportBinding>inflateInternal(inflater, R.layout.dialog_annual_report, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAnnualReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnnualReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root view where it is needed.
    return ViewDataBinding.<DialogAnnualReportBinding>inflateInternal(inflater, R.layout.dialog_annual_report, null, false, component);
  }

  public static DialogAnnualReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnnualReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated dialog_annual_report tree. The result of
    // ViewDataBinding.bind is cast to this type.
    return (DialogAnnualReportBinding)bind(component, view, R.layout.dialog_annual_report);
  }
}
