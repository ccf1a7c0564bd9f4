/*
 * Declares the views of the item_spoc_question_t row as public final fields, including tvStart,
 * tvFinish, tvEdit and tvDelete, and holds a ClassBodyBeanT model in a bindable field whose setter
 * a subclass provides. The constructor stores the views it is given in a fixed order. The static
 * inflate overloads inflate that layout and the bind overloads attach to an existing view of it,
 * and both return the binding typed as this class. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemSpocQuestionTBinding extends ViewDataBinding {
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
  public final SupperTextView tvQuestionType;

  @NonNull
  public final SupperTextView tvQuestionTypeValue;

  @NonNull
  public final SupperTextView tvStart;

  @NonNull
  public final SupperTextView tvStartTime;

  @NonNull
  public final SupperTextView tvStartTimeLabel;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final SupperTextView tvWhetherOrNotToScore;

  /**
   * Stores the model last passed to setModel, which getModel returns.
   */
  @Bindable
  protected ClassBodyBeanT mModel;

  /**
   * Each view is assigned by its position in the argument list, so the caller must match this
   * order. _localFieldCount tells the parent how many observed objects the subclass tracks.
   */
  protected ItemSpocQuestionTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActivityStatus, ImageView ivCourseware, SupperTextView tvCreateTime,
      SupperTextView tvCreateTimeLabel, SupperTextView tvDelete, SupperTextView tvDetail,
      SupperTextView tvEdit, SupperTextView tvFinish, SupperTextView tvNumberOfParticipation,
      SupperTextView tvNumberOfParticipationLabel, SupperTextView tvQuestionType,
      SupperTextView tvQuestionTypeValue, SupperTextView tvStart, SupperTextView tvStartTime,
      SupperTextView tvStartTimeLabel, SupperTextView tvTitle,
      SupperTextView tvWhetherOrNotToScore) {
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
    this.tvQuestionType = tvQuestionType;
    this.tvQuestionTypeValue = tvQuestionTypeValue;
    this.tvStart = tvStart;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeLabel = tvStartTimeLabel;
    this.tvTitle = tvTitle;
    this.tvWhetherOrNotToScore = tvWhetherOrNotToScore;
  }

  /**
   * Abstract so that the subclass can register the model for change notices and request a rebind
   * when it stores it.
   */
  public abstract void setModel(@Nullable ClassBodyBeanT Model);

  /**
   * Returns null before any model is set or after setModel(null).
   */
  @Nullable
  public ClassBodyBeanT getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static ItemSpocQuestionTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocQuestionTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpocQuestionTBinding>inflateInternal(inflater, R.layout.item_spoc_question_t, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemSpocQuestionTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocQuestionTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpocQuestionTBinding>inflateInternal(inflater, R.layout.item_spoc_question_t, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_spoc_question_t layout.
   */
  public static ItemSpocQuestionTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpocQuestionTBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for that layout and casts it to this type.
    return (ItemSpocQuestionTBinding)bind(component, view, R.layout.item_spoc_question_t);
  }
}
