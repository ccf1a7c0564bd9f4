/*
 * Gives typed access to the text views of the voting-statistics item layout and builds instances
 * of it. Every inflate and bind overload passes R.layout.item_spoc_voting_statistics to the data
 * binding library, which builds the concrete binding and fills the four final view fields through
 * the constructor.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSpocVotingStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvContent;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvNum;

  @NonNull
  public final SupperTextView tvNumLabel;

  protected ItemSpocVotingStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView tvContent, SupperTextView tvDetail, SupperTextView tvNum,
      SupperTextView tvNumLabel) {
    // _localFieldCount is how many observable slots the base class reserves for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvNum = tvNum;
    this.tvNumLabel = tvNumLabel;
  }

  @NonNull
  public static ItemSpocVotingStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocVotingStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root only supplies
    // layout parameters, if it is non-null.
    return ViewDataBinding.<ItemSpocVotingStatisticsBinding>inflateInternal(inflater, R.layout.item_spoc_voting_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpocVotingStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocVotingStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view tree is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemSpocVotingStatisticsBinding>inflateInternal(inflater, R.layout.item_spoc_voting_statistics, null, false, component);
  }

  @NonNull
  public static ItemSpocVotingStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocVotingStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already exists instead of inflating a new one, and casts the result to
    // this type.
    return (ItemSpocVotingStatisticsBinding)bind(component, view, R.layout.item_spoc_voting_statistics);
  }
}
