/*
 * Declares the typed view holder for the fragment_inner_quick_classroom_t layout: one public final
 * field per view with an id, plus a bindable BaseViewModel. Its fields match
 * FragmentInnerQuickClassroomStudentBinding with clFloatBtn, cvAdd and ivAddBtn added. Callers get
 * instances from the static inflate and bind factories, which pass this layout id to the data
 * binding runtime. A concrete subclass fills the fields through the protected constructor and
 * implements setModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.view.SupperTextView;

/**
 * The fields are final and assigned once in the constructor, so each always refers to the same
 * view for the life of the binding.
 */
public abstract class FragmentInnerQuickClassroomTBinding extends ViewDataBinding {
  /**
   * clFloatBtn, cvAdd and ivAddBtn are the views this holder has beyond
   * FragmentInnerQuickClassroomStudentBinding.
   */
  @NonNull
  public final ConstraintLayout clFloatBtn;

  @NonNull
  public final ConstraintLayout clSearchCriteria;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout cvAdd;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ImageView ivAddBtn;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final ConstraintLayout llFloatingAction;

  @NonNull
  public final ProgressBar load2;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListLearningRecord;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SupperTextView tvActivity;

  @NonNull
  public final TextView tvClassRooms;

  @NonNull
  public final SupperTextView tvCourseware;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvExportDataInBatches;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final SupperTextView tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final SupperTextView tvSelectActivityType;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final Space viewLoad;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  /**
   * Set only by a subclass through setModel, so it stays null until then.
   */
  @Bindable
  protected BaseViewModel mModel;

  /**
   * Views arrive in alphabetical order of field name and are stored one to one. A subclass must
   * pass them in exactly this order, because several share a type and a swap would still compile.
   */
  protected FragmentInnerQuickClassroomTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFloatBtn, ConstraintLayout clSearchCriteria,
      ConstraintLayout clTop, ConstraintLayout cvAdd, EditText etSearch, ConstraintLayout footer,
      ImageView ivAddBtn, ImageView ivIcon, ImageView ivNoData, ImageView ivStatusIcon,
      ConstraintLayout llFloatingAction, ProgressBar load2, SmartRefreshLayout refresh,
      RecyclerView rvList, RecyclerView rvListLearningRecord, ImageView search,
      SupperTextView tvActivity, TextView tvClassRooms, SupperTextView tvCourseware,
      SupperTextView tvDropDown, TextView tvExpand, TextView tvExportDataInBatches, TextView tvLabel,
      SupperTextView tvName, TextView tvSave, SupperTextView tvSelectActivityType,
      TextView tvSelectTime, TextView tvSelectType, Space viewLoad, View viewSearch,
      View viewSearchDividingLine) {
    // _localFieldCount sizes the runtime's table of observed values and must equal the number of
    // observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFloatBtn = clFloatBtn;
    this.clSearchCriteria = clSearchCriteria;
    this.clTop = clTop;
    this.cvAdd = cvAdd;
    this.etSearch = etSearch;
    this.footer = footer;
    this.ivAddBtn = ivAddBtn;
    this.ivIcon = ivIcon;
    this.ivNoData = ivNoData;
    this.ivStatusIcon = ivStatusIcon;
    this.llFloatingAction = llFloatingAction;
    this.load2 = load2;
    this.refresh = refresh;
    this.rvList = rvList;
    this.rvListLearningRecord = rvListLearningRecord;
    this.search = search;
    this.tvActivity = tvActivity;
    this.tvClassRooms = tvClassRooms;
    this.tvCourseware = tvCourseware;
    this.tvDropDown = tvDropDown;
    this.tvExpand = tvExpand;
    this.tvExportDataInBatches = tvExportDataInBatches;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvSelectActivityType = tvSelectActivityType;
    this.tvSelectTime = tvSelectTime;
    this.tvSelectType = tvSelectType;
    this.viewLoad = viewLoad;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * Subclasses store the model and request a rebind; null is accepted by the annotation.
   */
  public abstract void setModel(@Nullable BaseViewModel model);

  @Nullable
  public BaseViewModel getModel() {
    // Returns whatever setModel last stored, possibly null.
    return mModel;
  }

  @NonNull
  public static FragmentInnerQuickClassroomTBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInnerQuickClassroomTBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentInnerQuickClassroomTBinding>inflateInternal(inflater, R.layout.fragment_inner_quick_classroom_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInnerQuickClassroomTBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInnerQuickClassroomTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the other factories, so every inflate path yields the same view structure.
    return ViewDataBinding.<FragmentInnerQuickClassroomTBinding>inflateInternal(inflater, R.layout.fragment_inner_quick_classroom_t, null, false, component);
  }

  @NonNull
  public static FragmentInnerQuickClassroomTBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_inner_quick_classroom_t layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInnerQuickClassroomTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view by layout id and casts the result to this type.
    return (FragmentInnerQuickClassroomTBinding)bind(component, view, R.layout.fragment_inner_quick_classroom_t);
  }
}
