/*
 * Gives typed access to the close image, the llNoData container, the list and tvTitle of the
 * dialog_pre_class_target_t layout, and builds or attaches its binding. Every inflate path reaches
 * ViewDataBinding.inflateInternal and every bind path reaches ViewDataBinding's static bind, both
 * with R.layout.dialog_pre_class_target_t. Missing components become
 * DataBindingUtil.getDefaultComponent(). The subclass passes the four views to the protected
 * constructor in field-name order.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for dialog_pre_class_target_t: the views with ids that PreClassTargetDialogT uses.
 */
public abstract class DialogPreClassTargetTBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SupperTextView tvTitle;

  protected DialogPreClassTargetTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, LinearLayout llNoData, RecyclerView rvList, SupperTextView tvTitle) {
    // Java requires the super constructor to run first, so the count reaches ViewDataBinding
    // before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.llNoData = llNoData;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPreClassTargetTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component and otherwise matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreClassTargetTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPreClassTargetTBinding>inflateInternal(inflater, R.layout.dialog_pre_class_target_t, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPreClassTargetTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreClassTargetTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not yet in any view tree.
    return ViewDataBinding.<DialogPreClassTargetTBinding>inflateInternal(inflater, R.layout.dialog_pre_class_target_t, null, false, component);
  }

  public static DialogPreClassTargetTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPreClassTargetTBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_pre_class_target_t layout.
    return (DialogPreClassTargetTBinding)bind(component, view, R.layout.dialog_pre_class_target_t);
  }
}
