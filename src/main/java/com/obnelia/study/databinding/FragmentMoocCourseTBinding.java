/*
 * Holds the course-list layout's views as final fields: a search EditText with search and delete
 * ImageViews, a SupperTextView drop-down, two plain Views, a SmartRefreshLayout, a RecyclerView
 * and an empty-state ImageView. It also keeps a MoocCourseModelT in mModel, which a subclass sets
 * through the abstract setModel and getModel returns. Every inflate and bind overload ends in
 * ViewDataBinding with the fragment_mooc_course_t layout, and the short overloads add
 * DataBindingUtil.getDefaultComponent().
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.MoocCourseModelT;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentMoocCourseTBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvListCourse;

  @NonNull
  public final ImageView search;

  /**
   * tvDelete is an ImageView despite its prefix, so callers must treat it as one.
   */
  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  @Bindable
  protected MoocCourseModelT mModel;

  /**
   * The arguments must arrive in this order, already cast to these types, and _localFieldCount is
   * passed unchanged to ViewDataBinding.
   */
  protected FragmentMoocCourseTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivNoData, SmartRefreshLayout refresh, RecyclerView rvListCourse,
      ImageView search, ImageView tvDelete, SupperTextView tvDropDown, View viewSearch,
      View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvListCourse = rvListCourse;
    this.search = search;
    this.tvDelete = tvDelete;
    this.tvDropDown = tvDropDown;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * Each subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setModel(@Nullable MoocCourseModelT model);

  @Nullable
  public MoocCourseModelT getModel() {
    return mModel;
  }

  /**
   * root may be null. attachToRoot controls whether the inflated tree is added to it.
   */
  @NonNull
  public static FragmentMoocCourseTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoocCourseTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoocCourseTBinding>inflateInternal(inflater, R.layout.fragment_mooc_course_t, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static FragmentMoocCourseTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoocCourseTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoocCourseTBinding>inflateInternal(inflater, R.layout.fragment_mooc_course_t, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating one.
   */
  public static FragmentMoocCourseTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoocCourseTBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_mooc_course_t.
    return (FragmentMoocCourseTBinding)bind(component, view, R.layout.fragment_mooc_course_t);
  }
}
