/*
 * Holds typed references to the sixteen views of the item_spoc_group_pk layout, three ImageViews
 * and thirteen SupperTextViews, plus a ClassBodyBean model. Static inflate and bind overloads
 * create it: those without a component fetch DataBindingUtil's default component and pass it on to
 * the deprecated overloads, which give the layout id to ViewDataBinding. The model is read through
 * getModel, while setModel is left to a subclass.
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

/**
 * Every view field is final and assigned once in the constructor, so references stay fixed for the
 * binding's lifetime.
 */
public abstract class ItemSpocGroupPkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActivityStatus;

  @NonNull
  public final ImageView ivCourseware;

  @NonNull
  public final ImageView ivStatus;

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
   * Parameters are ordered by field name, not by position in the layout, so a caller must match
   * each view to its parameter by name; _localFieldCount tells ViewDataBinding how many observable
   * fields to track.
   */
  protected ItemSpocGroupPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActivityStatus, ImageView ivCourseware, ImageView ivStatus,
      SupperTextView tvDetail, SupperTextView tvNumberOfParticipation,
      SupperTextView tvNumberOfParticipationLabel, SupperTextView tvParticipationGroup,
      SupperTextView tvParticipationGroupValue, SupperTextView tvParticipationTime,
      SupperTextView tvParticipationTimeLabel, SupperTextView tvScoreLabel,
      SupperTextView tvScoreLabel2, SupperTextView tvScoreValue, SupperTextView tvStartTime,
      SupperTextView tvStartTimeLabel, SupperTextView tvTitle) {
    // The base class must be set up first, before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivityStatus = ivActivityStatus;
    this.ivCourseware = ivCourseware;
    this.ivStatus = ivStatus;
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

  /**
   * Abstract, so what storing a model does to the views depends on the subclass.
   */
  public abstract void setModel(@Nullable ClassBodyBean model);

  @Nullable
  public ClassBodyBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSpocGroupPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemSpocGroupPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, following LayoutInflater's
    // rules.
    return ViewDataBinding.<ItemSpocGroupPkBinding>inflateInternal(inflater, R.layout.item_spoc_group_pk, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpocGroupPkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the app-wide default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemSpocGroupPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached and gets no
    // parent layout parameters.
    return ViewDataBinding.<ItemSpocGroupPkBinding>inflateInternal(inflater, R.layout.item_spoc_group_pk, null, false, component);
  }

  public static ItemSpocGroupPkBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the app-wide default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemSpocGroupPkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_spoc_group_pk layout, since the cast expects this
    // binding type for that layout id.
    return (ItemSpocGroupPkBinding)bind(component, view, R.layout.item_spoc_group_pk);
  }
}
