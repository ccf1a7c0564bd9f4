/*
 * Declares the typed view fields and model slot of the fragment_standard_course binding, with
 * static factories that inflate or bind that layout. The factories go through ViewDataBinding,
 * which picks the concrete binding by layout id; that binding's constructor passes the found views
 * here to be stored once.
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
import com.obnelia.study.model.StandardCourseModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_standard_course: the views with ids that StandardCourseFragment uses, and
 * the model variable set on it.
 */
public abstract class FragmentStandardCourseBinding extends ViewDataBinding {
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
   * Written by the subclass's setModel and read by getModel; null until a model is set.
   */
  @Bindable
  protected StandardCourseModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, handed to
   * ViewDataBinding unchanged.
   */
  protected FragmentStandardCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoData, SmartRefreshLayout refresh,
      RecyclerView rvListCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvListCourse = rvListCourse;
  }

  public abstract void setModel(@Nullable StandardCourseModel model);

  @Nullable
  public StandardCourseModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentStandardCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStandardCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentStandardCourseBinding>inflateInternal(inflater, R.layout.fragment_standard_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStandardCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStandardCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<FragmentStandardCourseBinding>inflateInternal(inflater, R.layout.fragment_standard_course, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as a fragment's view.
   */
  public static FragmentStandardCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStandardCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for the view.
    return (FragmentStandardCourseBinding)bind(component, view, R.layout.fragment_standard_course);
  }
}
