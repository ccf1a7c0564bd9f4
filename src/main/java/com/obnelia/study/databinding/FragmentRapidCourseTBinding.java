/*
 * Exposes three views of the fragment_rapid__course_t layout and its bindable model, with static
 * factories to inflate the layout or bind to an existing view. The protected constructor copies
 * the views into final fields. A subclass implements setModel and writes mModel, which getModel
 * returns. Every factory resolves to inflateInternal or bind with that layout id, using the
 * default component when none is given.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.model.RapidCourseSetUpModelT;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_rapid__course_t: the views FragmentRapidCourseTBindingImpl passes in this
 * order, and the model variable.
 */
public abstract class FragmentRapidCourseTBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvListCourse;

  /**
   * Null until setModel is called.
   */
  @Bindable
  protected RapidCourseSetUpModelT mModel;

  /**
   * Parameters are stored in the order given, so a subclass must pass the three views in this
   * order.
   */
  protected FragmentRapidCourseTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoData, SmartRefreshLayout refresh, RecyclerView rvListCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvListCourse = rvListCourse;
  }

  public abstract void setModel(@Nullable RapidCourseSetUpModelT model);

  @Nullable
  public RapidCourseSetUpModelT getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRapidCourseTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRapidCourseTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is only honoured with a non-null root; when a root is given, its layout params
    // are applied either way.
    return ViewDataBinding.<FragmentRapidCourseTBinding>inflateInternal(inflater, R.layout.fragment_rapid__course_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRapidCourseTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRapidCourseTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRapidCourseTBinding>inflateInternal(inflater, R.layout.fragment_rapid__course_t, null, false, component);
  }

  public static FragmentRapidCourseTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRapidCourseTBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id to this type.
    return (FragmentRapidCourseTBinding)bind(component, view, R.layout.fragment_rapid__course_t);
  }
}
