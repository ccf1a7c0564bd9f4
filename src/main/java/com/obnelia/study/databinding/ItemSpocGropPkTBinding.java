/*
 * Declares the typed view holder for the item_spoc_grop_pk_t layout: two ImageViews and thirteen
 * SupperTextViews held as final fields, plus a bindable ClassBodyBeanT model. The static inflate
 * overloads inflate that layout, and bind wraps a view already inflated from it. Either way the
 * data binding runtime builds the concrete subclass and returns it as this type. The model is
 * supplied through setModel, which the subclass implements, and read back through getModel.
 * Overloads without a component argument forward with DataBindingUtil's default component.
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
 * Abstract: this class holds only the view references and the model field, and the subclass writes
 * values into the views.
 */
public abstract class ItemSpocGropPkTBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once by the constructor, so it keeps pointing at the
   * same view for the binding's lifetime.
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

  @Bindable
  protected ClassBodyBeanT mModel;

  /**
   * Each view parameter is assigned to the field of the same name. Thirteen of them share the
   * SupperTextView type, so passing them in the wrong order would compile and bind the wrong
   * views.
   */
  protected ItemSpocGropPkTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActivityStatus, ImageView ivCourseware, SupperTextView tvCreateTime,
      SupperTextView tvCreateTimeLabel, SupperTextView tvDelete,
      SupperTextView tvDetail, SupperTextView tvEdit, SupperTextView tvFinish,
      SupperTextView tvNumberOfParticipation, SupperTextView tvNumberOfParticipationLabel,
      SupperTextView tvStart, SupperTextView tvStartTime, SupperTextView tvStartTimeLabel,
      SupperTextView tvTitle, SupperTextView tvWhetherOrNotToScore) {
    // The base constructor runs first, recording the root and the number of observed objects,
    // before any field is assigned.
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

  /**
   * Left to the subclass, which stores the model and arranges for the views to be refreshed from
   * it.
   */
  public abstract void setModel(@Nullable ClassBodyBeanT model);

  @Nullable
  public ClassBodyBeanT getModel() {
    // Returns the model last stored by setModel, or null if none has been set.
    return mModel;
  }

  @NonNull
  public static ItemSpocGropPkTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the returned root is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean) }.
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ItemSpocGropPkTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_spoc_grop_pk_t and creates the matching binding in one call, with the given
    // component.
    return ViewDataBinding.<ItemSpocGropPkTBinding>inflateInternal(inflater, R.layout.item_spoc_grop_pk_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpocGropPkTBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater) }.
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ItemSpocGropPkTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemSpocGropPkTBinding>inflateInternal(inflater, R.layout.item_spoc_grop_pk_t, null, false, component);
  }

  public static ItemSpocGropPkTBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(android.view.View) }.
   */
  @Deprecated
  @SuppressWarnings("deprecation")
  public static ItemSpocGropPkTBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to create for the view, and the result is cast
    // back to this type.
    return (ItemSpocGropPkTBinding)bind(component, view, R.layout.item_spoc_grop_pk_t);
  }
}
