/*
 * Holds the views of the in-progress test layout and its model variable, and offers static
 * factories that inflate or bind that layout. The overloads without a component pass the default
 * component to their counterparts. Those hand layout activity_inprogress_test_t to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass supplies the
 * located views and decides what setModel does.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.ActivityInprogressTestDetailsTModel;

public abstract class ActivityInprogressTestTBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final Space viewLoad;

  @NonNull
  public final ViewPager2 vp2;

  @Bindable
  protected ActivityInprogressTestDetailsTModel mModel;

  /**
   * The views arrive already located, so the constructor only stores them; _localFieldCount tells
   * the base class how many observable fields it tracks.
   */
  protected ActivityInprogressTestTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentView, TabLayout tab, TitleBar title, Space viewLoad, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.tab = tab;
    this.title = title;
    this.viewLoad = viewLoad;
    this.vp2 = vp2;
  }

  /**
   * Abstract, so each subclass decides whether setting the model schedules view updates; getModel
   * just returns the last stored value, null until one is set.
   */
  public abstract void setModel(@Nullable ActivityInprogressTestDetailsTModel model);

  @Nullable
  public ActivityInprogressTestDetailsTModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityInprogressTestTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInprogressTestTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityInprogressTestTBinding>inflateInternal(inflater, R.layout.activity_inprogress_test_t, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInprogressTestTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInprogressTestTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the view detached, without any parent layout
    // parameters.
    return ViewDataBinding.<ActivityInprogressTestTBinding>inflateInternal(inflater, R.layout.activity_inprogress_test_t, null, false, component);
  }

  public static ActivityInprogressTestTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInprogressTestTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the base bind can check the view against this layout before the
    // cast.
    return (ActivityInprogressTestTBinding)bind(component, view, R.layout.activity_inprogress_test_t);
  }
}
