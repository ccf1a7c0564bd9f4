/*
 * Gives typed access to the views of the fragment_creator_main_course_t layout and holds a course
 * model variable. Callers get an instance through an inflate or bind factory, and each factory
 * resolves to a ViewDataBinding call with this layout's resource id. The concrete subclass then
 * finds the four views, passes them to the constructor and implements setModel. The model is only
 * stored here, and getModel returns whatever was last set, or null before any set.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.model.CourseSpocModelT;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_creator_main_course_t: the views with ids that CreatorMainBarCourseFragmentT
 * uses, and the model variable set on it.
 */
public abstract class FragmentCreatorMainCourseTBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Space viewLoad;

  /**
   * Written by the subclass's setModel and read back by getModel; it stays null until the first
   * call.
   */
  @Bindable
  protected CourseSpocModelT mModel;

  /**
   * The view references come in already resolved by the subclass and stay fixed for the life of
   * the binding. _localFieldCount is the number of observable fields the base class tracks.
   */
  protected FragmentCreatorMainCourseTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoData, SmartRefreshLayout refresh, RecyclerView rvList,
      Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvList = rvList;
    this.viewLoad = viewLoad;
  }

  public abstract void setModel(@Nullable CourseSpocModelT model);

  @Nullable
  public CourseSpocModelT getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentCreatorMainCourseTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component. With attachToRoot false, a given parent only
    // supplies layout params and the root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatorMainCourseTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id so the data binding library builds the binding that matches
    // fragment_creator_main_course_t.
    return ViewDataBinding.<FragmentCreatorMainCourseTBinding>inflateInternal(inflater, R.layout.fragment_creator_main_course_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatorMainCourseTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatorMainCourseTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // parent itself.
    return ViewDataBinding.<FragmentCreatorMainCourseTBinding>inflateInternal(inflater, R.layout.fragment_creator_main_course_t, null, false, component);
  }

  public static FragmentCreatorMainCourseTBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatorMainCourseTBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of fragment_creator_main_course_t, and the result is cast to
    // this binding type.
    return (FragmentCreatorMainCourseTBinding)bind(component, view, R.layout.fragment_creator_main_course_t);
  }
}
