/*
 * Gives typed access to six views of fragment_classroom_evaluation_t_info: a CheckBox, an
 * ImageView, a SmartRefreshLayout, a RecyclerView, a SupperTextView and a Space. Each static
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload ends in ViewDataBinding.bind with the same id. Callers that omit a component get
 * DataBindingUtil's default. No model variable is declared, so the binding carries views only.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_classroom_evaluation_t_info: the views with ids that
 * ClassRoomEvaluationTFragment uses.
 */
public abstract class FragmentClassroomEvaluationTInfoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SupperTextView tvBatchScore;

  @NonNull
  public final Space viewLoad;

  /**
   * Parameter order must match the order in which the subclass passes views from its bindings
   * array, slots 1 through 6.
   */
  protected FragmentClassroomEvaluationTInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelectAll, ImageView ivNoData, SmartRefreshLayout refresh,
      RecyclerView rvList, SupperTextView tvBatchScore, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvBatchScore = tvBatchScore;
    this.viewLoad = viewLoad;
  }

  /**
   * Passing a parent lets the root's layout parameters be generated from it even when attachToRoot
   * is false.
   */
  @NonNull
  public static FragmentClassroomEvaluationTInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassroomEvaluationTInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassroomEvaluationTInfoBinding>inflateInternal(inflater, R.layout.fragment_classroom_evaluation_t_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentClassroomEvaluationTInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassroomEvaluationTInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassroomEvaluationTInfoBinding>inflateInternal(inflater, R.layout.fragment_classroom_evaluation_t_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentClassroomEvaluationTInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassroomEvaluationTInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentClassroomEvaluationTInfoBinding)bind(component, view, R.layout.fragment_classroom_evaluation_t_info);
  }
}
