/*
 * Holds typed references to three views of the fragment_classmate layout, two SupperTextView
 * instances and a ViewPager2, so callers reach them without findViewById. Every static inflate and
 * bind overload ends in a ViewDataBinding call that carries R.layout.fragment_classmate. The
 * overloads without a component argument fill in DataBindingUtil's default component. The fields
 * are final and are set once, by the constructor, from views a subclass has already located in the
 * tree.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for fragment_classmate: the views with ids that ClassmateFragment uses.
 */
public abstract class FragmentClassmateBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvClassGrouping;

  @NonNull
  public final SupperTextView tvClassmateList;

  @NonNull
  public final ViewPager2 vpCourses;

  /**
   * Receives views already found in the inflated tree; _localFieldCount tells the base class how
   * many observable fields it must watch.
   */
  protected FragmentClassmateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView tvClassGrouping, SupperTextView tvClassmateList, ViewPager2 vpCourses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClassGrouping = tvClassGrouping;
    this.tvClassmateList = tvClassmateList;
    this.vpCourses = vpCourses;
  }

  @NonNull
  public static FragmentClassmateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static FragmentClassmateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassmateBinding>inflateInternal(inflater, R.layout.fragment_classmate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassmateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is not attached and gets no layout
   * parameters from a parent until a caller adds it.
   */
  @NonNull
  @Deprecated
  public static FragmentClassmateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassmateBinding>inflateInternal(inflater, R.layout.fragment_classmate, null, false, component);
  }

  public static FragmentClassmateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassmateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClassmateBinding)bind(component, view, R.layout.fragment_classmate);
  }
}
