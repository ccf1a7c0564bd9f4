/*
 * Declares typed handles for an ImageView ivNoData, a TabLayout tab and a ViewPager2 vp2, plus the
 * static entry points that create or attach a binding. Each inflate overload ends in
 * inflateInternal with the fragment_class_grouping layout id. Each bind overload ends in the
 * base-class bind, which returns the binding object whose constructor filled these final fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obnelia.study.R;

/**
 * Binding for fragment_class_grouping: the views with ids that ClassGroupingFragment uses.
 */
public abstract class FragmentClassGroupingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * The fields are final and set only here, so a binding's view handles never change after
   * construction; _localFieldCount is the number of observable fields the base class tracks.
   */
  protected FragmentClassGroupingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoData, TabLayout tab, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.tab = tab;
    this.vp2 = vp2;
  }

  @NonNull
  public static FragmentClassGroupingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassGroupingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassGroupingBinding>inflateInternal(inflater, R.layout.fragment_class_grouping, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassGroupingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the layout parameters on the layout's root are not
    // resolved against a container; use the three-argument form when a parent is at hand.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassGroupingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassGroupingBinding>inflateInternal(inflater, R.layout.fragment_class_grouping, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_class_grouping, and the result is
   * cast to this type.
   */
  public static FragmentClassGroupingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassGroupingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClassGroupingBinding)bind(component, view, R.layout.fragment_class_grouping);
  }
}
