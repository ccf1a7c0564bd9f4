/*
 * Holds typed references to three views of activity_learning_statistics_t: a TabLayout, a TitleBar
 * and a ViewPager2 named vp2. inflate creates the tree from the layout and bind adopts an existing
 * one. Each path ends in ViewDataBinding, which locates the views and runs the protected
 * constructor, and overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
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
 * Binding for activity_learning_statistics_t: the views with ids that LearningStatisticsActivityT
 * and LearningStatisticsActivityTQuick use.
 */
public abstract class ActivityLearningStatisticsTBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once by the constructor.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * _localFieldCount tells the superclass how many observed fields to track.
   */
  protected ActivityLearningStatisticsTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tab, TitleBar title, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.title = title;
    this.vp2 = vp2;
  }

  /**
   * attachToRoot true adds the tree under root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityLearningStatisticsTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearningStatisticsTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLearningStatisticsTBinding>inflateInternal(inflater, R.layout.activity_learning_statistics_t, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLearningStatisticsTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is used, so the caller adds the returned root view to a container.
   */
  @NonNull
  @Deprecated
  public static ActivityLearningStatisticsTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLearningStatisticsTBinding>inflateInternal(inflater, R.layout.activity_learning_statistics_t, null, false, component);
  }

  public static ActivityLearningStatisticsTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the superclass result; view must be the top view of this layout.
   */
  @Deprecated
  public static ActivityLearningStatisticsTBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLearningStatisticsTBinding)bind(component, view, R.layout.activity_learning_statistics_t);
  }
}
