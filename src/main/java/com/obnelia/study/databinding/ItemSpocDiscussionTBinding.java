/*
 * Declares the typed view holder for the item_spoc_discussion_t layout: two ImageViews and fifteen
 * SupperTextViews held as final fields, plus a bindable ClassBodyBeanT model. The static inflate
 * overloads inflate that layout, and bind wraps a view already inflated from it. Both return the
 * concrete subclass that the data binding runtime creates. setModel is left to the subclass, while
 * getModel returns the stored field. Overloads without a component forward with DataBindingUtil's
 * default component.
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

/**
 * Abstract: the subclass stores the model and pushes its values into these views; this class holds
 * only references.
 */
public abstract class ItemSpocDiscussionTBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once by the constructor, so references stay fixed for the
   * binding's lifetime.
   */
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
  public final SupperTextView tvDiscussionType;

  @NonNull
  public final SupperTextView tvDiscussionTypeFlag;

  @NonNull
  public final SupperTextView tvEdit;

  @NonNull
  public final SupperTextView tvFinish;

  @NonNull
  public final SupperTextView tvNumberOfParticipation;

  @NonNull
  public final SupperTextView tvNumberOfParticipationLabel;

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

  @Bindable
  protected ClassBodyBeanT mModel;

  /**
   * There are fifteen SupperTextView parameters, and each one is assigned to the field of the same
   * name. Passing them in the wrong order would compile but wire the wrong views.
   */
  protected ItemSpocDiscussionTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActivityStatus, ImageView ivCourseware, SupperTextView tvCreateTime,
      SupperTextView tvCreateTimeLabel, SupperTextView tvDelete, SupperTextView tvDetail,
      SupperTextView tvDiscussionType, SupperTextView tvDiscussionTypeFlag,
      SupperTextView tvEdit, SupperTextView tvFinish, SupperTextView tvNumberOfParticipation,
      SupperTextView tvNumberOfParticipationLabel, SupperTextView tvStart,
      SupperTextView tvStartTime, SupperTextView tvStartTimeLabel, SupperTextView tvTitle,
      SupperTextView tvWhetherOrNotToScore) {
    // Runs first so the base class has the root view and room for _localFieldCount observed
    // objects before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivityStatus = ivActivityStatus;
    this.ivCourseware = ivCourseware;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeLabel = tvCreateTimeLabel;
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
    this.tvDiscussionType = tvDiscussionType;
    this.tvDiscussionTypeFlag = tvDiscussionTypeFlag;
    this.tvEdit = tvEdit;
    this.tvFinish = tvFinish;
    this.tvNumberOfParticipation = tvNumberOfParticipation;
    this.tvNumberOfParticipationLabel = tvNumberOfParticipationLabel;
    this.tvStart = tvStart;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeLabel = tvStartTimeLabel;
    this.tvTitle = tvTitle;
    this.tvWhetherOrNotToScore = tvWhetherOrNotToScore;
  }

  /**
   * The subclass registers the model for change callbacks, stores it and schedules a rebind; null
   * is accepted.
   */
  public abstract void setModel(@Nullable ClassBodyBeanT model);

  @Nullable
  public ClassBodyBeanT getModel() {
    // Returns whatever setModel last stored, which may be null.
    return mModel;
  }

  @NonNull
  public static ItemSpocDiscussionTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters; the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean) }.
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ItemSpocDiscussionTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_spoc_discussion_t and creates its binding in one step, using the supplied
    // component.
    return ViewDataBinding.<ItemSpocDiscussionTBinding>inflateInternal(inflater, R.layout.item_spoc_discussion_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpocDiscussionTBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater) }.
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ItemSpocDiscussionTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the returned root is detached.
    return ViewDataBinding.<ItemSpocDiscussionTBinding>inflateInternal(inflater, R.layout.item_spoc_discussion_t, null, false, component);
  }

  public static ItemSpocDiscussionTBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(android.view.View) }.
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ItemSpocDiscussionTBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the runtime builds for the view, and the result is cast
    // to this type.
    return (ItemSpocDiscussionTBinding)bind(component, view, R.layout.item_spoc_discussion_t);
  }
}
