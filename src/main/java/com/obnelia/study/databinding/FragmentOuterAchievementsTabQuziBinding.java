/*
 * Abstract data-binding base for the fragment_outer_achievements_tab_quzi layout, which declares
 * no variables. It keeps final references to a FrameLayout container, two child bindings for the
 * in-progress and ended tabs, a load layout and a dropdown text view. The static inflate and bind
 * factories create it or attach it to an existing view; the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentOuterAchievementsTabQuziBinding extends ViewDataBinding {
  /**
   * These two fields hold whole child bindings rather than views; their root views sit inside
   * flTest.
   */
  @NonNull
  public final FragmentEndedAchievementsTabQuziBinding endedInclude;

  @NonNull
  public final FrameLayout flTest;

  @NonNull
  public final FragmentInprogressAchievementsTabQuziBinding inProgress;

  @NonNull
  public final ConstraintLayout load;

  @NonNull
  public final SupperTextView tvDropDown;

  /**
   * The subclass must pass its cast slots in this parameter order; _localFieldCount is 2 here, one
   * for each child binding.
   */
  protected FragmentOuterAchievementsTabQuziBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentEndedAchievementsTabQuziBinding endedInclude,
      FrameLayout flTest, FragmentInprogressAchievementsTabQuziBinding inProgress,
      ConstraintLayout load, SupperTextView tvDropDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endedInclude = endedInclude;
    this.flTest = flTest;
    this.inProgress = inProgress;
    this.load = load;
    this.tvDropDown = tvDropDown;
  }

  @NonNull
  public static FragmentOuterAchievementsTabQuziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentOuterAchievementsTabQuziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding that is generated
    // for it.
    return ViewDataBinding.<FragmentOuterAchievementsTabQuziBinding>inflateInternal(inflater, R.layout.fragment_outer_achievements_tab_quzi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOuterAchievementsTabQuziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, null, false, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentOuterAchievementsTabQuziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<FragmentOuterAchievementsTabQuziBinding>inflateInternal(inflater, R.layout.fragment_outer_achievements_tab_quzi, null, false, component);
  }

  public static FragmentOuterAchievementsTabQuziBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentOuterAchievementsTabQuziBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentOuterAchievementsTabQuziBinding)bind(component, view, R.layout.fragment_outer_achievements_tab_quzi);
  }
}
