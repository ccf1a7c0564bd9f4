/*
 * Gives typed access to the eight SupperTextView fields of the item_answer_record layout. The
 * binding is obtained either by inflating that layout or by wrapping a view already inflated from
 * it. Factories that take a component argument do the work through ViewDataBinding.inflateInternal
 * or bind. The shorter overloads only add DataBindingUtil's default component. A concrete subclass
 * locates the views and passes them to the protected constructor, so every field is set before any
 * factory returns.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemAnswerRecordBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvDetail;

  @NonNull
  public final SupperTextView tvReasonsForReturn;

  @NonNull
  public final SupperTextView tvScore;

  @NonNull
  public final SupperTextView tvScoreLabel;

  @NonNull
  public final SupperTextView tvSort;

  @NonNull
  public final SupperTextView tvStatus;

  @NonNull
  public final SupperTextView tvSubmissionTime;

  @NonNull
  public final SupperTextView tvTime;

  /**
   * Stores the views the subclass has already located. The base constructor gets the binding
   * component, the root view and the number of observed fields the subclass tracks.
   */
  protected ItemAnswerRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView tvDetail, SupperTextView tvReasonsForReturn, SupperTextView tvScore,
      SupperTextView tvScoreLabel, SupperTextView tvSort, SupperTextView tvStatus,
      SupperTextView tvSubmissionTime, SupperTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDetail = tvDetail;
    this.tvReasonsForReturn = tvReasonsForReturn;
    this.tvScore = tvScore;
    this.tvScoreLabel = tvScoreLabel;
    this.tvSort = tvSort;
    this.tvStatus = tvStatus;
    this.tvSubmissionTime = tvSubmissionTime;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemAnswerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ItemAnswerRecordBinding>inflateInternal(inflater, R.layout.item_answer_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnswerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemAnswerRecordBinding>inflateInternal(inflater, R.layout.item_answer_record, null, false, component);
  }

  @NonNull
  public static ItemAnswerRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnswerRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating a new one. The shared bind returns the base
    // ViewDataBinding type, hence the cast.
    return (ItemAnswerRecordBinding)bind(component, view, R.layout.item_answer_record);
  }
}
