/*
 * Abstract data binding for the fragment_homework_spoc_rapid_course_t layout. It exposes the
 * layout's eight views as final fields and holds a @Bindable
 * RapidCourseHomeworkFragmentSpocModelT. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, falling back to DataBindingUtil's
 * default component when none is passed. A subclass implements setModel and the view updates.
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
import com.obnelia.study.model.RapidCourseHomeworkFragmentSpocModelT;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentHomeworkSpocRapidCourseTBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  /**
   * Null until setModel runs; getModel returns it as is.
   */
  @Bindable
  protected RapidCourseHomeworkFragmentSpocModelT mModel;

  /**
   * The base class takes the component, the root and the count of observed fields; the views are
   * stored unchanged for callers to use directly.
   */
  protected FragmentHomeworkSpocRapidCourseTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivNoData, SmartRefreshLayout refresh,
      RecyclerView rvList, ImageView search, SupperTextView tvDropDown, View viewSearch,
      View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvList = rvList;
    this.search = search;
    this.tvDropDown = tvDropDown;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * Declared without a body here, so each concrete subclass decides how the model reaches the
   * views.
   */
  public abstract void setModel(@Nullable RapidCourseHomeworkFragmentSpocModelT model);

  @Nullable
  public RapidCourseHomeworkFragmentSpocModelT getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentHomeworkSpocRapidCourseTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeworkSpocRapidCourseTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_homework_spoc_rapid_course_t and returns its binding as this
    // type.
    return ViewDataBinding.<FragmentHomeworkSpocRapidCourseTBinding>inflateInternal(inflater, R.layout.fragment_homework_spoc_rapid_course_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeworkSpocRapidCourseTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeworkSpocRapidCourseTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left unattached.
    return ViewDataBinding.<FragmentHomeworkSpocRapidCourseTBinding>inflateInternal(inflater, R.layout.fragment_homework_spoc_rapid_course_t, null, false, component);
  }

  @NonNull
  public static FragmentHomeworkSpocRapidCourseTBinding bind(@NonNull View view) {
    // Binds an existing view tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeworkSpocRapidCourseTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated fragment_homework_spoc_rapid_course_t layout for this
    // cast to match.
    return (FragmentHomeworkSpocRapidCourseTBinding)bind(component, view, R.layout.fragment_homework_spoc_rapid_course_t);
  }
}
