/*
 * Gives typed access to the tab TabLayout and the vp2 ViewPager2 of the
 * fragment_achievements_rapid_course layout. The inflate overloads create the tree from
 * R.layout.fragment_achievements_rapid_course, and bind adopts an already inflated root. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and delegate. The
 * concrete subclass that ViewDataBinding builds fills both final fields through the protected
 * constructor.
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
 * Binding for fragment_achievements_rapid_course: the views with ids that
 * RapidCourseAchievementsFragment uses.
 */
public abstract class FragmentAchievementsRapidCourseBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Receives tab first and then vp2. The two types differ, so a swap shows up as a compile error
   * instead of a miswired field.
   */
  protected FragmentAchievementsRapidCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tab, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.vp2 = vp2;
  }

  @NonNull
  public static FragmentAchievementsRapidCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds only the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementsRapidCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters, and attachToRoot decides whether the new tree
    // is also added to it.
    return ViewDataBinding.<FragmentAchievementsRapidCourseBinding>inflateInternal(inflater, R.layout.fragment_achievements_rapid_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAchievementsRapidCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementsRapidCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must insert the returned root into a
    // container.
    return ViewDataBinding.<FragmentAchievementsRapidCourseBinding>inflateInternal(inflater, R.layout.fragment_achievements_rapid_course, null, false, component);
  }

  public static FragmentAchievementsRapidCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAchievementsRapidCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_achievements_rapid_course tree. The lookup uses that
    // layout id and the result is cast to this type.
    return (FragmentAchievementsRapidCourseBinding)bind(component, view, R.layout.fragment_achievements_rapid_course);
  }
}
