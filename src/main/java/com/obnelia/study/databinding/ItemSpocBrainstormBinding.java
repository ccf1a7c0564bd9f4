/*
 * Holds direct references to the image and text views of the item_spoc_brainstorm layout, together
 * with one ClassBodyBean model, and offers static factories that either inflate that layout or
 * attach to a view that is already inflated. Each inflate or bind call without a component
 * argument forwards to its deprecated twin with DataBindingUtil's default component. Those twins
 * hand the layout id to ViewDataBinding, which builds the concrete binding. The model is assigned
 * through the abstract setModel, so a subclass decides how a new model reaches the views.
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

public abstract class ItemSpocBrainstormBinding extends ViewDataBinding {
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

  /**
   * Marked bindable so the data binding library can treat it as an observable property; it starts
   * as null by Java default, and getModel returns it as it is.
   */
  @Bindable
  protected ClassBodyBean mModel;

  protected ItemSpocBrainstormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActivityStatus, ImageView ivCourseware, ImageView ivStatus,
      SupperTextView tvDetail, SupperTextView tvNumberOfParticipation,
      SupperTextView tvNumberOfParticipationLabel, SupperTextView tvParticipationTime,
      SupperTextView tvParticipationTimeLabel, SupperTextView tvScoreLabel,
      SupperTextView tvScoreLabel2, SupperTextView tvScoreValue, SupperTextView tvStartTime,
      SupperTextView tvStartTimeLabel, SupperTextView tvTitle) {
    // The base class receives the binding component, the root view and the count of local
    // observable fields before the view fields are stored; the view references are final and
    // cannot be swapped later.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivityStatus = ivActivityStatus;
    this.ivCourseware = ivCourseware;
    this.ivStatus = ivStatus;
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
   * Abstract, so storing the model and pushing its values into the views is left to the concrete
   * subclass; a null model is accepted.
   */
  public abstract void setModel(@Nullable ClassBodyBean Model);

  @Nullable
  public ClassBodyBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSpocBrainstormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds
    // getRoot() itself, as a list adapter does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocBrainstormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpocBrainstormBinding>inflateInternal(inflater, R.layout.item_spoc_brainstorm, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpocBrainstormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocBrainstormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the root view gets no parent layout
    // parameters and stays detached until the caller adds it somewhere.
    return ViewDataBinding.<ItemSpocBrainstormBinding>inflateInternal(inflater, R.layout.item_spoc_brainstorm, null, false, component);
  }

  @NonNull
  public static ItemSpocBrainstormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocBrainstormBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and casts the result; the cast holds
    // only when the view was inflated from item_spoc_brainstorm.
    return (ItemSpocBrainstormBinding) bind(component, view, R.layout.item_spoc_brainstorm);
  }
}
