/*
 * Gives typed, non-null access to the views of the fragment_achievements_tab_operation layout
 * through public final fields. The inflate overloads build that layout and the bind overloads wrap
 * a view already built from it. Both paths end in ViewDataBinding helpers that produce the
 * concrete FragmentAchievementsTabOperationBindingImpl, which finds the views and passes them to
 * the protected constructor. The class declares no binding variables, so calling code fills
 * rvList, the header SupperTextViews and the other views itself.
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
 * Abstract: FragmentAchievementsTabExamBindingImpl locates every view in the inflated tree and
 * hands them to the protected constructor.
 */
public abstract class FragmentAchievementsTabExamBinding extends ViewDataBinding {
  /**
   * Each view field is final and set exactly once by the constructor, so a binding always refers
   * to the views of the single tree it was created for.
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
   * Stores each view passed in; _localFieldCount tells the ViewDataBinding base how many
   * observable fields it must track, and the subclass passes 0.
   */
  protected FragmentAchievementsTabExamBinding(Object _bindingComponent, View _root,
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
   * Looks up the default DataBindingComponent from DataBindingUtil and defers to the four-argument
   * overload.
   */
  @NonNull
  public static FragmentAchievementsTabExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_achievements_tab_exam through inflateInternal; with attachToRoot
   * true the new tree is added to root, otherwise root only supplies layout parameters and may be
   * null.
   */
  @NonNull
  @Deprecated
  public static FragmentAchievementsTabExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAchievementsTabExamBinding>inflateInternal(inflater, R.layout.fragment_achievements_tab_exam, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAchievementsTabExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the XML root's layout parameters are not applied
   * until the caller adds the view to a container.
   */
  @NonNull
  @Deprecated
  public static FragmentAchievementsTabExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAchievementsTabExamBinding>inflateInternal(inflater, R.layout.fragment_achievements_tab_exam, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentAchievementsTabExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind keyed by this layout's id and casts the result to this type.
   */
  @Deprecated
  public static FragmentAchievementsTabExamBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAchievementsTabExamBinding)bind(component, view, R.layout.fragment_achievements_tab_exam);
  }
}
