/*
 * Wraps the attachment history row layout and hands out typed references to its root
 * ConstraintLayout and four SupperTextView children. The static inflate overloads build the view
 * tree from the layout resource, and bind attaches to a view that already exists. Each path ends
 * in the data binding library, which picks the concrete subclass for this layout. The class
 * declares no variables, so callers fill the text views directly once they hold the binding.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemGroupAttachmentRecordInfoHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final SupperTextView tvSort;

  @NonNull
  public final SupperTextView tvStatus;

  @NonNull
  public final SupperTextView tvSubmissionTime;

  @NonNull
  public final SupperTextView tvTime;

  /**
   * Passes the root and local field count up to ViewDataBinding and stores the child views, which
   * the subclass supplies already cast from its mapped view array.
   */
  protected ItemGroupAttachmentRecordInfoHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, SupperTextView tvSort,
      SupperTextView tvStatus, SupperTextView tvSubmissionTime, SupperTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.tvSort = tvSort;
    this.tvStatus = tvStatus;
    this.tvSubmissionTime = tvSubmissionTime;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemGroupAttachmentRecordInfoHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers that need no custom component call this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupAttachmentRecordInfoHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupAttachmentRecordInfoHistoryBinding>inflateInternal(inflater, R.layout.item_group_attachment_record_info_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupAttachmentRecordInfoHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupAttachmentRecordInfoHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and false for attaching, so the caller decides later where the
    // root view goes.
    return ViewDataBinding.<ItemGroupAttachmentRecordInfoHistoryBinding>inflateInternal(inflater, R.layout.item_group_attachment_record_info_history, null, false, component);
  }

  public static ItemGroupAttachmentRecordInfoHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupAttachmentRecordInfoHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and binds it to the given view, which must have been
    // inflated from that layout for the cast to hold.
    return (ItemGroupAttachmentRecordInfoHistoryBinding)bind(component, view, R.layout.item_group_attachment_record_info_history);
  }
}
