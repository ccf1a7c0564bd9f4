/*
 * Exposes the views of the fragment_achievements_tab_operation layout as typed, non-null public
 * final fields. These are the same view set and types as the exam tab binding. The inflate
 * overloads build the layout and the bind overloads wrap an existing view; both go through
 * ViewDataBinding helpers that yield FragmentAchievementsTabOperationBindingImpl, which collects
 * the views and passes them to the protected constructor. No binding variables are declared, so
 * calling code populates the list, header texts and footer directly.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Abstract: FragmentAchievementsTabOperationBindingImpl supplies the located views through the
 * protected constructor.
 */
public abstract class FragmentAchievementsTabOperationBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so the binding stays tied to
   * the one view tree it was created from.
   */
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ConstraintLayout load;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SupperTextView tvBatchEdit;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final SupperTextView tvExport;

  @NonNull
  public final SupperTextView tvFinalScore;

  @NonNull
  public final SupperTextView tvNumberOfSubmissions;

  @NonNull
  public final SupperTextView tvSerialNumber;

  @NonNull
  public final SupperTextView tvStudentName;

  @NonNull
  public final SupperTextView tvStudentNumber;

  @NonNull
  public final SupperTextView tvTotalHomeworkScore;

  @NonNull
  public final SupperTextView tvTotalJobs;

  @NonNull
  public final View viewFooter;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  /**
   * Copies each view into its field; _localFieldCount is the number of observable fields the base
   * class tracks, and the subclass passes 0.
   */
  protected FragmentAchievementsTabOperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cb, CheckBox cbSelectAll, ClassicsFooter classicsFooter,
      EditText etSearch, ImageView ivNoData, LinearLayout llTop, ConstraintLayout load,
      SmartRefreshLayout refresh, RecyclerView rvList, ImageView search, SupperTextView tvBatchEdit,
      SupperTextView tvDropDown, SupperTextView tvExport, SupperTextView tvFinalScore,
      SupperTextView tvNumberOfSubmissions, SupperTextView tvSerialNumber,
      SupperTextView tvStudentName, SupperTextView tvStudentNumber,
      SupperTextView tvTotalHomeworkScore, SupperTextView tvTotalJobs, View viewFooter,
      View viewSearch, View viewSearchDividingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.cbSelectAll = cbSelectAll;
    this.classicsFooter = classicsFooter;
    this.etSearch = etSearch;
    this.ivNoData = ivNoData;
    this.llTop = llTop;
    this.load = load;
    this.refresh = refresh;
    this.rvList = rvList;
    this.search = search;
    this.tvBatchEdit = tvBatchEdit;
    this.tvDropDown = tvDropDown;
    this.tvExport = tvExport;
    this.tvFinalScore = tvFinalScore;
    this.tvNumberOfSubmissions = tvNumberOfSubmissions;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStudentName = tvStudentName;
    this.tvStudentNumber = tvStudentNumber;
    this.tvTotalHomeworkScore = tvTotalHomeworkScore;
    this.tvTotalJobs = tvTotalJobs;
    this.viewFooter = viewFooter;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * Takes the default DataBindingComponent from DataBindingUtil and forwards to the four-argument
   * overload.
   */
  @NonNull
  public static FragmentAchievementsTabOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_achievements_tab_operation via inflateInternal; with attachToRoot
   * true the tree is added to root, otherwise root only lends layout parameters and may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentAchievementsTabOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAchievementsTabOperationBinding>inflateInternal(inflater, R.layout.fragment_achievements_tab_operation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAchievementsTabOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false means the XML root's layout parameters are not applied
   * until the caller places the view in a container.
   */
  @NonNull
  @Deprecated
  public static FragmentAchievementsTabOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAchievementsTabOperationBinding>inflateInternal(inflater, R.layout.fragment_achievements_tab_operation, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentAchievementsTabOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind keyed by this layout's id and casts the result to this type.
   */
  @Deprecated
  public static FragmentAchievementsTabOperationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAchievementsTabOperationBinding)bind(component, view, R.layout.fragment_achievements_tab_operation);
  }
}
