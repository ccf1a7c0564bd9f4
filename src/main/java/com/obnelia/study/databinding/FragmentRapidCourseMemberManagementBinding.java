/*
 * Holds typed references to eleven views of fragment_rapid_course_member_management and a bindable
 * model, and offers static factories to inflate the layout or bind to an already inflated view.
 * The protected constructor fills the final fields from its arguments. A subclass must implement
 * setModel and is the one that writes mModel, which getModel only reads. Every factory resolves to
 * inflateInternal or bind with the layout id, taking the default DataBindingComponent when none is
 * given.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.model.RapidCourseMemberManagementTFragmentModel;
import com.obnelia.study.view.SupperTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_rapid_course_member_management: the views with ids that
 * RapidCourseMemberManagementFragment uses, and the model variable set on it.
 */
public abstract class FragmentRapidCourseMemberManagementBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxAll;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvListCourse;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SupperTextView tvBatchImport;

  @NonNull
  public final SupperTextView tvImportMember;

  @NonNull
  public final SupperTextView tvJoinTheReview;

  @NonNull
  public final SupperTextView tvRemove;

  /**
   * viewLoad is a Space, so it takes up room in the layout without drawing anything.
   */
  @NonNull
  public final Space viewLoad;

  /**
   * Null until setModel runs; the subclass notifies observers when it changes.
   */
  @Bindable
  protected RapidCourseMemberManagementTFragmentModel mModel;

  /**
   * Order matters: four SupperTextView and two ImageView parameters sit among the others, so a
   * caller that swaps them still compiles but wires the wrong view to the field.
   * FragmentRapidCourseMemberManagementBindingImpl passes them in the order of its id table, slots
   * 1 to 11.
   */
  protected FragmentRapidCourseMemberManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkboxAll, ImageView ivNoData, LinearLayout llBottom,
      SmartRefreshLayout refresh, RecyclerView rvListCourse, ImageView search,
      SupperTextView tvBatchImport, SupperTextView tvImportMember, SupperTextView tvJoinTheReview,
      SupperTextView tvRemove, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxAll = checkboxAll;
    this.ivNoData = ivNoData;
    this.llBottom = llBottom;
    this.refresh = refresh;
    this.rvListCourse = rvListCourse;
    this.search = search;
    this.tvBatchImport = tvBatchImport;
    this.tvImportMember = tvImportMember;
    this.tvJoinTheReview = tvJoinTheReview;
    this.tvRemove = tvRemove;
    this.viewLoad = viewLoad;
  }

  /**
   * FragmentRapidCourseMemberManagementBindingImpl stores the model, flags it dirty, notifies
   * observers and requests a rebind.
   */
  public abstract void setModel(@Nullable RapidCourseMemberManagementTFragmentModel model);

  @Nullable
  public RapidCourseMemberManagementTFragmentModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRapidCourseMemberManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRapidCourseMemberManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only has effect with a non-null root; with true, the inflated tree is added to
    // that root.
    return ViewDataBinding.<FragmentRapidCourseMemberManagementBinding>inflateInternal(inflater, R.layout.fragment_rapid_course_member_management, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRapidCourseMemberManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRapidCourseMemberManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the tree stays detached and no parent layout params are applied.
    return ViewDataBinding.<FragmentRapidCourseMemberManagementBinding>inflateInternal(inflater, R.layout.fragment_rapid_course_member_management, null, false, component);
  }

  public static FragmentRapidCourseMemberManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRapidCourseMemberManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from this layout and casts it to this type.
    return (FragmentRapidCourseMemberManagementBinding)bind(component, view, R.layout.fragment_rapid_course_member_management);
  }
}
