/*
 * Declares the views of the extended grouping quick-building layout as final public fields, along
 * with a model slot and static factories that inflate or bind that layout. Beyond the basic
 * grouping screen, it includes a select-all check box, define-group and one-click-grouping texts,
 * a bottom bar, and add and floating button areas. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one. That
 * overload passes fragment_rapid_courses_grouping_quick_building_spoc_t to ViewDataBinding. The
 * concrete subclass supplies setModel and the rebind logic.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.GroupingQuickBuildingCoursesFragmentSpocModelT;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentRapidCoursesGroupingQuickBuildingSpocTBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView btnGroupStudents;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ConstraintLayout clFloatBtn;

  @NonNull
  public final ConstraintLayout clNotGrouped;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout cvAdd;

  @NonNull
  public final ImageView ivAddBtn;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SupperTextView tvCurrentGroup;

  @NonNull
  public final SupperTextView tvDefineGroup;

  @NonNull
  public final SupperTextView tvExamName;

  @NonNull
  public final SupperTextView tvGroupNumber;

  @NonNull
  public final SupperTextView tvGroupNumberFlag;

  @NonNull
  public final SupperTextView tvOneClickGrouping;

  @Bindable
  protected GroupingQuickBuildingCoursesFragmentSpocModelT mModel;

  /**
   * The subclass passes views taken from its mapBindings array in exactly this parameter order, so
   * adding or moving a parameter here requires the same change in its argument list.
   * _localFieldCount goes to ViewDataBinding, and the subclass passes 0.
   */
  protected FragmentRapidCoursesGroupingQuickBuildingSpocTBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SupperTextView btnGroupStudents, CheckBox cbSelectAll,
      ConstraintLayout clFloatBtn, ConstraintLayout clNotGrouped, ConstraintLayout clTop,
      ConstraintLayout cvAdd, ImageView ivAddBtn, ImageView ivNoData, LinearLayout llBottom,
      SmartRefreshLayout refresh, RecyclerView rvList, SupperTextView tvCurrentGroup,
      SupperTextView tvDefineGroup, SupperTextView tvExamName, SupperTextView tvGroupNumber,
      SupperTextView tvGroupNumberFlag, SupperTextView tvOneClickGrouping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGroupStudents = btnGroupStudents;
    this.cbSelectAll = cbSelectAll;
    this.clFloatBtn = clFloatBtn;
    this.clNotGrouped = clNotGrouped;
    this.clTop = clTop;
    this.cvAdd = cvAdd;
    this.ivAddBtn = ivAddBtn;
    this.ivNoData = ivNoData;
    this.llBottom = llBottom;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvCurrentGroup = tvCurrentGroup;
    this.tvDefineGroup = tvDefineGroup;
    this.tvExamName = tvExamName;
    this.tvGroupNumber = tvGroupNumber;
    this.tvGroupNumberFlag = tvGroupNumberFlag;
    this.tvOneClickGrouping = tvOneClickGrouping;
  }

  /**
   * Abstract, so the concrete binding decides what storing a model involves. The subclass only
   * keeps the reference.
   */
  public abstract void setModel(
      @Nullable GroupingQuickBuildingCoursesFragmentSpocModelT model);

  @Nullable
  public GroupingQuickBuildingCoursesFragmentSpocModelT getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRapidCoursesGroupingQuickBuildingSpocTBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true, the new view joins root; with false,
    // root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRapidCoursesGroupingQuickBuildingSpocTBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the _t layout resource and returns its binding, cast to this type.
    return ViewDataBinding.<FragmentRapidCoursesGroupingQuickBuildingSpocTBinding>inflateInternal(inflater, R.layout.fragment_rapid_courses_grouping_quick_building_spoc_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRapidCoursesGroupingQuickBuildingSpocTBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRapidCoursesGroupingQuickBuildingSpocTBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false means the view has no parent and no parent layout parameters until
    // the caller adds it.
    return ViewDataBinding.<FragmentRapidCoursesGroupingQuickBuildingSpocTBinding>inflateInternal(inflater, R.layout.fragment_rapid_courses_grouping_quick_building_spoc_t, null, false, component);
  }

  public static FragmentRapidCoursesGroupingQuickBuildingSpocTBinding bind(@NonNull View view) {
    // Uses the default component for a view that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRapidCoursesGroupingQuickBuildingSpocTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from the _t layout. The cast holds only for views
    // from that layout.
    return (FragmentRapidCoursesGroupingQuickBuildingSpocTBinding)bind(component, view, R.layout.fragment_rapid_courses_grouping_quick_building_spoc_t);
  }
}
