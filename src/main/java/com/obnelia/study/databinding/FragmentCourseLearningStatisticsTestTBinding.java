/*
 * Holds typed references to the views of the course learning statistics test layout, plus the
 * bindable model, and builds instances either by inflating that layout or by attaching to a view
 * already inflated from it. Every factory path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_course_learning_statistics_test_t. Those build the
 * concrete subclass, which hands the located views to the protected constructor. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones that take it explicitly.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.CourseLearningStatisticsTModel;
import com.obnelia.study.view.SupperTextView;

/**
 * Abstract so that setModel is supplied by the subclass; callers work only with the public view
 * fields, getModel and the static factories.
 */
public abstract class FragmentCourseLearningStatisticsTestTBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final ImageView ivStudentIdSort;

  @NonNull
  public final ImageView ivStudentLearnProcessSort;

  @NonNull
  public final ImageView ivStudentLearnTimeSort;

  @NonNull
  public final ImageView ivTestAverageScoreSort;

  @NonNull
  public final LinearLayout llEditTop;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvOperationList;

  @NonNull
  public final LinearLayout rvOperationListView;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvBatch;

  @NonNull
  public final SupperTextView tvEdit;

  @NonNull
  public final SupperTextView tvLearnTime;

  @NonNull
  public final SupperTextView tvParticipationIn;

  @NonNull
  public final SupperTextView tvScore;

  @NonNull
  public final SupperTextView tvSerialNumber;

  @NonNull
  public final SupperTextView tvStudentId;

  @NonNull
  public final SupperTextView tvStudentName;

  @NonNull
  public final SupperTextView tvTestAverageScore;

  @NonNull
  public final View viewFooter;

  @NonNull
  public final Space viewLoad;

  /**
   * Read by getModel and written by the subclass's setModel; it stays null until a model is set,
   * so any reader must handle null.
   */
  @Bindable
  protected CourseLearningStatisticsTModel mModel;

  /**
   * Reached from the subclass constructor once the layout's views have been located. Each argument
   * is stored in the matching final field, so these references stay fixed for the binding's life.
   */
  protected FragmentCourseLearningStatisticsTestTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cb, CheckBox cbSelectAll, HorizontalScrollView hsv,
      ImageView ivNoData, ImageView ivScore, ImageView ivStudentIdSort,
      ImageView ivStudentLearnProcessSort, ImageView ivStudentLearnTimeSort,
      ImageView ivTestAverageScoreSort, LinearLayout llEditTop, LinearLayout llTop,
      SmartRefreshLayout refresh, RecyclerView rvList, RecyclerView rvOperationList,
      LinearLayout rvOperationListView, TitleBar title, SupperTextView tvBatch,
      SupperTextView tvEdit, SupperTextView tvLearnTime, SupperTextView tvParticipationIn,
      SupperTextView tvScore, SupperTextView tvSerialNumber, SupperTextView tvStudentId,
      SupperTextView tvStudentName, SupperTextView tvTestAverageScore, View viewFooter,
      Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.cbSelectAll = cbSelectAll;
    this.hsv = hsv;
    this.ivNoData = ivNoData;
    this.ivScore = ivScore;
    this.ivStudentIdSort = ivStudentIdSort;
    this.ivStudentLearnProcessSort = ivStudentLearnProcessSort;
    this.ivStudentLearnTimeSort = ivStudentLearnTimeSort;
    this.ivTestAverageScoreSort = ivTestAverageScoreSort;
    this.llEditTop = llEditTop;
    this.llTop = llTop;
    this.refresh = refresh;
    this.rvList = rvList;
    this.rvOperationList = rvOperationList;
    this.rvOperationListView = rvOperationListView;
    this.title = title;
    this.tvBatch = tvBatch;
    this.tvEdit = tvEdit;
    this.tvLearnTime = tvLearnTime;
    this.tvParticipationIn = tvParticipationIn;
    this.tvScore = tvScore;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStudentId = tvStudentId;
    this.tvStudentName = tvStudentName;
    this.tvTestAverageScore = tvTestAverageScore;
    this.viewFooter = viewFooter;
    this.viewLoad = viewLoad;
  }

  /**
   * Abstract because the implementation decides whether storing the model also marks views dirty
   * and schedules a rebind.
   */
  public abstract void setModel(@Nullable CourseLearningStatisticsTModel model);

  @Nullable
  public CourseLearningStatisticsTModel getModel() {
    return mModel;
  }

  /**
   * Follows LayoutInflater's rules: with attachToRoot true the inflated view is added to root,
   * with false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCourseLearningStatisticsTestTBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseLearningStatisticsTestTBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below; inflateInternal
    // inflates the layout id given and returns the binding built for it.
    return ViewDataBinding.<FragmentCourseLearningStatisticsTestTBinding>inflateInternal(inflater, R.layout.fragment_course_learning_statistics_test_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseLearningStatisticsTestTBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root view is unattached and has no parent layout
    // parameters yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCourseLearningStatisticsTestTBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseLearningStatisticsTestTBinding>inflateInternal(inflater, R.layout.fragment_course_learning_statistics_test_t, null, false, component);
  }

  /**
   * Attaches to a view that already holds this layout, such as one inflated elsewhere, instead of
   * inflating a new one.
   */
  public static FragmentCourseLearningStatisticsTestTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseLearningStatisticsTestTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_course_learning_statistics_test_t,
    // since ViewDataBinding.bind picks the binding class by the layout id given.
    return (FragmentCourseLearningStatisticsTestTBinding)bind(component, view, R.layout.fragment_course_learning_statistics_test_t);
  }
}
