/*
 * Declares the typed view fields for the group student info layout and the factories that inflate
 * or bind it. The layout declares no model variable, so the binding only exposes views: a
 * select-all CheckBox, a no-data image, a RecyclerView with a SmartRefreshLayout, a scoring row
 * and SupperTextView actions. Every factory funnels into the one layout id, and the non-deprecated
 * forms use the default DataBindingComponent.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentGroupStudentInfoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayoutCompat llScoring;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SupperTextView tvAddStudent;

  @NonNull
  public final SupperTextView tvClearStudent;

  /**
   * Each field is assigned once here; a subclass passes the views it located in parameter order,
   * and the fields cannot be replaced afterwards.
   */
  protected FragmentGroupStudentInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelectAll, ImageView ivNoData, LinearLayoutCompat llScoring,
      SmartRefreshLayout refresh, RecyclerView rvList, SupperTextView tvAddStudent,
      SupperTextView tvClearStudent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.ivNoData = ivNoData;
    this.llScoring = llScoring;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvAddStudent = tvAddStudent;
    this.tvClearStudent = tvClearStudent;
  }

  @NonNull
  public static FragmentGroupStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; when false root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the student info layout by id and returns its binding typed to this class.
    return ViewDataBinding.<FragmentGroupStudentInfoBinding>inflateInternal(inflater, R.layout.fragment_group_student_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupStudentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is detached and has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupStudentInfoBinding>inflateInternal(inflater, R.layout.fragment_group_student_info, null, false, component);
  }

  public static FragmentGroupStudentInfoBinding bind(@NonNull View view) {
    // Binds an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupStudentInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout id.
    return (FragmentGroupStudentInfoBinding)bind(component, view, R.layout.fragment_group_student_info);
  }
}
