/*
 * Declares the views of the rapid-lesson question row as public final fields and holds a
 * ClassBodyBean model in a bindable field; the model's setter is left to a subclass. The
 * constructor receives the already-located views in a fixed order. The static inflate and bind
 * methods produce the binding for layout item_spoc_question_rapid_lesson, either by inflating that
 * layout or by attaching to an existing view of it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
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

public abstract class ItemSpocQuestionRapidLessonBinding extends ViewDataBinding {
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
  public final SupperTextView tvQuestionType;

  @NonNull
  public final SupperTextView tvQuestionTypeLabel;

  @NonNull
  public final SupperTextView tvScore;

  @NonNull
  public final SupperTextView tvScoreLabel;

  @NonNull
  public final SupperTextView tvScoreLabel2;

  @NonNull
  public final SupperTextView tvStartTime;

  @NonNull
  public final SupperTextView tvStartTimeLabel;

  @NonNull
  public final SupperTextView tvTitle;

  /**
   * Holds the last model given to setModel. getModel reads it, and the subclass reads it when it
   * fills the views.
   */
  @Bindable
  protected ClassBodyBean mModel;

  /**
   * Views are matched only by position, so callers must pass them in exactly this order.
   * _localFieldCount is the number of observed objects the subclass registers.
   */
  protected ItemSpocQuestionRapidLessonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivActivityStatus, ImageView ivBody, ImageView ivStatus,
      ImageView ivType, SupperTextView tvDetail, SupperTextView tvNumberOfParticipation,
      SupperTextView tvNumberOfParticipationLabel, SupperTextView tvParticipationTime,
      SupperTextView tvParticipationTimeLabel, SupperTextView tvQuestionType,
      SupperTextView tvQuestionTypeLabel, SupperTextView tvScore, SupperTextView tvScoreLabel,
      SupperTextView tvScoreLabel2, SupperTextView tvStartTime, SupperTextView tvStartTimeLabel,
      SupperTextView tvTitle) {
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
    this.tvQuestionType = tvQuestionType;
    this.tvQuestionTypeLabel = tvQuestionTypeLabel;
    this.tvScore = tvScore;
    this.tvScoreLabel = tvScoreLabel;
    this.tvScoreLabel2 = tvScoreLabel2;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeLabel = tvStartTimeLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract so the subclass can register the model for change notices and schedule a rebind
   * as well as storing it.
   */
  public abstract void setModel(@Nullable ClassBodyBean Model);

  /**
   * Returns null until a model is set, and again after setModel(null).
   */
  @Nullable
  public ClassBodyBean getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemSpocQuestionRapidLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocQuestionRapidLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpocQuestionRapidLessonBinding>inflateInternal(inflater, R.layout.item_spoc_question_rapid_lesson, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to add the row to a parent.
   */
  @NonNull
  public static ItemSpocQuestionRapidLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocQuestionRapidLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpocQuestionRapidLessonBinding>inflateInternal(inflater, R.layout.item_spoc_question_rapid_lesson, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_spoc_question_rapid_lesson layout.
   */
  public static ItemSpocQuestionRapidLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpocQuestionRapidLessonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for that layout and casts it to this type.
    return (ItemSpocQuestionRapidLessonBinding)bind(component, view, R.layout.item_spoc_question_rapid_lesson);
  }
}
