/*
 * Declares the grouping quick-building layout's views as final public fields, plus a model slot
 * and static factories. The factories either inflate the layout or attach to a view already
 * inflated from it. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the matching overload that takes one.
 * That overload hands the layout resource id to ViewDataBinding. The concrete subclass supplies
 * setModel and the rebind logic, and passes the located views into the constructor.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.GroupingQuickBuildingCoursesFragmentSpocModel;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentRapidCoursesGroupingQuickBuildingSpocBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView btnGroupStudents;

  @NonNull
  public final ConstraintLayout clNotGrouped;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SupperTextView tvCurrentGroup;

  @NonNull
  public final SupperTextView tvExamName;

  @NonNull
  public final SupperTextView tvGroupNumber;

  @NonNull
  public final SupperTextView tvGroupNumberFlag;

  @Bindable
  protected GroupingQuickBuildingCoursesFragmentSpocModel mModel;

  /**
   * The views arrive already located from the subclass's mapBindings array. _localFieldCount goes
   * to ViewDataBinding to size its tracking of observed fields, and the subclass passes 0.
   */
  protected FragmentRapidCoursesGroupingQuickBuildingSpocBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SupperTextView btnGroupStudents,
      ConstraintLayout clNotGrouped, ConstraintLayout clTop, ImageView ivNoData,
      SmartRefreshLayout refresh, RecyclerView rvList, SupperTextView tvCurrentGroup,
      SupperTextView tvExamName, SupperTextView tvGroupNumber, SupperTextView tvGroupNumberFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGroupStudents = btnGroupStudents;
    this.clNotGrouped = clNotGrouped;
    this.clTop = clTop;
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvCurrentGroup = tvCurrentGroup;
    this.tvExamName = tvExamName;
    this.tvGroupNumber = tvGroupNumber;
    this.tvGroupNumberFlag = tvGroupNumberFlag;
  }

  /**
   * Abstract, so the concrete binding decides what setting a model does. The subclass only stores
   * it.
   */
  public abstract void setModel(
      @Nullable GroupingQuickBuildingCoursesFragmentSpocModel model);

  @Nullable
  public GroupingQuickBuildingCoursesFragmentSpocModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRapidCoursesGroupingQuickBuildingSpocBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true, the inflated view is added to root;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRapidCoursesGroupingQuickBuildingSpocBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates fragment_rapid_courses_grouping_quick_building_spoc and returns the
    // binding created for it, cast to this type.
    return ViewDataBinding.<FragmentRapidCoursesGroupingQuickBuildingSpocBinding>inflateInternal(inflater, R.layout.fragment_rapid_courses_grouping_quick_building_spoc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRapidCoursesGroupingQuickBuildingSpocBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRapidCoursesGroupingQuickBuildingSpocBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the returned view has no parent and no parent layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<FragmentRapidCoursesGroupingQuickBuildingSpocBinding>inflateInternal(inflater, R.layout.fragment_rapid_courses_grouping_quick_building_spoc, null, false, component);
  }

  public static FragmentRapidCoursesGroupingQuickBuildingSpocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRapidCoursesGroupingQuickBuildingSpocBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Obtains the binding for a view inflated from this layout. The cast holds only if the view
    // really comes from fragment_rapid_courses_grouping_quick_building_spoc.
    return (FragmentRapidCoursesGroupingQuickBuildingSpocBinding)bind(component, view, R.layout.fragment_rapid_courses_grouping_quick_building_spoc);
  }
}
