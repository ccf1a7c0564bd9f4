/*
 * Abstract binding for the course-grouping screen layout. It holds typed references to the
 * eighteen ID-carrying views of that layout, plus a bindable model slot. Its static inflate and
 * bind methods all route to ViewDataBinding, which builds the concrete binding for
 * R.layout.activity_common_courses_grouping_for_classroom_spoc_t. Callers inflate or bind once,
 * then read the public view fields and call setModel. The model setter is abstract, so the
 * subclass decides what storing a model triggers.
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

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.GroupingQuickBuildingCoursesFragmentSpocModelT;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityCommonCoursesGroupingForClassroomSpocTBinding extends ViewDataBinding {
  /**
   * Each view field is final, is assigned once in the constructor, and points at a view inside the
   * bound tree.
   */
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

  /**
   * The refresh container and rvList work together with ivNoData and clNotGrouped as separate
   * regions of the list area; all of them exist in the tree at once.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar title;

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

  /**
   * Current model, null until setModel runs; getModel reads it back.
   */
  @Bindable
  protected GroupingQuickBuildingCoursesFragmentSpocModelT mModel;

  /**
   * Receives views that the subclass has already located, in the alphabetical order of the fields.
   * _localFieldCount is passed to ViewDataBinding for observable-field tracking.
   */
  protected ActivityCommonCoursesGroupingForClassroomSpocTBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SupperTextView btnGroupStudents, CheckBox cbSelectAll,
      ConstraintLayout clFloatBtn, ConstraintLayout clNotGrouped, ConstraintLayout clTop,
      ConstraintLayout cvAdd, ImageView ivAddBtn, ImageView ivNoData, LinearLayout llBottom,
      SmartRefreshLayout refresh, RecyclerView rvList, TitleBar title,
      SupperTextView tvCurrentGroup, SupperTextView tvDefineGroup, SupperTextView tvExamName,
      SupperTextView tvGroupNumber, SupperTextView tvGroupNumberFlag,
      SupperTextView tvOneClickGrouping) {
    // Must run first so the base class holds the root before any field is used.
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
    this.title = title;
    this.tvCurrentGroup = tvCurrentGroup;
    this.tvDefineGroup = tvDefineGroup;
    this.tvExamName = tvExamName;
    this.tvGroupNumber = tvGroupNumber;
    this.tvGroupNumberFlag = tvGroupNumberFlag;
    this.tvOneClickGrouping = tvOneClickGrouping;
  }

  /**
   * Implemented by the subclass, which decides whether storing a model also schedules a rebind.
   */
  public abstract void setModel(
      @Nullable GroupingQuickBuildingCoursesFragmentSpocModelT model);

  @Nullable
  public GroupingQuickBuildingCoursesFragmentSpocModelT getModel() {
    // Returns the stored reference as is, or null if no model has been set.
    return mModel;
  }

  @NonNull
  public static ActivityCommonCoursesGroupingForClassroomSpocTBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * It is not supposed to be called by app developers.
   * Consider using {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ActivityCommonCoursesGroupingForClassroomSpocTBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. The returned binding still refers
    // to the layout's own root view.
    return ViewDataBinding.<ActivityCommonCoursesGroupingForClassroomSpocTBinding>inflateInternal(inflater, R.layout.activity_common_courses_grouping_for_classroom_spoc_t, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonCoursesGroupingForClassroomSpocTBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root is attached nowhere. Its layout_ attributes
    // get no parent LayoutParams until the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * It is not supposed to be called by app developers.
   * Consider using {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ActivityCommonCoursesGroupingForClassroomSpocTBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag match the no-parent overload above.
    return ViewDataBinding.<ActivityCommonCoursesGroupingForClassroomSpocTBinding>inflateInternal(inflater, R.layout.activity_common_courses_grouping_for_classroom_spoc_t, null, false, component);
  }

  public static ActivityCommonCoursesGroupingForClassroomSpocTBinding bind(@NonNull View view) {
    // Meant for a view that was inflated from this layout, since the layout ID selects the binding
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * It is not supposed to be called by app developers.
   * Consider using {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityCommonCoursesGroupingForClassroomSpocTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID passed here decides which concrete binding is built for the view; the cast
    // then narrows it to this type.
    return (ActivityCommonCoursesGroupingForClassroomSpocTBinding)bind(component, view, R.layout.activity_common_courses_grouping_for_classroom_spoc_t);
  }
}
