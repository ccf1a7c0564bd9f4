/*
 * Declares the view handles and the model variable for the item_spoc_sign_in_t layout, with static
 * entry points that inflate it or bind an existing view. The three-argument and one-argument
 * inflate overloads pass the default component to their deprecated counterparts, which call
 * inflateInternal with this layout id. The one-argument bind does the same with the base bind.
 * setModel is abstract: a subclass stores mModel and schedules the rebind.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemSpocSignInTBinding extends ViewDataBinding {

  // views
  public final ImageView ivActivityStatus;
  public final ImageView ivCourseware;
  /**
   * Public final handles, assigned once in the constructor, so callers can reach any view in the
   * item without a lookup.
   */
  public final SupperTextView tvCreateTime, tvCreateTimeLabel, tvDelete, tvDetail, tvFinish,
                              tvNumberOfParticipation, tvNumberOfParticipationLabel,
                              tvSignInType, tvSignInTypeLabel, tvStart, tvStartTime,
                              tvStartTimeLabel, tvTitle, tvWhetherOrNotToScore;

  // variables
  @Bindable
  protected ClassBodyBeanT mModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. A subclass passes
   * the views from its bindings array in exactly this parameter order, so reordering parameters
   * means changing every caller's argument list.
   */
  protected ItemSpocSignInTBinding(Object _bindingComponent, View _root, int _localFieldCount
  , ImageView ivActivityStatus, ImageView ivCourseware, SupperTextView tvCreateTime
  , SupperTextView tvCreateTimeLabel, SupperTextView tvDelete, SupperTextView tvDetail
  , SupperTextView tvFinish, SupperTextView tvNumberOfParticipation
  , SupperTextView tvNumberOfParticipationLabel, SupperTextView tvSignInType
  , SupperTextView tvSignInTypeLabel, SupperTextView tvStart, SupperTextView tvStartTime
  , SupperTextView tvStartTimeLabel, SupperTextView tvTitle, SupperTextView tvWhetherOrNotToScore
  ) {
    super(_bindingComponent, _root, _localFieldCount);

    this.ivActivityStatus = ivActivityStatus;
    this.ivCourseware = ivCourseware;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeLabel = tvCreateTimeLabel;
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
    this.tvFinish = tvFinish;
    this.tvNumberOfParticipation = tvNumberOfParticipation;
    this.tvNumberOfParticipationLabel = tvNumberOfParticipationLabel;
    this.tvSignInType = tvSignInType;
    this.tvSignInTypeLabel = tvSignInTypeLabel;
    this.tvStart = tvStart;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeLabel = tvStartTimeLabel;
    this.tvTitle = tvTitle;  
    this.tvWhetherOrNotToScore = tvWhetherOrNotToScore;
  }



  /**
   * Implementations are expected to store the value in mModel and request a rebind; getModel
   * returns whatever was last stored, null before the first call.
   */
  public abstract void setModel(@Nullable ClassBodyBeanT Model);

  @Nullable
  public ClassBodyBeanT getModel() {
    return mModel;
  }

    @NonNull
  public static ItemSpocSignInTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
  public static ItemSpocSignInTBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated item to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
  @Deprecated
  public static ItemSpocSignInTBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal is generic over the binding type; the object it
    // returns is the concrete subclass for this layout.
    return (ItemSpocSignInTBinding)androidx.databinding.ViewDataBinding.<ItemSpocSignInTBinding>inflateInternal(inflater, R.layout.item_spoc_sign_in_t, root, attachToRoot, component);
  }

    @NonNull
  @Deprecated
  public static ItemSpocSignInTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the item is neither attached nor given layout parameters
    // from a parent.
    return (ItemSpocSignInTBinding)androidx.databinding.ViewDataBinding.<ItemSpocSignInTBinding>inflateInternal(inflater, R.layout.item_spoc_sign_in_t, null, false, component);
  }

    @NonNull
  public static ItemSpocSignInTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
  @Deprecated
  public static ItemSpocSignInTBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, so the view must come from item_spoc_sign_in_t for the cast
    // to hold.
    return (ItemSpocSignInTBinding)bind(component, view, R.layout.item_spoc_sign_in_t);
  }
}
