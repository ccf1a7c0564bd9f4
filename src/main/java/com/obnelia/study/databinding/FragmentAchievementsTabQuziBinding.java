/*
 * Holds typed references to the views of the fragment_achievements_tab_quzi layout, so callers can
 * reach them without looking them up by id. The static inflate methods build the view tree and its
 * binding together from the layout resource. The bind methods wrap a view tree that already
 * exists. The non-deprecated overloads only fill in the default binding component and delegate. A
 * concrete subclass locates the views and hands them to the protected constructor, and no model
 * variable is declared here, so the binding serves purely as a holder of views.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentAchievementsTabQuziBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null; it is set once in the constructor and keeps pointing
   * at the same view for the life of the binding.
   */
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final CheckBox cbSelectAll;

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
   * Stores views a subclass has already located, unchanged. The parameter order must match the
   * subclass call exactly, because many parameters share a type such as SupperTextView, and a swap
   * would still compile yet wire the wrong view to a field. _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  protected FragmentAchievementsTabQuziBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, CheckBox cbSelectAll, ImageView ivNoData,
      LinearLayout llTop, ConstraintLayout load, SmartRefreshLayout refresh, RecyclerView rvList,
      SupperTextView tvBatchEdit, SupperTextView tvDropDown, SupperTextView tvExport,
      SupperTextView tvNumberOfSubmissions, SupperTextView tvSerialNumber,
      SupperTextView tvStudentName, SupperTextView tvStudentNumber,
      SupperTextView tvTotalHomeworkScore, SupperTextView tvTotalJobs, View viewFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.cbSelectAll = cbSelectAll;
    this.ivNoData = ivNoData;
    this.llTop = llTop;
    this.load = load;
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
   * When attachToRoot is true the new view is also added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentAchievementsTabQuziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
  */
  @Deprecated
  @NonNull
  public static FragmentAchievementsTabQuziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Ties the binding to the fragment_achievements_tab_quzi resource, and the result type comes
    // from the generic argument, so the layout id and this class must stay in step.
    return ViewDataBinding.<FragmentAchievementsTabQuziBinding>inflateInternal(inflater, R.layout.fragment_achievements_tab_quzi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAchievementsTabQuziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
  */
  @Deprecated
  @NonNull
  public static FragmentAchievementsTabQuziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container until the caller adds it somewhere.
    return ViewDataBinding.<FragmentAchievementsTabQuziBinding>inflateInternal(inflater, R.layout.fragment_achievements_tab_quzi, null, false, component);
  }

  /**
   * Use this when the view tree was inflated elsewhere, for example by a fragment's own inflate
   * call.
   */
  public static FragmentAchievementsTabQuziBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated Use {@link #bind(View)}
  */
  @Deprecated
  public static FragmentAchievementsTabQuziBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout id and casts the result, so view must be the root of
    // this same layout for the cast to hold.
    return (FragmentAchievementsTabQuziBinding)bind(component, view, R.layout.fragment_achievements_tab_quzi);
  }
}
