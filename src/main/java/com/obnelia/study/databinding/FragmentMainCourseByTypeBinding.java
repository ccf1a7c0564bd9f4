/*
 * Holds the search field, two image views, the refresh container and the course list of
 * fragment_main_course_by_type, plus a bindable CourseFragmentModel. The views arrive through the
 * constructor in the subclass's array order and stay fixed. The model stays null until the
 * subclass's setModel stores one. The static inflate and bind methods supply this layout id to
 * ViewDataBinding and cast what it returns.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.model.CourseFragmentModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_main_course_by_type: the views with ids that CourseMoocFragment uses, and
 * the model variable set on it.
 */
public abstract class FragmentMainCourseByTypeBinding extends ViewDataBinding {
  /**
   * The subclass binds this view two ways to the model's keyword; the other view fields are plain
   * id lookups.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvListCourse;

  /**
   * Written by the subclass's setModel, and read by getModel and by the subclass's executeBindings
   * and text listener.
   */
  @Bindable
  protected CourseFragmentModel mModel;

  protected FragmentMainCourseByTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivNoData, ImageView ivScan,
      SmartRefreshLayout refresh, RecyclerView rvListCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.ivScan = ivScan;
    this.refresh = refresh;
    this.rvListCourse = rvListCourse;
  }

  /**
   * Null is accepted, and the subclass then shows empty search text.
   */
  public abstract void setModel(@Nullable CourseFragmentModel model);

  @Nullable
  public CourseFragmentModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMainCourseByTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainCourseByTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainCourseByTypeBinding>inflateInternal(inflater, R.layout.fragment_main_course_by_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainCourseByTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainCourseByTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainCourseByTypeBinding>inflateInternal(inflater, R.layout.fragment_main_course_by_type, null, false, component);
  }

  public static FragmentMainCourseByTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainCourseByTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding ViewDataBinding returns for this layout's view to this type.
    return (FragmentMainCourseByTypeBinding)bind(component, view, R.layout.fragment_main_course_by_type);
  }
}
