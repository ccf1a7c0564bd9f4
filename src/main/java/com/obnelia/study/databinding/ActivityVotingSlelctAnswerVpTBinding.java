/*
 * Declares the view fields and the bindable VotingTModel slot for the layout
 * activity_voting_slelct_answer_vp_t. Static factories inflate that layout or bind an existing
 * view through DataBindingUtil and return the concrete subclass.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.model.VotingTModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityVotingSlelctAnswerVpTBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFoot;

  @NonNull
  public final com.obnelia.study.view.SupperTextView tvLabel;

  @NonNull
  public final com.obnelia.study.view.SupperTextView tvOptionsName;

  @NonNull
  public final com.obnelia.study.view.SupperTextView tvOptionsValue;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final Space viewLoad;

  /**
   * Written only by the subclass's setModel, which in ActivityVotingSlelctAnswerVpTBindingImpl
   * just stores it.
   */
  @Bindable
  protected VotingTModel mModel;

  /**
   * The subclass passes 0 for _localFieldCount, since it observes nothing.
   */
  protected ActivityVotingSlelctAnswerVpTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFoot, SupperTextView tvLabel,
      SupperTextView tvOptionsName, SupperTextView tvOptionsValue, View viewLine, View viewLine2,
      Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFoot = clFoot;
    this.tvLabel = tvLabel;
    this.tvOptionsName = tvOptionsName;
    this.tvOptionsValue = tvOptionsValue;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLoad = viewLoad;
  }

  public abstract void setModel(@Nullable VotingTModel Model);

  @Nullable
  public VotingTModel getModel() {
    return mModel;
  }

  /**
   * Delegates with the default component from DataBindingUtil.
   */
  @NonNull
  public static ActivityVotingSlelctAnswerVpTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityVotingSlelctAnswerVpTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVotingSlelctAnswerVpTBinding>inflateInternal(inflater, R.layout.activity_voting_slelct_answer_vp_t, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVotingSlelctAnswerVpTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the view is returned unattached.
   */
  @NonNull
  @Deprecated
  public static ActivityVotingSlelctAnswerVpTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVotingSlelctAnswerVpTBinding>inflateInternal(inflater, R.layout.activity_voting_slelct_answer_vp_t, null, false, component);
  }

  /**
   * Expects a view tree inflated from activity_voting_slelct_answer_vp_t.
   */
  @NonNull
  public static ActivityVotingSlelctAnswerVpTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVotingSlelctAnswerVpTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id lookup returning this binding type.
    return (ActivityVotingSlelctAnswerVpTBinding)bind(component, view, R.layout.activity_voting_slelct_answer_vp_t);
  }
}
