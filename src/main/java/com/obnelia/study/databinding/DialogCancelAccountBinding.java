/*
 * Gives typed access to the cancel-account dialog's close icon and its tvGoCustomerService text
 * view. It also provides static factories that inflate R.layout.dialog_cancel_account or bind to a
 * view already inflated from it. The binding declares no bindable variable, so it holds only these
 * two view references.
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

public abstract class DialogCancelAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final SupperTextView tvGoCustomerService;

  /**
   * Keeps the two views resolved by the subclass. _localFieldCount is how many observable objects
   * that subclass tracks.
   */
  protected DialogCancelAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, SupperTextView tvGoCustomerService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.tvGoCustomerService = tvGoCustomerService;
  }

  @NonNull
  public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the deprecated overload that takes
    // one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCancelAccountBinding>inflateInternal(inflater, R.layout.dialog_cancel_account, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new view is created without a parent and is not attached to any container.
    return ViewDataBinding.<DialogCancelAccountBinding>inflateInternal(inflater, R.layout.dialog_cancel_account, null, false, component);
  }

  public static DialogCancelAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from dialog_cancel_account.
    return (DialogCancelAccountBinding)bind(component, view, R.layout.dialog_cancel_account);
  }
}
