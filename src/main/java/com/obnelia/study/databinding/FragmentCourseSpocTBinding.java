/*
 * Holds the views of the SPOC course list layout, with its search box, plus the bindable
 * AllCourseSpocModelT. It creates instances by inflating R.layout.fragment_course_spoc_t or by
 * binding a view built from it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those end in
 * inflateInternal or ViewDataBinding.bind, which build the concrete subclass that passes the
 * located views to the protected constructor.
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
import com.obnelia.study.model.AllCourseSpocModelT;

public abstract class FragmentCourseSpocTBinding extends ViewDataBinding {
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

  @NonNull
  public final View viewSearch;

  /**
   * Model whose mKeyword the subclass shows in etSearch and writes back as the user types; null
   * until setModel is called, and getModel returns it as is.
   */
  @Bindable
  protected AllCourseSpocModelT mModel;

  protected FragmentCourseSpocTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivNoData, SmartRefreshLayout refresh, RecyclerView rvListCourse,
      ImageView search, View viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvListCourse = rvListCourse;
    this.search = search;
    this.viewSearch = viewSearch;
  }

  /**
   * The implementation marks the model dirty and schedules a rebind, so setting a model refreshes
   * the search field.
   */
  public abstract void setModel(@Nullable AllCourseSpocModelT model);

  @Nullable
  public AllCourseSpocModelT getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentCourseSpocTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseSpocTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attach rules follow LayoutInflater: with attachToRoot false, root only lends its layout
    // parameters.
    return ViewDataBinding.<FragmentCourseSpocTBinding>inflateInternal(inflater, R.layout.fragment_course_spoc_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseSpocTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseSpocTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view comes back unattached.
    return ViewDataBinding.<FragmentCourseSpocTBinding>inflateInternal(inflater, R.layout.fragment_course_spoc_t, null, false, component);
  }

  public static FragmentCourseSpocTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseSpocTBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_course_spoc_t, since the binding
    // class is chosen by that layout id.
    return (FragmentCourseSpocTBinding)bind(component, view, R.layout.fragment_course_spoc_t);
  }
}
