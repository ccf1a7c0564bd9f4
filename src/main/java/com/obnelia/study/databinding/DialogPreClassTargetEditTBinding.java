/*
 * Gives typed access to the eight views of the dialog_pre_class_target_edit_t layout and builds or
 * attaches its binding. These include a scroll container, an edit box, a list and several text
 * views. Inflating ends in ViewDataBinding.inflateInternal and attaching ends in ViewDataBinding's
 * static bind, each with R.layout.dialog_pre_class_target_edit_t.
 * DataBindingUtil.getDefaultComponent() fills in a missing component. The protected constructor
 * takes the views in alphabetical order of their field names and stores each once.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;
import com.obnelia.study.view.SwipeEditText;

/**
 * Binding for dialog_pre_class_target_edit_t: the views with ids that PreClassTargetEditDialogT
 * uses.
 */
public abstract class DialogPreClassTargetEditTBinding extends ViewDataBinding {
  @NonNull
  public final TextView btOk;

  @NonNull
  public final ImageView close;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final SwipeEditText etBody;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SupperTextView tvAdd;

  @NonNull
  public final SupperTextView tvLength;

  @NonNull
  public final TextView tvTitle;

  /**
   * Position decides which field each argument lands in. tvAdd and tvLength share a type, as do
   * btOk and tvTitle, so swapping either pair still compiles but binds the wrong views.
   */
  protected DialogPreClassTargetEditTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btOk, ImageView close, NestedScrollView content,
      SwipeEditText etBody, RecyclerView rvList, SupperTextView tvAdd, SupperTextView tvLength,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.close = close;
    this.content = content;
    this.etBody = etBody;
    this.rvList = rvList;
    this.tvAdd = tvAdd;
    this.tvLength = tvLength;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPreClassTargetEditTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreClassTargetEditTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPreClassTargetEditTBinding>inflateInternal(inflater, R.layout.dialog_pre_class_target_edit_t, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPreClassTargetEditTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreClassTargetEditTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root.
    return ViewDataBinding.<DialogPreClassTargetEditTBinding>inflateInternal(inflater, R.layout.dialog_pre_class_target_edit_t, null, false, component);
  }

  public static DialogPreClassTargetEditTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPreClassTargetEditTBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_pre_class_target_edit_t layout.
    return (DialogPreClassTargetEditTBinding)bind(component, view, R.layout.dialog_pre_class_target_edit_t);
  }
}
