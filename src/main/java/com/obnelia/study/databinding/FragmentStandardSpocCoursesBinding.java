/*
 * Holds typed references to the three id'd views of fragment_standard_spoc_courses, plus a model
 * that may be null, and offers static inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload ends in
 * ViewDataBinding.bind, both returning the binding registered for that layout. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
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
import com.obnelia.study.model.StandardSpocCoursesModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_standard_spoc_courses: the views with ids that StandardSpocCoursesFragment
 * uses, and the model variable set on it.
 */
public abstract class FragmentStandardSpocCoursesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvListCourse;

  /**
   * This is null until setModel runs, and only the subclass setModel writes it; getModel returns
   * it as it is.
   */
  @Bindable
  protected StandardSpocCoursesModel mModel;

  /**
   * The subclass has already found and cast the views; _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  protected FragmentStandardSpocCoursesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoData, SmartRefreshLayout refresh,
      RecyclerView rvListCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvListCourse = rvListCourse;
  }

  /**
   * This is abstract so that the subclass can set its dirty bit and request a rebind along with
   * storing the value.
   */
  public abstract void setModel(@Nullable StandardSpocCoursesModel model);

  @Nullable
  public StandardSpocCoursesModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the new root view is added to root; with root null no parent layout
   * params are applied.
   */
  @NonNull
  public static FragmentStandardSpocCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStandardSpocCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is handed on as an Object and may be null.
    return ViewDataBinding.<FragmentStandardSpocCoursesBinding>inflateInternal(inflater, R.layout.fragment_standard_spoc_courses, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStandardSpocCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStandardSpocCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This inflates with no parent and unattached, so the caller must add the returned root view
    // somewhere itself.
    return ViewDataBinding.<FragmentStandardSpocCoursesBinding>inflateInternal(inflater, R.layout.fragment_standard_spoc_courses, null, false, component);
  }

  public static FragmentStandardSpocCoursesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStandardSpocCoursesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the result is cast to this abstract type.
    return (FragmentStandardSpocCoursesBinding)bind(component, view, R.layout.fragment_standard_spoc_courses);
  }
}
