/*
 * Declares the typed binding for a fill-in-the-blank answer item, exposing its answer-value and
 * title text views. It holds no bindable variable. The static inflate and bind helpers go through
 * the data binding library with the item_document_job_fill_in_blank_answer_ layout id, which
 * selects the concrete binding that fills the two fields.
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

public abstract class ItemDocumentJobFillInBlankAnswerBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView tvAnswerValue;

  @NonNull
  public final SupperTextView tvTitle;

  /**
   * The subclass supplies both views after casting them from its mapped slots; they are stored
   * once and never reassigned.
   */
  protected ItemDocumentJobFillInBlankAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView tvAnswerValue, SupperTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnswerValue = tvAnswerValue;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDocumentJobFillInBlankAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overloads accept one directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentJobFillInBlankAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDocumentJobFillInBlankAnswerBinding>inflateInternal(inflater, R.layout.item_document_job_fill_in_blank_answer_, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDocumentJobFillInBlankAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentJobFillInBlankAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is attached to no view group.
    return ViewDataBinding.<ItemDocumentJobFillInBlankAnswerBinding>inflateInternal(inflater, R.layout.item_document_job_fill_in_blank_answer_, null, false, component);
  }

  public static ItemDocumentJobFillInBlankAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDocumentJobFillInBlankAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout, because its id picks the binding class.
    return (ItemDocumentJobFillInBlankAnswerBinding)bind(component, view, R.layout.item_document_job_fill_in_blank_answer_);
  }
}
