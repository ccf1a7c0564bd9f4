/*
 * Provides the typed handle for the item_course_mooc layout: fourteen public view fields plus a
 * bindable CourseBean model. Callers get an instance from one of the static inflate or bind
 * factories, each of which passes this layout id to the data binding library. They then hand it a
 * course through setModel, and the concrete subclass turns that model into view content. getModel
 * returns whatever setModel last stored, or null before any call.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.view.SupperTextView;

@SuppressWarnings("unchecked")
public abstract class ItemCourseMoocBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ConstraintLayout llFoot;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvLearningProgressLabel;

  @NonNull
  public final SupperTextView tvNumberOfClasses;

  @NonNull
  public final SupperTextView tvProgressValue;

  @NonNull
  public final SupperTextView tvResults;

  @NonNull
  public final SupperTextView tvTeacher;

  @NonNull
  public final SupperTextView tvTime;

  @NonNull
  public final SupperTextView tvTimeLabel;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final View view02;

  /**
   * Written by the subclass's setModel and read by getModel and by the rebinding code, so it is
   * null until a model is set.
   */
  @Bindable
  protected CourseBean mModel;

  /**
   * Receives the views, already located, in a fixed parameter order and keeps them as final
   * fields. _localFieldCount tells the base class how many observable fields the subclass will
   * register.
   */
  protected ItemCourseMoocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ConstraintLayout llFoot, LinearLayout llView, ProgressBar progress,
      SupperTextView tvDetail, SupperTextView tvLearningProgressLabel,
      SupperTextView tvNumberOfClasses, SupperTextView tvProgressValue, SupperTextView tvResults,
      SupperTextView tvTeacher, SupperTextView tvTime, SupperTextView tvTimeLabel,
      SupperTextView tvTitle, View view02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.llFoot = llFoot;
    this.llView = llView;
    this.progress = progress;
    this.tvDetail = tvDetail;
    this.tvLearningProgressLabel = tvLearningProgressLabel;
    this.tvNumberOfClasses = tvNumberOfClasses;
    this.tvProgressValue = tvProgressValue;
    this.tvResults = tvResults;
    this.tvTeacher = tvTeacher;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTitle = tvTitle;
    this.view02 = view02;
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating views at once; null
   * is accepted.
   */
  public abstract void setModel(@Nullable CourseBean model);

  @Nullable
  public CourseBean getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the new row view is also
   * added to root or left for the caller to attach.
   */
  @NonNull
  public static ItemCourseMoocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseMoocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseMoocBinding>inflateInternal(inflater, R.layout.item_course_mooc, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the row's root view are not resolved
   * against any container.
   */
  @NonNull
  public static ItemCourseMoocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseMoocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseMoocBinding>inflateInternal(inflater, R.layout.item_course_mooc, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one. The view must come from
   * item_course_mooc, since the result is cast to this type.
   */
  public static ItemCourseMoocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseMoocBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCourseMoocBinding)bind(component, view, R.layout.item_course_mooc);
  }
}
