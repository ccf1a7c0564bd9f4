/*
 * Gives typed access to the voting list item layout: two image views, the title, time, count and
 * action text views, and a bindable model of type ClassBodyBeanT. The model is held in mModel,
 * which the concrete subclass sets through setModel and getModel returns. Each inflate and bind
 * overload targets R.layout.item_spoc_voting_t through the data binding library.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSpocVotingTBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActivityStatus;

  @NonNull
  public final ImageView ivCourseware;

  @NonNull
  public final SupperTextView tvCreateTime;

  @NonNull
  public final SupperTextView tvCreateTimeLabel;

  @NonNull
  public final SupperTextView tvDelete;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvEdit;

  @NonNull
  public final SupperTextView tvFinish;

  @NonNull
  public final SupperTextView tvNumberOfParticipation;

  @NonNull
  public final SupperTextView tvNumberOfParticipationLabel;

  @NonNull
  public final SupperTextView tvNumberOfTopic2;

  @NonNull
  public final SupperTextView tvNumberOfTopicValue;

  @NonNull
  public final SupperTextView tvNumberOfTopics;

  @NonNull
  public final SupperTextView tvStart;

  @NonNull
  public final SupperTextView tvStartTime;

  @NonNull
  public final SupperTextView tvStartTimeLabel;

  @NonNull
  public final SupperTextView tvTitle;

  @Bindable
  protected ClassBodyBeanT mModel;

  protected ItemSpocVotingTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActivityStatus, ImageView ivCourseware, SupperTextView tvCreateTime,
      SupperTextView tvCreateTimeLabel, SupperTextView tvDelete, SupperTextView tvDetail,
      SupperTextView tvEdit, SupperTextView tvFinish, SupperTextView tvNumberOfParticipation,
      SupperTextView tvNumberOfParticipationLabel, SupperTextView tvNumberOfTopic2,
      SupperTextView tvNumberOfTopicValue, SupperTextView tvNumberOfTopics, SupperTextView tvStart,
      SupperTextView tvStartTime, SupperTextView tvStartTimeLabel, SupperTextView tvTitle) {
    // Each view argument is stored as given, so the caller must pass them in this exact order for
    // each field to reference the right view.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivityStatus = ivActivityStatus;
    this.ivCourseware = ivCourseware;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeLabel = tvCreateTimeLabel;
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
    this.tvEdit = tvEdit;
    this.tvFinish = tvFinish;
    this.tvNumberOfParticipation = tvNumberOfParticipation;
    this.tvNumberOfParticipationLabel = tvNumberOfParticipationLabel;
    this.tvNumberOfTopic2 = tvNumberOfTopic2;
    this.tvNumberOfTopicValue = tvNumberOfTopicValue;
    this.tvNumberOfTopics = tvNumberOfTopics;
    this.tvStart = tvStart;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeLabel = tvStartTimeLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract because the concrete subclass stores the model, updates its own change tracking and
   * requests a rebind. The views change only on the next binding pass, not during this call.
   */
  public abstract void setModel(@Nullable ClassBodyBeanT Model);

  @Nullable
  public ClassBodyBeanT getModel() {
    // Returns the last value given to setModel, or null if none was set yet.
    return mModel;
  }

  @NonNull
  public static ItemSpocVotingTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocVotingTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root still supplies layout parameters to the inflated
    // view.
    return ViewDataBinding.<ItemSpocVotingTBinding>inflateInternal(inflater, R.layout.item_spoc_voting_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpocVotingTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocVotingTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view has no parent and gets no layout parameters from
    // one.
    return ViewDataBinding.<ItemSpocVotingTBinding>inflateInternal(inflater, R.layout.item_spoc_voting_t, null, false, component);
  }

  @NonNull
  public static ItemSpocVotingTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocVotingTBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating, and casts the library's result to this type.
    return (ItemSpocVotingTBinding)bind(component, view, R.layout.item_spoc_voting_t);
  }
}
