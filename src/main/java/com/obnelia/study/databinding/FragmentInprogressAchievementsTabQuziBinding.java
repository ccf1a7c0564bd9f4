/*
 * Holds typed references to the views of the layout fragment_inprogress_achievements_tab_quzi, and
 * gives static factories that either inflate that layout or attach to a view already inflated from
 * it. The overloads without a component pass DataBindingUtil's default component to the overloads
 * that take one. Those call ViewDataBinding.inflateInternal or the inherited bind with this
 * layout's id and return the resulting binding. The constructor stores each view reference after
 * the superclass has taken the root, and a concrete subclass supplies those views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Declares no bindable variables, so a binding of this type only gives access to views and has no
 * model state to set.
 */
public abstract class FragmentInprogressAchievementsTabQuziBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ConstraintLayout inprogressCl;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SupperTextView tvBatchEdit;

  @NonNull
  public final SupperTextView tvDropDown;

  @NonNull
  public final SupperTextView tvExport;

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

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding, which uses it to size its table of
   * observed fields. Each view argument is stored in the public final field of the same name, so
   * the arguments must arrive in this exact order.
   */
  protected FragmentInprogressAchievementsTabQuziBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, CheckBox cbSelectAll, ClassicsFooter classicsFooter,
      ConstraintLayout inprogressCl, ImageView ivNoData, LinearLayout llTop,
      SmartRefreshLayout refresh, RecyclerView rvList, SupperTextView tvBatchEdit,
      SupperTextView tvDropDown, SupperTextView tvExport, SupperTextView tvNumberOfSubmissions,
      SupperTextView tvSerialNumber, SupperTextView tvStudentName, SupperTextView tvStudentNumber,
      SupperTextView tvTotalHomeworkScore, SupperTextView tvTotalJobs, View viewFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.cbSelectAll = cbSelectAll;
    this.classicsFooter = classicsFooter;
    this.inprogressCl = inprogressCl;
    this.ivNoData = ivNoData;
    this.llTop = llTop;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvBatchEdit = tvBatchEdit;
    this.tvDropDown = tvDropDown;
    this.tvExport = tvExport;
    this.tvNumberOfSubmissions = tvNumberOfSubmissions;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStudentName = tvStudentName;
    this.tvStudentNumber = tvStudentNumber;
    this.tvTotalHomeworkScore = tvTotalHomeworkScore;
    this.tvTotalJobs = tvTotalJobs;
    this.viewFooter = viewFooter;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself. With true, the inflated layout is added to root.
   */
  @NonNull
  public static FragmentInprogressAchievementsTabQuziBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInprogressAchievementsTabQuziBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id passed here decides which binding class inflateInternal builds, so it must
    // stay the id of the layout whose views match these fields.
    return ViewDataBinding.<FragmentInprogressAchievementsTabQuziBinding>inflateInternal(inflater, R.layout.fragment_inprogress_achievements_tab_quzi, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until the
   * caller adds it to one.
   */
  @NonNull
  public static FragmentInprogressAchievementsTabQuziBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInprogressAchievementsTabQuziBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached; the caller attaches
    // it.
    return ViewDataBinding.<FragmentInprogressAchievementsTabQuziBinding>inflateInternal(inflater, R.layout.fragment_inprogress_achievements_tab_quzi, null, false, component);
  }

  /**
   * view must be the root of a view hierarchy inflated from this same layout, because the cast
   * below assumes the binding built for that layout id.
   */
  public static FragmentInprogressAchievementsTabQuziBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInprogressAchievementsTabQuziBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, so the cast is needed to reach this
    // class's view fields.
    return (FragmentInprogressAchievementsTabQuziBinding)bind(component, view, R.layout.fragment_inprogress_achievements_tab_quzi);
  }
}
