/*
 * Declares the view handles and the ClassBodyBean model variable for the item_spoc_voting layout,
 * with static entry points that inflate it or bind an existing view. The three-argument and
 * one-argument inflate overloads pass the default component to their deprecated counterparts,
 * which call inflateInternal with this layout id. The one-argument bind does the same with the
 * base bind. setModel is abstract, so a subclass stores mModel and triggers the view update.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSpocVotingBinding extends ViewDataBinding {

  // views
  public final ImageView ivActivityStatus;
  public final ImageView ivCourseware;
  public final ImageView ivStatus;
  /**
   * Public final handles, set once in the constructor, give callers direct access to every view in
   * the item.
   */
  public final SupperTextView tvDetail, tvEndTime, tvEndTimeLabel, tvNumberOfParticipation,
                              tvNumberOfParticipationLabel, tvScoreLabel, tvScoreLabel2,
                              tvScoreValue, tvStartTime, tvStartTimeLabel, tvTitle,
                              tvTypeOfVoteLabel, tvTypeOfVoteValue;

  // variables
  @Bindable
  protected ClassBodyBean mModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. Callers must pass
   * views in this parameter order, since each argument is assigned to the field of the same name.
   */
  protected ItemSpocVotingBinding(Object _bindingComponent, View _root, int _localFieldCount
  , ImageView ivActivityStatus, ImageView ivCourseware, ImageView ivStatus
  , SupperTextView tvDetail, SupperTextView tvEndTime, SupperTextView tvEndTimeLabel
  , SupperTextView tvNumberOfParticipation, SupperTextView tvNumberOfParticipationLabel
  , SupperTextView tvScoreLabel, SupperTextView tvScoreLabel2, SupperTextView tvScoreValue
  , SupperTextView tvStartTime, SupperTextView tvStartTimeLabel, SupperTextView tvTitle
  , SupperTextView tvTypeOfVoteLabel, SupperTextView tvTypeOfVoteValue) {
    super(_bindingComponent, _root, _localFieldCount);

    this.ivActivityStatus = ivActivityStatus;
    this.ivCourseware = ivCourseware;
    this.ivStatus = ivStatus;
    this.tvDetail = tvDetail;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeLabel = tvEndTimeLabel;
    this.tvNumberOfParticipation = tvNumberOfParticipation;
    this.tvNumberOfParticipationLabel = tvNumberOfParticipationLabel;
    this.tvScoreLabel = tvScoreLabel;
    this.tvScoreLabel2 = tvScoreLabel2;
    this.tvScoreValue = tvScoreValue;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeLabel = tvStartTimeLabel;
    this.tvTitle = tvTitle;
    this.tvTypeOfVoteLabel = tvTypeOfVoteLabel;
    this.tvTypeOfVoteValue = tvTypeOfVoteValue;  
  }



  /**
   * Implementations are expected to store the model in mModel and schedule a rebind; getModel
   * returns the last stored value, null before the first call.
   */
  public abstract void setModel(@Nullable ClassBodyBean Model);

  @Nullable
  public ClassBodyBean getModel() {
    return mModel;
  }

    @NonNull
  public static ItemSpocVotingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
  public static ItemSpocVotingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the item to root; false only takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
  @Deprecated
  public static ItemSpocVotingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows inflateInternal's generic result; the object is the concrete binding for
    // this layout.
    return (ItemSpocVotingBinding)androidx.databinding.ViewDataBinding.<ItemSpocVotingBinding>inflateInternal(inflater, R.layout.item_spoc_voting, root, attachToRoot, component);
  }

    @NonNull
  @Deprecated
  public static ItemSpocVotingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the item is neither attached nor given parent layout
    // parameters.
    return (ItemSpocVotingBinding)androidx.databinding.ViewDataBinding.<ItemSpocVotingBinding>inflateInternal(inflater, R.layout.item_spoc_voting, null, false, component);
  }

    @NonNull
  public static ItemSpocVotingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
  @Deprecated
  public static ItemSpocVotingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, so it must come from item_spoc_voting for the cast to
    // hold.
    return (ItemSpocVotingBinding)bind(component, view, R.layout.item_spoc_voting);
  }
}
