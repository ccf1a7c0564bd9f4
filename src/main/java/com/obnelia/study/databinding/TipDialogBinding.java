/*
 * Gives typed access to the four id-bearing views of tip_dialog and the ways to get an instance:
 * inflating the layout fresh, with or without a parent, or binding a view that already holds it.
 * Every entry point ends in ViewDataBinding's inflateInternal or bind with R.layout.tip_dialog.
 * That call picks the concrete subclass, and the subclass fills the final fields through the
 * protected constructor. The overloads without a component pass DataBindingUtil's default one;
 * only the deprecated overloads take it explicitly.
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
 * Binding for tip_dialog: the views with ids that TipDialog uses.
 */
public abstract class TipDialogBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView btCancel;

  @NonNull
  public final SupperTextView btOk;

  @NonNull
  public final ImageView close;

  @NonNull
  public final SupperTextView tvTips;

  /**
   * Receives views the subclass has already found in the tree; _localFieldCount, the number of
   * observed fields the base tracks, is forwarded unchanged.
   */
  protected TipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView btCancel, SupperTextView btOk, ImageView close, SupperTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.close = close;
    this.tvTips = tvTips;
  }

  @NonNull
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<TipDialogBinding>inflateInternal(inflater, R.layout.tip_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the root keeps default layout parameters until the caller
    // adds it to a container.
    return ViewDataBinding.<TipDialogBinding>inflateInternal(inflater, R.layout.tip_dialog, null, false, component);
  }

  public static TipDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build; the cast holds only when view is the root
    // of a tip_dialog layout.
    return (TipDialogBinding)bind(component, view, R.layout.tip_dialog);
  }
}
