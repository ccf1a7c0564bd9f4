/*
 * Holds the typed references for fragment_spoc_voting_statistics (an ImageView, a
 * SmartRefreshLayout and a RecyclerView) and the static methods that inflate or bind that layout.
 * The protected constructor is the only place the three final fields are assigned. Every inflate
 * overload calls ViewDataBinding.inflateInternal with that layout id, and the bind overloads go
 * through ViewDataBinding.bind. The variants without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;

public abstract class FragmentSpocVotingStatisticsBinding extends ViewDataBinding {
  /**
   * Held only as a reference; showing or hiding it is left to callers.
   */
  @NonNull
  public final ImageView ivNoData;

  /**
   * In the shown subclass this is slot 0, the root of the layout.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The views arrive already found and cast, and are stored as given.
   */
  protected FragmentSpocVotingStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoData, SmartRefreshLayout refresh, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.refresh = refresh;
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentSpocVotingStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpocVotingStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root. False uses root only for layout params.
    return ViewDataBinding.<FragmentSpocVotingStatisticsBinding>inflateInternal(inflater, R.layout.fragment_spoc_voting_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpocVotingStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpocVotingStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with no attaching, so the caller places the returned root.
    return ViewDataBinding.<FragmentSpocVotingStatisticsBinding>inflateInternal(inflater, R.layout.fragment_spoc_voting_statistics, null, false, component);
  }

  public static FragmentSpocVotingStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpocVotingStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_spoc_voting_statistics.
    return (FragmentSpocVotingStatisticsBinding)bind(component, view, R.layout.fragment_spoc_voting_statistics);
  }
}
