/*
 * Holds typed references to three views of activity_join_course and creates the binding in two
 * ways: inflate builds a new view tree from the layout, and bind wraps a tree that already exists.
 * Both routes end in ViewDataBinding, which finds the views and calls the protected constructor.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and then
 * delegate to their deprecated twins.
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
import com.hjq.bar.TitleBar;
import com.obnelia.study.R;

/**
 * Binding for activity_join_course: the views with ids that JoinCourseActivity uses.
 */
public abstract class ActivityJoinCourseBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final ViewPager2 vp;

  /**
   * _localFieldCount tells the superclass how many observed fields to keep listener storage for.
   */
  protected ActivityJoinCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tab, TitleBar title, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.title = title;
    this.vp = vp;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters for the top view.
   */
  @NonNull
  public static ActivityJoinCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinCourseBinding>inflateInternal(inflater, R.layout.activity_join_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and false, so the caller must add the returned root view to a container
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivityJoinCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinCourseBinding>inflateInternal(inflater, R.layout.activity_join_course, null, false, component);
  }

  public static ActivityJoinCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the top view of a tree inflated from activity_join_course.
   */
  @Deprecated
  public static ActivityJoinCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityJoinCourseBinding)bind(component, view, R.layout.activity_join_course);
  }
}
