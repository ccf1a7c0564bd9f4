/*
 * Declares the binding type for the group attachment record row. It exposes the content container,
 * the star image and six SupperTextView fields for sort, submission time, status, time, final
 * score and return reason. There are no bindable variables, so the binding only gives typed access
 * to views and callers set view contents themselves. The static factories resolve
 * item_group_attachment_record_info and an optional component and obtain the binding through
 * inflateInternal or bind. The subclass passes the looked-up views to the protected constructor.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemGroupAttachmentRecordInfoBinding extends ViewDataBinding {
  /**
   * Receives the layout root itself, since the concrete subclass passes slot 0 for it.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final SupperTextView tvReasonForReturn;

  @NonNull
  public final SupperTextView tvSelectFinalScore;

  @NonNull
  public final SupperTextView tvSort;

  @NonNull
  public final SupperTextView tvStatus;

  @NonNull
  public final SupperTextView tvSubmissionTime;

  @NonNull
  public final SupperTextView tvTime;

  /**
   * Arguments are positional. Swapping two SupperTextView parameters would still compile but would
   * bind the wrong views, because all six share one type.
   */
  protected ItemGroupAttachmentRecordInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ImageView ivStar,
      SupperTextView tvReasonForReturn, SupperTextView tvSelectFinalScore, SupperTextView tvSort,
      SupperTextView tvStatus,
      SupperTextView tvSubmissionTime, SupperTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivStar = ivStar;
    this.tvReasonForReturn = tvReasonForReturn;
    this.tvSelectFinalScore = tvSelectFinalScore;
    this.tvSort = tvSort;
    this.tvStatus = tvStatus;
    this.tvSubmissionTime = tvSubmissionTime;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemGroupAttachmentRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupAttachmentRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<ItemGroupAttachmentRecordInfoBinding>inflateInternal(inflater, R.layout.item_group_attachment_record_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupAttachmentRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupAttachmentRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupAttachmentRecordInfoBinding>inflateInternal(inflater, R.layout.item_group_attachment_record_info, null, false, component);
  }

  @NonNull
  public static ItemGroupAttachmentRecordInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupAttachmentRecordInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an item_group_attachment_record_info layout.
    return (ItemGroupAttachmentRecordInfoBinding)bind(component, view, R.layout.item_group_attachment_record_info);
  }
}
