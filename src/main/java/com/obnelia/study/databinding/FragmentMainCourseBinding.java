/*
 * Exposes the tab layout and the ViewPager2 of fragment_main_course as final fields and offers
 * static factories for this layout. The inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.fragment_main_course, and bind narrows what ViewDataBinding returns to this type.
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

import com.google.android.material.tabs.TabLayout;
import com.obnelia.study.R;

/**
 * Binding for fragment_main_course: the views with ids that MainBarCourseFragment uses.
 */
public abstract class FragmentMainCourseBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and marked non-null, so it is ready when inflate or bind
   * returns.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The subclass passes 0 for _localFieldCount, since it has nothing to observe.
   */
  protected FragmentMainCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tab, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.vp = vp;
  }

  @NonNull
  public static FragmentMainCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true makes root the parent of the new tree; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainCourseBinding>inflateInternal(inflater, R.layout.fragment_main_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainCourseBinding>inflateInternal(inflater, R.layout.fragment_main_course, null, false, component);
  }

  public static FragmentMainCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to a view from this layout, cast to this type.
    return (FragmentMainCourseBinding)bind(component, view, R.layout.fragment_main_course);
  }
}
