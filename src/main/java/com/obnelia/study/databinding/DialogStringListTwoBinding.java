/*
 * Gives typed access to the rvPlanList RecyclerView of the dialog_string_list_two layout, together
 * with the static factories that produce it. inflate builds a new tree from
 * R.layout.dialog_string_list_two, and bind adopts an existing one. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Unlike
 * DialogStringListBinding, it exposes no clContent field, only the list.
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

/**
 * Binding for dialog_string_list_two: the views with ids that UiUtils uses.
 */
public abstract class DialogStringListTwoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPlanList;

  /**
   * rvPlanList is the only view argument. It is final and is set once, here.
   */
  protected DialogStringListTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPlanList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPlanList = rvPlanList;
  }

  @NonNull
  public static DialogStringListTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStringListTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters, and attachToRoot decides whether the new tree
    // is also added to it.
    return ViewDataBinding.<DialogStringListTwoBinding>inflateInternal(inflater, R.layout.dialog_string_list_two, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStringListTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStringListTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves the caller to add the root view
    // to a container.
    return ViewDataBinding.<DialogStringListTwoBinding>inflateInternal(inflater, R.layout.dialog_string_list_two, null, false, component);
  }

  public static DialogStringListTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStringListTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_string_list_two tree, because the lookup uses that
    // layout id and the result is cast to this type.
    return (DialogStringListTwoBinding)bind(component, view, R.layout.dialog_string_list_two);
  }
}
