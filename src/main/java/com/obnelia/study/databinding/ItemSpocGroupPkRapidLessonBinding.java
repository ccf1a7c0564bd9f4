/*
 * Declares the view references and the model slot for the item_spoc_group_pk_rapid_lesson layout,
 * plus static factories that either inflate that layout or attach to a view already inflated from
 * it. Every factory goes through ViewDataBinding, which returns the concrete binding for that
 * layout. The subclass fills these final fields through the protected constructor and implements
 * setModel, which stores the model in mModel and schedules a rebind.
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

public abstract class ItemSpocGroupPkRapidLessonBinding extends ViewDataBinding {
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
  public final SupperTextView tvParticipationGroup;

  @NonNull
  public final SupperTextView tvParticipationGroupValue;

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
   * The first three arguments go to ViewDataBinding, and _localFieldCount sizes its table of
   * observed objects. Each view argument is stored as given, so the subclass must pass the views
   * in exactly this parameter order or the fields point at the wrong views.
   */
  protected ItemSpocGroupPkRapidLessonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivActivityStatus, ImageView ivBody, ImageView ivStatus,
      ImageView ivType, SupperTextView tvDetail, SupperTextView tvNumberOfParticipation,
      SupperTextView tvNumberOfParticipationLabel, SupperTextView tvParticipationGroup,
      SupperTextView tvParticipationGroupValue, SupperTextView tvParticipationTime,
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
    this.tvParticipationGroup = tvParticipationGroup;
    this.tvParticipationGroupValue = tvParticipationGroupValue;
    this.tvParticipationTime = tvParticipationTime;
    this.tvParticipationTimeLabel = tvParticipationTimeLabel;
    this.tvScoreLabel = tvScoreLabel;
    this.tvScoreLabel2 = tvScoreLabel2;
    this.tvScoreValue = tvScoreValue;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeLabel = tvStartTimeLabel;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable ClassBodyBean Model);

  /**
   * Returns the model last stored by setModel, or null if none has been set.
   */
  @Nullable
  public ClassBodyBean getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the parent only supplies
   * layout parameters, and the caller must add the returned root itself.
   */
  @NonNull
  public static ItemSpocGroupPkRapidLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocGroupPkRapidLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSpocGroupPkRapidLessonBinding>inflateInternal(inflater, R.layout.item_spoc_group_pk_rapid_lesson, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static ItemSpocGroupPkRapidLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocGroupPkRapidLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSpocGroupPkRapidLessonBinding>inflateInternal(inflater, R.layout.item_spoc_group_pk_rapid_lesson, null, false, bindingComponent);
  }

  /**
   * Attaches to a view already inflated from item_spoc_group_pk_rapid_lesson, using the default
   * component. The view must be the root of that layout.
   */
  public static ItemSpocGroupPkRapidLessonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpocGroupPkRapidLessonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passing the layout id lets ViewDataBinding pick the binding class for this layout; the
    // result is cast to this type.
    return (ItemSpocGroupPkRapidLessonBinding)bind(bindingComponent, view, R.layout.item_spoc_group_pk_rapid_lesson);
  }
}
