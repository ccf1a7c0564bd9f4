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

/**
 * Binding for R.layout.activity_classroom_evaluation_quick. Here main is the root ConstraintLayout
 * itself, so it is the same view as getRoot().
 */
public abstract class ActivityClassroomEvaluationQuickBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TitleBar title;

  /**
   * Fields are assigned once here and never change. The subclass passes 0 observable fields.
   */
  protected ActivityClassroomEvaluationQuickBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fl, ConstraintLayout main, TitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.main = main;
    this.title = title;
  }

  @NonNull
  public static ActivityClassroomEvaluationQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * It is not supposed to be called by app developers.
   * Consider using {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ActivityClassroomEvaluationQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params.
    return ViewDataBinding.<ActivityClassroomEvaluationQuickBinding>inflateInternal(inflater, R.layout.activity_classroom_evaluation_quick, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassroomEvaluationQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * It is not supposed to be called by app developers.
   * Consider using {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ActivityClassroomEvaluationQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so root layout params from the XML are dropped.
    return ViewDataBinding.<ActivityClassroomEvaluationQuickBinding>inflateInternal(inflater, R.layout.activity_classroom_evaluation_quick, null, false, component);
  }

  public static ActivityClassroomEvaluationQuickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * It is not supposed to be called by app developers.
   * Consider using {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityClassroomEvaluationQuickBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ActivityClassroomEvaluationQuickBinding)bind(component, view, R.layout.activity_classroom_evaluation_quick);
  }
}
