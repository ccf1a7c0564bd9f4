/*
 * Holds typed references to the views of the item_homework layout and the HomeworkBean shown in
 * them, and offers static entry points that either inflate that layout or attach to a view already
 * inflated from it. Each entry point ends in ViewDataBinding.inflateInternal or bind, which return
 * the binding built for that layout. In the subclass shown, setModel stores the bean in mModel and
 * schedules the pass that copies its values into these views. Callers reach the views through the
 * public final fields, and they should set the bean only through setModel, since writing mModel
 * directly schedules no rebind.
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
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemHomeworkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvExamName;

  @NonNull
  public final SupperTextView tvJobRequirements;

  @NonNull
  public final SupperTextView tvJobRequirementsValue;

  @NonNull
  public final SupperTextView tvOperationTime;

  @NonNull
  public final SupperTextView tvReviewStatus;

  @NonNull
  public final SupperTextView tvReviewStatusValue;

  @NonNull
  public final SupperTextView tvScore1;

  @NonNull
  public final SupperTextView tvScore2;

  @NonNull
  public final SupperTextView tvScoreValue;

  @NonNull
  public final SupperTextView tvType;

  @NonNull
  public final SupperTextView tvTypeMethod;

  /**
   * Holds the bean last passed to setModel. It is null until the first call and can be set back to
   * null; getModel simply returns it.
   */
  @Bindable
  protected HomeworkBean mModel;

  /**
   * Receives the views the subclass has already located, plus the number of observable fields the
   * subclass tracks. Each view is stored once, so these fields never change after construction.
   */
  protected ItemHomeworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus, SupperTextView tvDetail, SupperTextView tvExamName,
      SupperTextView tvJobRequirements, SupperTextView tvJobRequirementsValue,
      SupperTextView tvOperationTime, SupperTextView tvReviewStatus,
      SupperTextView tvReviewStatusValue, SupperTextView tvScore1, SupperTextView tvScore2,
      SupperTextView tvScoreValue, SupperTextView tvType, SupperTextView tvTypeMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.tvDetail = tvDetail;
    this.tvExamName = tvExamName;
    this.tvJobRequirements = tvJobRequirements;
    this.tvJobRequirementsValue = tvJobRequirementsValue;
    this.tvOperationTime = tvOperationTime;
    this.tvReviewStatus = tvReviewStatus;
    this.tvReviewStatusValue = tvReviewStatusValue;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvScoreValue = tvScoreValue;
    this.tvType = tvType;
    this.tvTypeMethod = tvTypeMethod;
  }

  /**
   * Each implementation decides how the bean is observed. The one shown registers a change
   * listener on the bean, marks the binding dirty and requests a rebind.
   */
  public abstract void setModel(@Nullable HomeworkBean model);

  @Nullable
  public HomeworkBean getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; attachToRoot behaves as in LayoutInflater.mBinding.
   */
  @NonNull
  public static ItemHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_homework through the data binding runtime, which returns the binding
    // for that layout. With attachToRoot false, the parent only supplies layout parameters and
    // does not receive the view.
    return ViewDataBinding.<ItemHomeworkBinding>inflateInternal(inflater, R.layout.item_homework, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent. The root view is therefore neither attached nor
    // given layout parameters resolved against a container.
    return ViewDataBinding.<ItemHomeworkBinding>inflateInternal(inflater, R.layout.item_homework, null, false, component);
  }

  public static ItemHomeworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeworkBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the runtime builds or finds the binding for that layout. The cast to
    // this type relies on the view being the root of item_homework.
    return (ItemHomeworkBinding)bind(component, view, R.layout.item_homework);
  }
}
