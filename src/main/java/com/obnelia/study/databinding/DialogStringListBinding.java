/*
 * Gives typed access to the clContent ConstraintLayout and the rvPlanList RecyclerView of the
 * dialog_string_list layout, and provides the static ways to get that access. The inflate
 * overloads build a new view tree from R.layout.dialog_string_list, and bind attaches to a tree
 * that already exists. Every overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its counterpart that takes one. Each path ends in
 * ViewDataBinding, which constructs the concrete subclass that fills the final view fields.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;

/**
 * Binding for dialog_string_list: the views with ids that CollectedCoursesFragment,
 * CollectedResourcesFragment, HomeworkFragment and others use.
 */
public abstract class DialogStringListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RecyclerView rvPlanList;

  /**
   * Subclasses pass the found views by position, clContent first and then rvPlanList. Both fields
   * are final, so they stay fixed for the life of the binding.
   */
  protected DialogStringListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, RecyclerView rvPlanList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.rvPlanList = rvPlanList;
  }

  @NonNull
  public static DialogStringListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStringListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned root view to a container itself.
    return ViewDataBinding.<DialogStringListBinding>inflateInternal(inflater, R.layout.dialog_string_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStringListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStringListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout parameters on the XML root are not resolved against any
    // container.
    return ViewDataBinding.<DialogStringListBinding>inflateInternal(inflater, R.layout.dialog_string_list, null, false, component);
  }

  public static DialogStringListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStringListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_string_list tree, because the binding is
    // looked up by that layout id and then cast to this type.
    return (DialogStringListBinding)bind(component, view, R.layout.dialog_string_list);
  }
}
