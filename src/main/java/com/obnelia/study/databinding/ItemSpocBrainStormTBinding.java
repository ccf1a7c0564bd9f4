/*
 * Declares the abstract binding for a list item layout. It keeps public references to the layout's
 * two image views and thirteen text views, along with the bindable ClassBodyBeanT. Static inflate
 * and bind methods build or attach a concrete binding for R.layout.item_spoc_brain_storm_t.
 * ItemSpocBrainStormTBindingImpl supplies setModel and fills the status icon, title, times and
 * participation count from the bean.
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

public abstract class ItemSpocBrainStormTBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the bindings array the subclass
   * builds. Only ivActivityStatus, tvCreateTime, tvNumberOfParticipation, tvStartTime and tvTitle
   * receive model data; the other views are left for callers to use.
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

  /**
   * Only setModel in the subclass assigns this, and getModel reads it back; it stays null until a
   * bean is set.
   */
  @Bindable
  protected ClassBodyBeanT mModel;

  /**
   * The subclass must pass views in this parameter order, which is alphabetical by field name.
   * Swapping two views of the same type would still compile but would bind the wrong widget.
   */
  protected ItemSpocBrainStormTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActivityStatus, ImageView ivCourseware, SupperTextView tvCreateTime,
      SupperTextView tvCreateTimeLabel, SupperTextView tvDelete, SupperTextView tvDetail,
      SupperTextView tvEdit, SupperTextView tvFinish, SupperTextView tvNumberOfParticipation,
      SupperTextView tvNumberOfParticipationLabel, SupperTextView tvStart,
      SupperTextView tvStartTime, SupperTextView tvStartTimeLabel, SupperTextView tvTitle,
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
    this.tvStart = tvStart;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeLabel = tvStartTimeLabel;
    this.tvTitle = tvTitle;
    this.tvWhetherOrNotToScore = tvWhetherOrNotToScore;
  }

  public abstract void setModel(@Nullable ClassBodyBeanT model);

  @Nullable
  public ClassBodyBeanT getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSpocBrainStormTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocBrainStormTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemSpocBrainStormTBinding>inflateInternal(inflater, R.layout.item_spoc_brain_storm_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpocBrainStormTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocBrainStormTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemSpocBrainStormTBinding>inflateInternal(inflater, R.layout.item_spoc_brain_storm_t, null, false, component);
  }

  public static ItemSpocBrainStormTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpocBrainStormTBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of the item_spoc_brain_storm_t layout.
    return (ItemSpocBrainStormTBinding)bind(component, view, R.layout.item_spoc_brain_storm_t);
  }
}
