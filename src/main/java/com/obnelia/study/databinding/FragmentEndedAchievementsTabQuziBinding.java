/*
 * Holds typed references to the views of the ended-achievements quiz tab layout and offers the
 * static ways to create that binding. Callers either inflate
 * R.layout.fragment_ended_achievements_tab_quzi, optionally into a parent, or bind a view already
 * inflated from it. Every factory ends in a ViewDataBinding helper that receives that layout id,
 * and the implementation subclass then fills the final view fields through the protected
 * constructor. The class holds no model field, so it only exposes views and keeps no data of its
 * own.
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
 * Abstract so that the library can return the implementation subclass, which locates the views;
 * callers work only with this type and its public fields.
 */
public abstract class FragmentEndedAchievementsTabQuziBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ConstraintLayout endedCl;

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
   * Called from the implementation subclass, which passes each view already cast from its mapped
   * bindings array; _localFieldCount is the number of observable fields the binding watches, and
   * that subclass passes 0.
   */
  protected FragmentEndedAchievementsTabQuziBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, CheckBox cbSelectAll,
      ClassicsFooter classicsFooter, ConstraintLayout endedCl, ImageView ivNoData,
      LinearLayout llTop, SmartRefreshLayout refresh, RecyclerView rvList,
      SupperTextView tvBatchEdit, SupperTextView tvDropDown, SupperTextView tvExport,
      SupperTextView tvNumberOfSubmissions, SupperTextView tvSerialNumber,
      SupperTextView tvStudentName, SupperTextView tvStudentNumber,
      SupperTextView tvTotalHomeworkScore, SupperTextView tvTotalJobs, View viewFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.cbSelectAll = cbSelectAll;
    this.classicsFooter = classicsFooter;
    this.endedCl = endedCl;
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
   * Uses the default binding component; root supplies layout params for the new view and is
   * attached to only when attachToRoot is true.
   */
  @NonNull
  public static FragmentEndedAchievementsTabQuziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEndedAchievementsTabQuziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding tied to the new view
    // hierarchy, typed to this class.
    return ViewDataBinding.<FragmentEndedAchievementsTabQuziBinding>inflateInternal(inflater, R.layout.fragment_ended_achievements_tab_quzi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEndedAchievementsTabQuziBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEndedAchievementsTabQuziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEndedAchievementsTabQuziBinding>inflateInternal(inflater, R.layout.fragment_ended_achievements_tab_quzi, null, false, component);
  }

  /**
   * The view must have been inflated from this layout, for example the root a fragment obtained
   * from its own inflation.
   */
  public static FragmentEndedAchievementsTabQuziBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEndedAchievementsTabQuziBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a generic ViewDataBinding, so the result is cast; the layout id lets
    // the library pick the matching binding class.
    return (FragmentEndedAchievementsTabQuziBinding)bind(component, view, R.layout.fragment_ended_achievements_tab_quzi);
  }
}
