/*
 * Stores typed references to the ivBack ImageView, the TabLayout and the ViewPager2 of
 * activity_teaching_calendar. Static factories inflate that layout or bind its inflated root.
 * Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_teaching_calendar. The deprecated overloads let the caller pass a component
 * instead of the default one. No variable is declared, so the three views are the whole API.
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
 * Binding for activity_teaching_calendar: the views with ids that TeachingCalendarActivity uses.
 */
public abstract class ActivityTeachingCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 vp;

  /**
   * The view order must match the order in which the subclass casts them from its bindings array.
   */
  protected ActivityTeachingCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TabLayout tab, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tab = tab;
    this.vp = vp;
  }

  @NonNull
  public static ActivityTeachingCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeachingCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeachingCalendarBinding>inflateInternal(inflater, R.layout.activity_teaching_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeachingCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeachingCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityTeachingCalendarBinding>inflateInternal(inflater, R.layout.activity_teaching_calendar, null, false, component);
  }

  public static ActivityTeachingCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeachingCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_teaching_calendar for the cast to hold.
    return (ActivityTeachingCalendarBinding)bind(component, view, R.layout.activity_teaching_calendar);
  }
}
