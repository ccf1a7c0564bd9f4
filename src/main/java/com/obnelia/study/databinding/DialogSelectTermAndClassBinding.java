/*
 * Keeps the two RecyclerViews and two SupperTextViews with ids in dialog_select_term_and_class as
 * public final fields. They are assigned once, when DialogSelectTermAndClassBindingImpl passes
 * them to the protected constructor. Callers get an instance either by inflating the layout
 * through ViewDataBinding.inflateInternal or by binding a tree they already inflated. Overloads
 * that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for dialog_select_term_and_class: the views with ids that SelectTermAndClassPop uses.
 */
public abstract class DialogSelectTermAndClassBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGradesList;

  @NonNull
  public final RecyclerView rvPlanList;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final SupperTextView tvTime;

  /**
   * Parameter order must match the order the subclass passes its casts: rvGradesList, rvPlanList,
   * tvDropDown, tvTime.
   */
  protected DialogSelectTermAndClassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvGradesList, RecyclerView rvPlanList,
      SupperTextView tvDropDown, SupperTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGradesList = rvGradesList;
    this.rvPlanList = rvPlanList;
    this.tvDropDown = tvDropDown;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogSelectTermAndClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectTermAndClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Must name dialog_select_term_and_class, since the layout id picks the binding class that is
    // returned.
    return ViewDataBinding.<DialogSelectTermAndClassBinding>inflateInternal(inflater, R.layout.dialog_select_term_and_class, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectTermAndClassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the result is detached and its root keeps no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectTermAndClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectTermAndClassBinding>inflateInternal(inflater, R.layout.dialog_select_term_and_class, null, false, component);
  }

  public static DialogSelectTermAndClassBinding bind(@NonNull View view) {
    // Wraps a tree inflated elsewhere from this layout, using the default component for adapters.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectTermAndClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectTermAndClassBinding)bind(component, view, R.layout.dialog_select_term_and_class);
  }
}
