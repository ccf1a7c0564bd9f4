/*
 * Declares the typed view fields and model slot of the fragment_rapid_set_up_course binding, plus
 * static factories that inflate or bind that layout. Each factory ends in ViewDataBinding, which
 * picks the concrete binding for the layout id; that binding's constructor hands the found views
 * to the constructor here, which stores them once in final fields.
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
import com.obnelia.study.model.RapidCourseSetUpModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_rapid_set_up_course: the views with ids that RapidCourseSetUpFragment uses,
 * and the model variable set on it.
 */
public abstract class FragmentRapidSetUpCourseBinding extends ViewDataBinding {
  /**
   * Passed in from the mapped bindings array and never reassigned.
   */
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvListCourse;

  /**
   * Written by the subclass's setModel and read back by getModel; null until a model is set.
   */
  @Bindable
  protected RapidCourseSetUpModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks and goes straight to
   * ViewDataBinding.
   */
  protected FragmentRapidSetUpCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoData, SmartRefreshLayout refresh,
      RecyclerView rvListCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvListCourse = rvListCourse;
  }

  public abstract void setModel(@Nullable RapidCourseSetUpModel model);

  @Nullable
  public RapidCourseSetUpModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRapidSetUpCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so it matches the four-argument form called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRapidSetUpCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentRapidSetUpCourseBinding>inflateInternal(inflater, R.layout.fragment_rapid_set_up_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRapidSetUpCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRapidSetUpCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view gets no layout parameters from a container and is not attached.
    return ViewDataBinding.<FragmentRapidSetUpCourseBinding>inflateInternal(inflater, R.layout.fragment_rapid_set_up_course, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as a fragment's view.
   */
  public static FragmentRapidSetUpCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRapidSetUpCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout's id, which selects the binding class built for the view.
    return (FragmentRapidSetUpCourseBinding)bind(component, view, R.layout.fragment_rapid_set_up_course);
  }
}
