/*
 * Declares the fields and entry points for binding the activity_brain_storm_t layout, exposing
 * five views as public final fields that the constructor fills once. The inflate overloads all end
 * in ViewDataBinding.inflateInternal with that layout, and the bind overloads attach to a view
 * tree already inflated from it. Variants without a component argument use DataBindingUtil's
 * default component.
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

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityBrainStormTBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final FrameLayout flBrainStorm;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvTime;

  @NonNull
  public final SupperTextView tvTitle;

  /**
   * Takes views already located by the implementation subclass. _localFieldCount is the number of
   * observed slots, which ActivityBrainStormTBindingImpl passes as 0.
   */
  protected ActivityBrainStormTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentView, FrameLayout flBrainStorm, TitleBar title,
      SupperTextView tvTime, SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.flBrainStorm = flBrainStorm;
    this.title = title;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityBrainStormTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added under root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrainStormTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrainStormTBinding>inflateInternal(inflater, R.layout.activity_brain_storm_t, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrainStormTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrainStormTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityBrainStormTBinding>inflateInternal(inflater, R.layout.activity_brain_storm_t, null, false, component);
  }

  public static ActivityBrainStormTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrainStormTBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_brain_storm_t layout for the lookup to yield this type.
    return (ActivityBrainStormTBinding)bind(component, view, R.layout.activity_brain_storm_t);
  }
}
