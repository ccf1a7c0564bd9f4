/*
 * Holds the views of the courseware-learning achievements tab layout as public final fields, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_achievements_tab_courseware_learning. The overloads without a component first
 * add DataBindingUtil.getDefaultComponent(). The fields are filled only through the protected
 * constructor, which FragmentAchievementsTabCoursewareLearningBindingImpl calls with views looked
 * up by slot.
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
 * Abstract, so only a subclass that can locate each view builds an instance.
 */
public abstract class FragmentAchievementsTabCoursewareLearningBinding extends ViewDataBinding {
  /**
   * Each view field is annotated non-null and is assigned exactly once, in the constructor.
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
  public final SupperTextView tvAchievements;

  @NonNull
  public final SupperTextView tvBatchEdit;

  @NonNull
  public final SupperTextView tvDigitalProgress;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final SupperTextView tvErrorCorrection;

  @NonNull
  public final SupperTextView tvEvaluation;

  @NonNull
  public final SupperTextView tvExport;

  @NonNull
  public final SupperTextView tvLearningProgress;

  @NonNull
  public final SupperTextView tvNote;

  @NonNull
  public final SupperTextView tvQA;

  @NonNull
  public final SupperTextView tvSerialNumber;

  @NonNull
  public final SupperTextView tvStudentName;

  @NonNull
  public final SupperTextView tvStudentNumber;

  @NonNull
  public final View viewFooter;

  @NonNull
  public final View viewSearch;

  @NonNull
  public final View viewSearchDividingLine;

  /**
   * Parameters follow the alphabetical order of the fields rather than the layout order, so a
   * subclass must pass views in this exact sequence. Two SupperTextView arguments in swapped
   * places would still compile but would bind each field to the other's view. _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected FragmentAchievementsTabCoursewareLearningBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CheckBox cb, CheckBox cbSelectAll,
      ClassicsFooter classicsFooter, EditText etSearch, ImageView ivNoData, LinearLayout llTop,
      ConstraintLayout load, SmartRefreshLayout refresh, RecyclerView rvList, ImageView search,
      SupperTextView tvAchievements, SupperTextView tvBatchEdit, SupperTextView tvDigitalProgress,
      SupperTextView tvDropDown, SupperTextView tvErrorCorrection, SupperTextView tvEvaluation,
      SupperTextView tvExport, SupperTextView tvLearningProgress, SupperTextView tvNote,
      SupperTextView tvQA, SupperTextView tvSerialNumber, SupperTextView tvStudentName,
      SupperTextView tvStudentNumber, View viewFooter, View viewSearch,
      View viewSearchDividingLine) {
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
    this.tvAchievements = tvAchievements;
    this.tvBatchEdit = tvBatchEdit;
    this.tvDigitalProgress = tvDigitalProgress;
    this.tvDropDown = tvDropDown;
    this.tvErrorCorrection = tvErrorCorrection;
    this.tvEvaluation = tvEvaluation;
    this.tvExport = tvExport;
    this.tvLearningProgress = tvLearningProgress;
    this.tvNote = tvNote;
    this.tvQA = tvQA;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStudentName = tvStudentName;
    this.tvStudentNumber = tvStudentNumber;
    this.viewFooter = viewFooter;
    this.viewSearch = viewSearch;
    this.viewSearchDividingLine = viewSearchDividingLine;
  }

  /**
   * Forwards with the default component. When attachToRoot is true the new view is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentAchievementsTabCoursewareLearningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementsTabCoursewareLearningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates by layout resource id, and the type argument fixes the binding type returned to the
    // caller.
    return ViewDataBinding.<FragmentAchievementsTabCoursewareLearningBinding>inflateInternal(inflater, R.layout.fragment_achievements_tab_courseware_learning, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attachment, so the new view stands alone until the caller adds it
   * somewhere.
   */
  @NonNull
  public static FragmentAchievementsTabCoursewareLearningBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementsTabCoursewareLearningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAchievementsTabCoursewareLearningBinding>inflateInternal(inflater, R.layout.fragment_achievements_tab_courseware_learning, null, false, component);
  }

  /**
   * Wraps a view that already exists, using the default component.
   */
  public static FragmentAchievementsTabCoursewareLearningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAchievementsTabCoursewareLearningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for view, and the cast
    // assumes the result is of this type, so view should be the root of this layout.
    return (FragmentAchievementsTabCoursewareLearningBinding)bind(component, view, R.layout.fragment_achievements_tab_courseware_learning);
  }
}
