/*
 * Base binding for the fragment_quick_course_in_class_t layout: it holds public final references
 * to its views and declares no model variable, so there is no setModel or getModel. The protected
 * constructor stores the references it is given; the caller must pass them in the declared order.
 * The static inflate and bind overloads all lead to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_quick_course_in_class_t, using DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentQuickCourseInClassTBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFinish;

  @NonNull
  public final ConstraintLayout clFloatBtn;

  @NonNull
  public final ConstraintLayout cvAdd;

  @NonNull
  public final ImageView ivAddBtn;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ConstraintLayout llOption;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final SupperTextView tvActivity;

  @NonNull
  public final SupperTextView tvClassroomAnalytics;

  @NonNull
  public final SupperTextView tvCourseware;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final SupperTextView tvMergeCheckIn;

  @NonNull
  public final Space viewLoad;

  /**
   * Views are matched by position, so swapping two arguments of the same type, such as two
   * SupperTextViews, would silently mix up the fields. _localFieldCount is handed on unchanged to
   * ViewDataBinding.
   */
  protected FragmentQuickCourseInClassTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFinish, ConstraintLayout clFloatBtn,
      ConstraintLayout cvAdd, ImageView ivAddBtn, ImageView ivNoData, ConstraintLayout llOption,
      SmartRefreshLayout refresh, RecyclerView rvClass, SupperTextView tvActivity,
      SupperTextView tvClassroomAnalytics, SupperTextView tvCourseware, TextView tvFinish,
      SupperTextView tvMergeCheckIn, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFinish = clFinish;
    this.clFloatBtn = clFloatBtn;
    this.cvAdd = cvAdd;
    this.ivAddBtn = ivAddBtn;
    this.ivNoData = ivNoData;
    this.llOption = llOption;
    this.refresh = refresh;
    this.rvClass = rvClass;
    this.tvActivity = tvActivity;
    this.tvClassroomAnalytics = tvClassroomAnalytics;
    this.tvCourseware = tvCourseware;
    this.tvFinish = tvFinish;
    this.tvMergeCheckIn = tvMergeCheckIn;
    this.viewLoad = viewLoad;
  }

  @NonNull
  public static FragmentQuickCourseInClassTBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent and attachToRoot false, so the root view
    // is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQuickCourseInClassTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickCourseInClassTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the binding. attachToRoot behaves as in
    // LayoutInflater.mBinding.
    return ViewDataBinding.<FragmentQuickCourseInClassTBinding>inflateInternal(inflater, R.layout.fragment_quick_course_in_class_t, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQuickCourseInClassTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout params from a container.
    return ViewDataBinding.<FragmentQuickCourseInClassTBinding>inflateInternal(inflater, R.layout.fragment_quick_course_in_class_t, null, false, component);
  }

  public static FragmentQuickCourseInClassTBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickCourseInClassTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_quick_course_in_class_t, because the base bind
    // looks the binding up by that layout id.
    return (FragmentQuickCourseInClassTBinding)bind(component, view, R.layout.fragment_quick_course_in_class_t);
  }
}
