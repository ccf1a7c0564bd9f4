/*
 * Gives typed access to the two image views and the cancel text view of the dialog_share layout,
 * and offers the static ways to get a binding for it. The inflate overloads build a new view tree,
 * while bind wraps a tree that already exists. Each overload without a component passes
 * DataBindingUtil's default one to its deprecated counterpart, which does the work. The fields are
 * filled once, in the constructor, by the subclass that located the views.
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
 * Binding for dialog_share: the views with ids that ShareDialog uses.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQQ;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final SupperTextView tvCancel;

  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQQ, ImageView ivWx, SupperTextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQQ = ivQQ;
    this.ivWx = ivWx;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_share under root, attaching it only when
    // attachToRoot is true, and returns the binding built for that tree.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so no parent layout params are applied and the
    // caller must add the returned root itself.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a ViewDataBinding; the layout id selects this binding type,
    // which is why the cast holds.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
