/*
 * Exposes seven views of the fragment_main_course_spoc layout as public final fields and holds a
 * CourseSpocModel variable. The inflate and bind factories all resolve that layout id through
 * ViewDataBinding.inflateInternal or bind. When the caller gives no binding component, they use
 * the default one. The constructor just stores the views the implementation has already located.
 * setModel is left abstract, and getModel returns the stored model or null.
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

import com.obnelia.study.view.SupperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.CourseSpocModel;

public abstract class FragmentMainCourseSpocBinding extends ViewDataBinding {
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
  public final SupperTextView tvDropDown;

  @NonNull
  public final View viewSearch;

  /**
   * The implementation reads this in executeBindings and in its inverse text listener; only
   * setModel replaces it.
   */
  @Bindable
  protected CourseSpocModel mModel;

  /**
   * The Spoc implementation passes 1 here, reserving one slot for observing the model's keyword
   * LiveData.
   */
  protected FragmentMainCourseSpocBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivNoData, SmartRefreshLayout refresh,
      RecyclerView rvListCourse, ImageView search, SupperTextView tvDropDown, View viewSearch) {
    super( _bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvListCourse = rvListCourse;
    this.search = search;
    this.tvDropDown = tvDropDown;
    this.viewSearch = viewSearch;
  }

  /**
   * The implementation stores the model, sets its dirty bit, notifies observers of this binding
   * and requests a rebind; null leaves the search field empty and the clear icon hidden.
   */
  public abstract void setModel(@Nullable CourseSpocModel model);

  @Nullable
  public CourseSpocModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMainCourseSpocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainCourseSpocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object _bindingComponent) {
    // parent is used for layout params, and the root is added to it only when attachToParent is
    // true.
    return ViewDataBinding.<FragmentMainCourseSpocBinding>inflateInternal(inflater, R.layout.fragment_main_course_spoc, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  public static FragmentMainCourseSpocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainCourseSpocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates detached with no parent, so the caller is responsible for adding the root to a
    // container.
    return ViewDataBinding.<FragmentMainCourseSpocBinding>inflateInternal(inflater, R.layout.fragment_main_course_spoc, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentMainCourseSpocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainCourseSpocBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view passed must be the root of fragment_main_course_spoc, or the cast to this binding
    // type fails.
    return (FragmentMainCourseSpocBinding)bind(_bindingComponent, view, R.layout.fragment_main_course_spoc);
  }
}
