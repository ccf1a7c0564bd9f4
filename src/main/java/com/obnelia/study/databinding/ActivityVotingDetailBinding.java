/*
 * Declares the typed view fields and the bindable model slot for the voting detail layout. Static
 * factories inflate R.layout.activity_voting_detail or bind an existing view through
 * DataBindingUtil, and the instance they return is the subclass that fills these fields from its
 * bindings array.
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
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.bean.VotingParticipationAndDetailTBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityVotingDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFoot;

  @NonNull
  public final com.hjq.bar.TitleBar title;

  @NonNull
  public final com.obnelia.study.view.SupperTextView tvLabel;

  @NonNull
  public final com.obnelia.study.view.SupperTextView tvLast;

  @NonNull
  public final com.obnelia.study.view.SupperTextView tvNext;

  @NonNull
  public final com.obnelia.study.view.SupperTextView tvOptionsName;

  @NonNull
  public final com.obnelia.study.view.SupperTextView tvOptionsValue;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final Space viewLoad;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Set only through the subclass's setModel; in ActivityVotingDetailBindingImpl, assigning it
   * starts no rebind.
   */
  @Bindable
  protected VotingParticipationAndDetailTBean mModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * ActivityVotingDetailBindingImpl passes 0.
   */
  protected ActivityVotingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFoot, TitleBar title, SupperTextView tvLabel, SupperTextView tvLast,
      SupperTextView tvNext, SupperTextView tvOptionsName, SupperTextView tvOptionsValue,
      View viewLine, View viewLine2, View viewLine5, Space viewLoad, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFoot = clFoot;
    this.title = title;
    this.tvLabel = tvLabel;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
    this.tvOptionsName = tvOptionsName;
    this.tvOptionsValue = tvOptionsValue;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine5 = viewLine5;
    this.viewLoad = viewLoad;
    this.vp2 = vp2;
  }

  public abstract void setModel(@Nullable VotingParticipationAndDetailTBean Model);

  @Nullable
  public VotingParticipationAndDetailTBean getModel() {
    return mModel;
  }

  /**
   * Uses the app-wide default component, which is null unless one was set through DataBindingUtil.
   */
  @NonNull
  public static ActivityVotingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot follow LayoutInflater.inflate: with attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityVotingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVotingDetailBinding>inflateInternal(inflater, R.layout.activity_voting_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVotingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityVotingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVotingDetailBinding>inflateInternal(inflater, R.layout.activity_voting_detail, null, false, component);
  }

  /**
   * The view is expected to be the root of a tree inflated from activity_voting_detail.
   */
  @NonNull
  public static ActivityVotingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVotingDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding class by layout id, and the cast assumes that class is this type.
    return (ActivityVotingDetailBinding)bind(component, view, R.layout.activity_voting_detail);
  }
}
