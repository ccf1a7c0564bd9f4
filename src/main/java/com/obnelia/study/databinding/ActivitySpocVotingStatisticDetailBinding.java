/*
 * Holds typed references to the views of the activity_spoc_voting_statistic_detail layout. These
 * include a top container, an empty-state image, a RecyclerView under a SmartRefreshLayout, a
 * title bar, three text views and three plain views. A bindable mModel of type
 * SpocVotingStatisticDetailActivityModel sits alongside the views, stored by the subclass's
 * setModel and read through getModel. Callers get an instance either by inflating the layout
 * through an inflate overload or by wrapping an existing view with bind. Every path ends at the
 * same layout id, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.model.SpocVotingStatisticDetailActivityModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivitySpocVotingStatisticDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivNoData;

  /**
   * The RecyclerView is exposed as list; filling it with an adapter happens outside this class.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvTitleLabel;

  @NonNull
  public final SupperTextView tvTitleLabel2;

  @NonNull
  public final SupperTextView tvTitleValue;

  @NonNull
  public final View viewLabel;

  @NonNull
  public final View viewLabel2;

  @NonNull
  public final View viewLine;

  @Bindable
  protected SpocVotingStatisticDetailActivityModel mModel;

  /**
   * The eleven view arguments are positional, so a subclass must pass its slots in exactly this
   * order or the fields receive the wrong views.
   */
  protected ActivitySpocVotingStatisticDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, ImageView ivNoData, RecyclerView list,
      SmartRefreshLayout refresh, TitleBar title, SupperTextView tvTitleLabel,
      SupperTextView tvTitleLabel2, SupperTextView tvTitleValue, View viewLabel, View viewLabel2,
      View viewLine) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track; the view fields
    // are assigned only after this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivNoData = ivNoData;
    this.list = list;
    this.refresh = refresh;
    this.title = title;
    this.tvTitleLabel = tvTitleLabel;
    this.tvTitleLabel2 = tvTitleLabel2;
    this.tvTitleValue = tvTitleValue;
    this.viewLabel = viewLabel;
    this.viewLabel2 = viewLabel2;
    this.viewLine = viewLine;
  }

  /**
   * Left abstract so the concrete binding decides how storing the model relates to rebinding.
   */
  public abstract void setModel(@Nullable SpocVotingStatisticDetailActivityModel model);

  @Nullable
  public SpocVotingStatisticDetailActivityModel getModel() {
    // Returns the last model stored, or null if none was set.
    return mModel;
  }

  @NonNull
  public static ActivitySpocVotingStatisticDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root; otherwise root only contributes layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpocVotingStatisticDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_spoc_voting_statistic_detail and returns the
    // binding tied to its root view.
    return ViewDataBinding.<ActivitySpocVotingStatisticDetailBinding>inflateInternal(inflater, R.layout.activity_spoc_voting_statistic_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpocVotingStatisticDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpocVotingStatisticDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree without parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivitySpocVotingStatisticDetailBinding>inflateInternal(inflater, R.layout.activity_spoc_voting_statistic_detail, null, false, component);
  }

  public static ActivitySpocVotingStatisticDetailBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without a component argument do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpocVotingStatisticDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_spoc_voting_statistic_detail, since
    // that layout id picks the binding class.
    return (ActivitySpocVotingStatisticDetailBinding)bind(component, view, R.layout.activity_spoc_voting_statistic_detail);
  }
}
