/*
 * Declares typed handles for two ImageViews, a SmartRefreshLayout, a RecyclerView and a
 * SupperTextView, plus one bindable model property of type ClassGroupingStudentListModel. The
 * concrete binding supplies setModel and writes mModel, while getModel here only reads it back, so
 * the getter returns null until setModel has run. The static inflate and bind overloads all reach
 * inflateInternal or the base bind with the fragment_classgrouping_student_info layout id.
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
import com.obnelia.study.model.ClassGroupingStudentListModel;
import com.obnelia.study.view.SupperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_classgrouping_student_info: the views with ids that
 * ClassGroupingStudentInfoFragment uses, and the model variable set on it.
 */
public abstract class FragmentClassgroupingStudentInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvOne;

  @NonNull
  public final SupperTextView tvJoinCurrentGroup;

  @Bindable
  protected ClassGroupingStudentListModel mModel;

  /**
   * The five views arrive already looked up and cast, in this parameter order; _localFieldCount is
   * how many observable fields the base class watches.
   */
  protected FragmentClassgroupingStudentInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoData, ImageView ivSearch, SmartRefreshLayout refresh,
      RecyclerView rvOne, SupperTextView tvJoinCurrentGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.ivSearch = ivSearch;
    this.refresh = refresh;
    this.rvOne = rvOne;
    this.tvJoinCurrentGroup = tvJoinCurrentGroup;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a pass; null is accepted.
   */
  public abstract void setModel(@Nullable ClassGroupingStudentListModel model);

  @Nullable
  public ClassGroupingStudentListModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentClassgroupingStudentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the process-wide default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassgroupingStudentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassgroupingStudentInfoBinding>inflateInternal(inflater, R.layout.fragment_classgrouping_student_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassgroupingStudentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassgroupingStudentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassgroupingStudentInfoBinding>inflateInternal(inflater, R.layout.fragment_classgrouping_student_info, null, false, component);
  }

  public static FragmentClassgroupingStudentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassgroupingStudentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already the root of this layout instead of inflating a new tree.
    return (FragmentClassgroupingStudentInfoBinding)bind(component, view, R.layout.fragment_classgrouping_student_info);
  }
}
