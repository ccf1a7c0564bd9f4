/*
 * Gives typed access to two views of fragment_home_class_t: an empty-state image and a course
 * list. Every inflate and bind overload resolves to a ViewDataBinding call with this layout's
 * resource id, and the non-deprecated overloads supply the default binding component. The subclass
 * passes the found views to the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;

/**
 * Binding for fragment_home_class_t: the views with ids that HomeClassFragmentT uses.
 */
public abstract class FragmentHomeClassTBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvListCourse;

  /**
   * The two views are fixed here. _localFieldCount is how many observable fields the base class
   * tracks.
   */
  protected FragmentHomeClassTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoData, RecyclerView rvListCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.rvListCourse = rvListCourse;
  }

  @NonNull
  public static FragmentHomeClassTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, adding the root to the parent is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeClassTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeClassTBinding>inflateInternal(inflater, R.layout.fragment_home_class_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeClassTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeClassTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no layout params from one.
    return ViewDataBinding.<FragmentHomeClassTBinding>inflateInternal(inflater, R.layout.fragment_home_class_t, null, false, component);
  }

  public static FragmentHomeClassTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeClassTBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_home_class_t instead of inflating again.
    return (FragmentHomeClassTBinding)bind(component, view, R.layout.fragment_home_class_t);
  }
}
