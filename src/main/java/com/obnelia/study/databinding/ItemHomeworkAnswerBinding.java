/*
 * Declares the binding type for item_homework_answer, exposing the ivMarkingFlag image and the
 * tvAnswerCardSerialNumber text view as final fields that callers set directly. Instances come
 * from the inflate and bind entry points. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it, and those call inflateInternal
 * or bind with this layout.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for item_homework_answer: the views with ids that DocumentJobsAnswerAdapter and
 * HomeworkAnswerAdapter use.
 */
public abstract class ItemHomeworkAnswerBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, so a binding always refers to the same view.
   */
  @NonNull
  public final ImageView ivMarkingFlag;

  /**
   * Assigned once in the constructor, like ivMarkingFlag.
   */
  @NonNull
  public final SupperTextView tvAnswerCardSerialNumber;

  /**
   * The subclass passes the mapped child views in this parameter order: image first, then text
   * view.
   */
  protected ItemHomeworkAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMarkingFlag, SupperTextView tvAnswerCardSerialNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMarkingFlag = ivMarkingFlag;
    this.tvAnswerCardSerialNumber = tvAnswerCardSerialNumber;
  }

  @NonNull
  public static ItemHomeworkAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeworkAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is also added to root.
    return ViewDataBinding.<ItemHomeworkAnswerBinding>inflateInternal(inflater, R.layout.item_homework_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeworkAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeworkAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // parent.
    return ViewDataBinding.<ItemHomeworkAnswerBinding>inflateInternal(inflater, R.layout.item_homework_answer, null, false, component);
  }

  public static ItemHomeworkAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeworkAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemHomeworkAnswerBinding)bind(component, view, R.layout.item_homework_answer);
  }
}
