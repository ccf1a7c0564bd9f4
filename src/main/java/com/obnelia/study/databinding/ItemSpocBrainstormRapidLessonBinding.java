/*
 * Declares the views and the model variable of the rapid-lesson brainstorm item, and gives static
 * ways to obtain a binding for it. A subclass receives the already located views through the
 * constructor and implements setModel; getModel returns whatever that setter last stored in
 * mModel. The inflate overloads create the item_spoc_brainstorm_rapid_lesson view tree and its
 * binding together, while the bind overloads attach a binding to a tree that already exists.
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
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSpocBrainstormRapidLessonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActivityStatus;

  @NonNull
  public final ImageView ivBody;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvNumberOfParticipation;

  @NonNull
  public final SupperTextView tvNumberOfParticipationLabel;

  @NonNull
  public final SupperTextView tvParticipationTime;

  @NonNull
  public final SupperTextView tvParticipationTimeLabel;

  @NonNull
  public final SupperTextView tvScoreLabel;

  @NonNull
  public final SupperTextView tvScoreLabel2;

  @NonNull
  public final SupperTextView tvScoreValue;

  @NonNull
  public final SupperTextView tvStartTime;

  @NonNull
  public final SupperTextView tvStartTimeLabel;

  @NonNull
  public final SupperTextView tvTitle;

  @Bindable
  protected ClassBodyBean mModel;

  /**
   * Each view argument arrives already cast from the subclass's bindings array. _localFieldCount
   * tells ViewDataBinding how many objects this binding can observe.
   */
  protected ItemSpocBrainstormRapidLessonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivActivityStatus, ImageView ivBody, ImageView ivStatus,
      ImageView ivType, SupperTextView tvDetail, SupperTextView tvNumberOfParticipation,
      SupperTextView tvNumberOfParticipationLabel, SupperTextView tvParticipationTime,
      SupperTextView tvParticipationTimeLabel, SupperTextView tvScoreLabel,
      SupperTextView tvScoreLabel2, SupperTextView tvScoreValue, SupperTextView tvStartTime,
      SupperTextView tvStartTimeLabel, SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivityStatus = ivActivityStatus;
    this.ivBody = ivBody;
    this.ivStatus = ivStatus;
    this.ivType = ivType;
    this.tvDetail = tvDetail;
    this.tvNumberOfParticipation = tvNumberOfParticipation;
    this.tvNumberOfParticipationLabel = tvNumberOfParticipationLabel;
    this.tvParticipationTime = tvParticipationTime;
    this.tvParticipationTimeLabel = tvParticipationTimeLabel;
    this.tvScoreLabel = tvScoreLabel;
    this.tvScoreLabel2 = tvScoreLabel2;
    this.tvScoreValue = tvScoreValue;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeLabel = tvStartTimeLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation in this package stores the bean in mModel, observes it and schedules a
   * rebind.
   */
  public abstract void setModel(@Nullable ClassBodyBean Model);

  @Nullable
  public ClassBodyBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSpocBrainstormRapidLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocBrainstormRapidLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding together. With attachToRoot
    // false, the parent only supplies layout params.
    return ViewDataBinding.<ItemSpocBrainstormRapidLessonBinding>inflateInternal(inflater, R.layout.item_spoc_brainstorm_rapid_lesson, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpocBrainstormRapidLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocBrainstormRapidLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root stays detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemSpocBrainstormRapidLessonBinding>inflateInternal(inflater, R.layout.item_spoc_brainstorm_rapid_lesson, null, false, component);
  }

  public static ItemSpocBrainstormRapidLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpocBrainstormRapidLessonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by this layout id, so the cast holds only when view is the root of
    // this same layout.
    return (ItemSpocBrainstormRapidLessonBinding)bind(component, view, R.layout.item_spoc_brainstorm_rapid_lesson);
  }
}
