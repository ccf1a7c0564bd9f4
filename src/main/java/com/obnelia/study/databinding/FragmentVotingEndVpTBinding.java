/*
 * Declares the footer, line and pager view handles plus a VotingTModel slot for a paged layout,
 * with static inflate and bind entry points. Calls without a component take the default component
 * and forward to the component-taking overloads, which all name the same layout resource; setModel
 * is left to the subclass.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obnelia.study.R;
import com.obnelia.study.model.VotingTModel;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentVotingEndVpTBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFoot;

  @NonNull
  public final SupperTextView tvLast;

  @NonNull
  public final SupperTextView tvNext;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Null until the subclass's setModel stores a model; getModel reads it back.
   */
  @Bindable
  protected VotingTModel mModel;

  /**
   * The five views are assigned once here and never change for this binding.
   */
  protected FragmentVotingEndVpTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFoot, SupperTextView tvLast, SupperTextView tvNext, View viewLine,
      ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFoot = clFoot;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
    this.viewLine = viewLine;
    this.vp2 = vp2;
  }

  public abstract void setModel(@Nullable VotingTModel model);

  @Nullable
  public VotingTModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentVotingEndVpTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVotingEndVpTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns this layout's
    // binding.
    return ViewDataBinding.<FragmentVotingEndVpTBinding>inflateInternal(inflater, R.layout.fragment_voting_end_vp_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVotingEndVpTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVotingEndVpTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no parent layout parameters and stays detached.
    return ViewDataBinding.<FragmentVotingEndVpTBinding>inflateInternal(inflater, R.layout.fragment_voting_end_vp_t, null, false, component);
  }

  public static FragmentVotingEndVpTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVotingEndVpTBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from this layout.
    return (FragmentVotingEndVpTBinding)bind(component, view, R.layout.fragment_voting_end_vp_t);
  }
}
