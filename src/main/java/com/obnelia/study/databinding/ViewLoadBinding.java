/*
 * Gives typed access to the view_load layout, whose one exposed view is its root ConstraintLayout,
 * held in load. An instance comes from inflating view_load, alone or under a parent, or from
 * binding a view that already is one. Every path ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.view_load, and the overloads without a component use DataBindingUtil's default
 * one.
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

import com.obnelia.study.R;

/**
 * Binding for view_load: the views with ids that the code using the layouts that include it
 * (DialogZhjysUserListBinding, FragmentClassingImagBinding, FragmentClassingMediaBinding and
 * others) uses.
 */
public abstract class ViewLoadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout load;

  /**
   * load is the view the subclass found in slot 0, the root of the layout.
   */
  protected ViewLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout load) {
    super(_bindingComponent, _root, _localFieldCount);
    this.load = load;
  }

  @NonNull
  public static ViewLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; the view is not added to it.
    return ViewDataBinding.<ViewLoadBinding>inflateInternal(inflater, R.layout.view_load, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the root keeps default layout parameters until it is placed
    // somewhere.
    return ViewDataBinding.<ViewLoadBinding>inflateInternal(inflater, R.layout.view_load, null, false, component);
  }

  public static ViewLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view_load layout.
    return (ViewLoadBinding)bind(component, view, R.layout.view_load);
  }
}
