/*
 * Holds the typed view fields and the bindable ClassBodyBeanT model for the item_spoc_quzi_t
 * layout: 3 ImageViews and 12 SupperTextViews. It offers static entry points that inflate that
 * layout or bind a view that is already inflated. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls ViewDataBinding
 * with R.layout.item_spoc_quzi_t. Subclasses fill the fields through the protected constructor and
 * implement setModel. getModel only returns what that setter last stored in mModel.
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

public abstract class ItemSpocQuziTBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so callers can hold them for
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
  public final SupperTextView tvDelete;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvEditor;

  @NonNull
  public final SupperTextView tvEnd;

  @NonNull
  public final SupperTextView tvNumberOfParticipation;

  @NonNull
  public final SupperTextView tvNumberOfParticipationLabel;

  @NonNull
  public final SupperTextView tvStart;

  @NonNull
  public final SupperTextView tvStartTimeLabel;

  @NonNull
  public final SupperTextView tvStartingAndEnding;

  @NonNull
  public final SupperTextView tvStartingAndEndingFlag;

  @NonNull
  public final SupperTextView tvTitle;

  @Bindable
  protected ClassBodyBeanT mModel;

  protected ItemSpocQuziTBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActivityStatus, ImageView ivCourseware, ImageView ivStatus,
      SupperTextView tvCreateTime, SupperTextView tvDelete, SupperTextView tvDetail,
      SupperTextView tvEditor, SupperTextView tvEnd, SupperTextView tvNumberOfParticipation,
      SupperTextView tvNumberOfParticipationLabel, SupperTextView tvStart,
      SupperTextView tvStartTimeLabel, SupperTextView tvStartingAndEnding,
      SupperTextView tvStartingAndEndingFlag, SupperTextView tvTitle) {
    // _localFieldCount sets how many observable slots the base class reserves for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActivityStatus = ivActivityStatus;
    this.ivCourseware = ivCourseware;
    this.ivStatus = ivStatus;
    this.tvCreateTime = tvCreateTime;
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
    this.tvEditor = tvEditor;
    this.tvEnd = tvEnd;
    this.tvNumberOfParticipation = tvNumberOfParticipation;
    this.tvNumberOfParticipationLabel = tvNumberOfParticipationLabel;
    this.tvStart = tvStart;
    this.tvStartTimeLabel = tvStartTimeLabel;
    this.tvStartingAndEnding = tvStartingAndEnding;
    this.tvStartingAndEndingFlag = tvStartingAndEndingFlag;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so each subclass decides how a new model is registered and when the views are
   * refreshed.
   */
  public abstract void setModel(@Nullable ClassBodyBeanT Model);

  @Nullable
  public ClassBodyBeanT getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSpocQuziTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has effect only with a non-null root, which also supplies layout params for the
    // new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocQuziTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpocQuziTBinding>inflateInternal(inflater, R.layout.item_spoc_quzi_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpocQuziTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpocQuziTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached and has no container layout
    // params.
    return ViewDataBinding.<ItemSpocQuziTBinding>inflateInternal(inflater, R.layout.item_spoc_quzi_t, null, false, component);
  }

  public static ItemSpocQuziTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpocQuziTBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the data binding lookup builds for the view, and the
    // cast narrows the result to this type.
    return (ItemSpocQuziTBinding)bind(component, view, R.layout.item_spoc_quzi_t);
  }
}
