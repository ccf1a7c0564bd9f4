/*
 * Exposes the two nested item bindings and the SmartRefreshLayout of fragment_spoc_voting, along
 * with the static inflate and bind entry points for that layout. The protected constructor stores
 * the included bindings and the refresh view, which a subclass supplies after scanning the
 * inflated tree. All inflate paths reach ViewDataBinding.inflateInternal with the same layout id,
 * and bind reaches ViewDataBinding.bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;

public abstract class FragmentSpocVotingBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout rather than a view, and its own views are reached
   * through it.
   */
  @NonNull
  public final ItemSpocVotingDetailStyleOneBinding includeOne;

  @NonNull
  public final ItemSpocVotingDetailBinding includeTwo;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The shown subclass passes 2 for _localFieldCount, so each include can report changes back as a
   * local field.
   */
  protected FragmentSpocVotingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSpocVotingDetailStyleOneBinding includeOne, ItemSpocVotingDetailBinding includeTwo,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeOne = includeOne;
    this.includeTwo = includeTwo;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentSpocVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated root to root. False only uses root, when not null, for
   * layout params.
   */
  @Deprecated
  @NonNull
  public static FragmentSpocVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpocVotingBinding>inflateInternal(inflater, R.layout.fragment_spoc_voting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpocVotingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpocVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentSpocVotingBinding>inflateInternal(inflater, R.layout.fragment_spoc_voting, null, false, component);
  }

  public static FragmentSpocVotingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding for view was built from fragment_spoc_voting.
   */
  @Deprecated
  public static FragmentSpocVotingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSpocVotingBinding)bind(component, view, R.layout.fragment_spoc_voting);
  }
}
