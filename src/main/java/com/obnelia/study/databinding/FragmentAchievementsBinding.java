/*
 * Declares the single ViewPager2 field of the fragment_achievements layout and the methods that
 * inflate that layout as a binding or attach one to an existing view. Each overload ends in
 * inflateInternal or bind with R.layout.fragment_achievements. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used.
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

public abstract class FragmentAchievementsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 vp2;

  /**
   * The subclass finds vp2; _localFieldCount is forwarded to reserve observed slots.
   */
  protected FragmentAchievementsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vp2 = vp2;
  }

  @NonNull
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass straight through, so attachToRoot true adds the inflated view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAchievementsBinding>inflateInternal(inflater, R.layout.fragment_achievements, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentAchievementsBinding>inflateInternal(inflater, R.layout.fragment_achievements, null, false, component);
  }

  public static FragmentAchievementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAchievementsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for this layout id returning a binding of this type.
    return (FragmentAchievementsBinding)bind(component, view, R.layout.fragment_achievements);
  }
}
