/*
 * Gives typed access to the views of the activity_voting_student_detail layout and to its bindable
 * VotingTModel variable. Every static inflate and bind method ends in ViewDataBinding or
 * DataBindingUtil with that layout id, using the default binding component unless a deprecated
 * overload passes one. The concrete subclass supplies setModel and wires the views.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.model.VotingTModel;

public abstract class ActivityVotingStudentDetailBinding extends ViewDataBinding {
  /**
   * Binding of the included list layout rather than a plain view; it keeps its own binding state,
   * so callers reach its views through its fields.
   */
  @NonNull
  public final LayoutListLoadNodataBinding selectAnswerStudentInfo;

  /**
   * Backing field read by getModel and written by the subclass in setModel.
   */
  @Bindable
  protected VotingTModel mModel;

  protected ActivityVotingStudentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutListLoadNodataBinding selectAnswerStudentInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectAnswerStudentInfo = selectAnswerStudentInfo;
  }

  public abstract void setModel(@Nullable VotingTModel model);

  @Nullable
  public VotingTModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityVotingStudentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout params, and the view is added to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

  @NonNull
  @Deprecated
  public static ActivityVotingStudentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVotingStudentDetailBinding>inflateInternal(inflater, R.layout.activity_voting_student_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVotingStudentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

  @NonNull
  @Deprecated
  public static ActivityVotingStudentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<ActivityVotingStudentDetailBinding>inflateInternal(inflater, R.layout.activity_voting_student_detail, null, false, component);
  }

  public static ActivityVotingStudentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVotingStudentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding through DataBindingUtil with this layout id; the cast holds only if
    // view is the root of an inflated activity_voting_student_detail layout.
    return (ActivityVotingStudentDetailBinding)bind(component, view, R.layout.activity_voting_student_detail);
  }
}
