/*
 * Holds the view handles and a VotingTModel slot for one detail layout, and offers static inflate
 * and bind entry points that build a binding from that layout or wrap a view tree already inflated
 * from it. Overloads without a component fall back to the default component and forward to the
 * component-taking versions; the concrete subclass implements setModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.model.VotingTModel;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentVotingEndDetailTBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final RecyclerView rvAnswerList;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Stays null until the subclass's setModel stores a model; getModel returns it as is.
   */
  @Bindable
  protected VotingTModel mModel;

  /**
   * Each view arrives already cast by the subclass and is stored once in a final field.
   */
  protected FragmentVotingEndDetailTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, RecyclerView rvAnswerList,
      RecyclerView rvQuestion, SupperTextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.rvAnswerList = rvAnswerList;
    this.rvQuestion = rvQuestion;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  public abstract void setModel(@Nullable VotingTModel model);

  @Nullable
  public VotingTModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentVotingEndDetailTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVotingEndDetailTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only if attachToRoot is true, and returns the
    // binding made for it.
    return ViewDataBinding.<FragmentVotingEndDetailTBinding>inflateInternal(inflater, R.layout.fragment_voting_end_detail_t, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVotingEndDetailTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVotingEndDetailTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root view gets no parent layout parameters.
    return ViewDataBinding.<FragmentVotingEndDetailTBinding>inflateInternal(inflater, R.layout.fragment_voting_end_detail_t, null, false, component);
  }

  public static FragmentVotingEndDetailTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVotingEndDetailTBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for view belongs to this layout.
    return (FragmentVotingEndDetailTBinding)bind(component, view, R.layout.fragment_voting_end_detail_t);
  }
}
