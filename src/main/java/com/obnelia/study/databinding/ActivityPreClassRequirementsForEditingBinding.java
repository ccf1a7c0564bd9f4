/*
 * Declares the view handles for the editing screen layout, a title bar and a FrameLayout, with no
 * model variable. Instances come from inflate, which builds
 * R.layout.activity_pre_class_requirements_for_editing, or from bind on an existing view. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that take it.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;

public abstract class ActivityPreClassRequirementsForEditingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TitleBar title;

  /**
   * Both views are assigned once here; _localFieldCount goes unchanged to the base class.
   */
  protected ActivityPreClassRequirementsForEditingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fl, TitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.title = title;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root, so root cannot be null in
   * that case.
   */
  @NonNull
  public static ActivityPreClassRequirementsForEditingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreClassRequirementsForEditingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreClassRequirementsForEditingBinding>inflateInternal(inflater, R.layout.activity_pre_class_requirements_for_editing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static ActivityPreClassRequirementsForEditingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreClassRequirementsForEditingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreClassRequirementsForEditingBinding>inflateInternal(inflater, R.layout.activity_pre_class_requirements_for_editing, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from the editing layout.
   */
  @NonNull
  public static ActivityPreClassRequirementsForEditingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreClassRequirementsForEditingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPreClassRequirementsForEditingBinding)bind(component, view, R.layout.activity_pre_class_requirements_for_editing);
  }
}
