/*
 * Holds the typed view fields and the bindable ClassBodyBean model for the item_spoc_quzi layout,
 * and offers static entry points that inflate that layout or bind a view that is already inflated.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. That twin then calls ViewDataBinding with R.layout.item_spoc_quzi. A subclass
 * fills the fields through the protected constructor and implements setModel; getModel returns
 * whatever that setter last stored in mModel.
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

public abstract class ItemSpocQuziBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so the references stay the same for
   * the life of the binding.
   */
  @NonNull
  public final ImageView ivActivityStatus;

  @NonNull
  public final ImageView ivCourseware;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final SupperTextView tvCreateTime;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvNumberOfParticipation;

  @NonNull
  public final SupperTextView tvNumberOfParticipationLabel;

  @NonNull
  public final SupperTextView tvScore;

  @NonNull
  public final SupperTextView tvScoreLabel;

  @NonNull
  public final SupperTextView tvScoreLabel2;

  @NonNull
  public final SupperTextView tvStartTimeLabel;

  @NonNull
  public final SupperTextView tvStartingAndEnding;

  @NonNull
  public final SupperTextView tvStartingAndEndingFlag;

  @NonNull
  public final SupperTextView tvTitle;

  @Bindable
  protected ClassBodyBean mModel;

  protected ItemSpocQuziBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActivityStatus, ImageView ivCourseware, ImageView ivStatus,
      SupperTextView tvCreateTime, SupperTextView tvDetail, SupperTextView tvNumberOfParticipation,
      SupperTextView tvNumberOfParticipationLabel, SupperTextView tvScore,
      SupperTextView tvScoreLabel, SupperTextView tvScoreLabel2, SupperTextView tvStartTimeLabel,
      SupperTextView tvStartingAndEnding, SupperTextView tvStartingAndEndingFlag,
      SupperTextView tvTitle) {
    // _localFieldCount tells the base class how many observable slots to reserve;
    // ItemSpocQuziBindingImpl passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivityStatus = ivActivityStatus;
    this.ivCourseware = ivCourseware;
    this.ivStatus = ivStatus;
    this.tvCreateTime = tvCreateTime;
    this.tvDetail = tvDetail;
    this.tvNumberOfParticipation = tvNumberOfParticipation;
    this.tvNumberOfParticipationLabel = tvNumberOfParticipationLabel;
    this.tvScore = tvScore;
    this.tvScoreLabel = tvScoreLabel;
    this.tvScoreLabel2 = tvScoreLabel2;
    this.tvStartTimeLabel = tvStartTimeLabel;
    this.tvStartingAndEnding = tvStartingAndEnding;
    this.tvStartingAndEndingFlag = tvStartingAndEndingFlag;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable ClassBodyBean Model);

  @Nullable
  public ClassBodyBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSpocQuziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has effect only when root is non-null; a parent also supplies the layout params
    // for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocQuziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpocQuziBinding>inflateInternal(inflater, R.layout.item_spoc_quzi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpocQuziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocQuziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent, so the new view is not attached and gets no layout
    // params from a container.
    return ViewDataBinding.<ItemSpocQuziBinding>inflateInternal(inflater, R.layout.item_spoc_quzi, null, false, component);
  }

  public static ItemSpocQuziBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpocQuziBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding lookup which binding to build for the view. The cast
    // then narrows the general result to this type.
    return (ItemSpocQuziBinding)bind(component, view, R.layout.item_spoc_quzi);
  }
}
