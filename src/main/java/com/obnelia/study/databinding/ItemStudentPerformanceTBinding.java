/*
 * Holds the id-bearing views of the item_student_performance_t layout along with a bindable
 * ClassBodyModelT, named classModel, and leaves any transfer of that model into the views to a
 * concrete subclass. Instances come from inflating the layout through an inflate overload or from
 * wrapping an existing view with bind. The overloads without a component argument pass
 * DataBindingUtil's default component to the ones that take it. The model is set through the
 * abstract setClassModel and read back with getClassModel.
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
import com.obnelia.study.model.ClassBodyModelT;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemStudentPerformanceTBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCourseware;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvScoreLabel;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final SupperTextView tvWhetherOrNotToScore;

  @NonNull
  public final SupperTextView tvparticipateInStudentCount;

  /**
   * Model last given to setClassModel; null until then, and getClassModel returns this same
   * reference.
   */
  @Bindable
  protected ClassBodyModelT mClassModel;

  /**
   * Receives views the subclass has already looked up and only stores them; _localFieldCount tells
   * the base class how many observable objects it tracks.
   */
  protected ItemStudentPerformanceTBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCourseware, SupperTextView tvDetail,
      SupperTextView tvScoreLabel, SupperTextView tvTitle, SupperTextView tvWhetherOrNotToScore,
      SupperTextView tvparticipateInStudentCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourseware = ivCourseware;
    this.tvDetail = tvDetail;
    this.tvScoreLabel = tvScoreLabel;
    this.tvTitle = tvTitle;
    this.tvWhetherOrNotToScore = tvWhetherOrNotToScore;
    this.tvparticipateInStudentCount = tvparticipateInStudentCount;
  }

  public abstract void setClassModel(@Nullable ClassBodyModelT classModel);

  @Nullable
  public ClassBodyModelT getClassModel() {
    return mClassModel;
  }

  /**
   * With attachToRoot true the new view becomes a child of root; with false, root only provides
   * layout parameters.
   */
  @NonNull
  public static ItemStudentPerformanceTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentPerformanceTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStudentPerformanceTBinding>inflateInternal(inflater, R.layout.item_student_performance_t, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the returned view is detached and has no parent layout parameters.
   */
  @NonNull
  public static ItemStudentPerformanceTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudentPerformanceTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStudentPerformanceTBinding>inflateInternal(inflater, R.layout.item_student_performance_t, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one; the overload
   * below casts the result, relying on the layout id it passes.
   */
  public static ItemStudentPerformanceTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudentPerformanceTBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemStudentPerformanceTBinding)bind(component, view, R.layout.item_student_performance_t);
  }
}
