/*
 * Holds the member-management layout's views as final fields, among them a select-all CheckBox, a
 * SmartRefreshLayout around a RecyclerView, an empty-state ImageView, a bottom LinearLayout with
 * four SupperTextView actions and a Space. It also keeps a MemberManagementTFragmentModel in
 * mModel. A subclass supplies setModel, and getModel reads the field back. Every inflate and bind
 * overload goes through ViewDataBinding with the fragment_member_management layout, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.MemberManagementTFragmentModel;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentMemberManagementBinding extends ViewDataBinding {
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
  public final SupperTextView tvBatchImport;

  @NonNull
  public final SupperTextView tvImportMember;

  @NonNull
  public final SupperTextView tvMemberGrouping;

  @NonNull
  public final SupperTextView tvRemove;

  @NonNull
  public final Space viewLoad;

  @Bindable
  protected MemberManagementTFragmentModel mModel;

  /**
   * The view arguments arrive already cast. FragmentMemberManagementBindingImpl takes each one
   * from a fixed slot of its bindings array and passes 0 local fields.
   */
  protected FragmentMemberManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkboxAll, ImageView ivNoData, LinearLayout llBottom,
      SmartRefreshLayout refresh, RecyclerView rvListCourse, SupperTextView tvBatchImport,
      SupperTextView tvImportMember,
      SupperTextView tvMemberGrouping, SupperTextView tvRemove, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxAll = checkboxAll;
    this.ivNoData = ivNoData;
    this.llBottom = llBottom;
    this.refresh = refresh;
    this.rvListCourse = rvListCourse;
    this.tvBatchImport = tvBatchImport;
    this.tvImportMember = tvImportMember;
    this.tvMemberGrouping = tvMemberGrouping;
    this.tvRemove = tvRemove;
    this.viewLoad = viewLoad;
  }

  /**
   * Left to the subclass, which decides whether storing a model also marks views dirty.
   */
  public abstract void setModel(@Nullable MemberManagementTFragmentModel model);

  @Nullable
  public MemberManagementTFragmentModel getModel() {
    return mModel;
  }

  /**
   * root may be null. attachToRoot chooses whether the inflated tree is added to it.
   */
  @NonNull
  public static FragmentMemberManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberManagementBinding>inflateInternal(inflater, R.layout.fragment_member_management, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the result unattached.
   */
  @NonNull
  public static FragmentMemberManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberManagementBinding>inflateInternal(inflater, R.layout.fragment_member_management, null, false, component);
  }

  /**
   * Binds a view tree that already exists instead of inflating a new one.
   */
  public static FragmentMemberManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_member_management.
    return (FragmentMemberManagementBinding)bind(component, view, R.layout.fragment_member_management);
  }
}
