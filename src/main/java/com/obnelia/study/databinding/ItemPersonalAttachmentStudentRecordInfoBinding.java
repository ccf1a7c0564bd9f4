/*
 * Exposes typed references to eleven named views of the
 * item_personal_attachment_student_record_info layout: a ConstraintLayout, an ImageView and nine
 * SupperTextViews. It declares no model variable, so callers fill the views themselves through
 * these fields. The inflate overloads that lack a component supply the default
 * DataBindingComponent and delegate to deprecated overloads, which call inflateInternal with this
 * layout. bind wraps a view that is already inflated.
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

public abstract class ItemPersonalAttachmentStudentRecordInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final SupperTextView tvDetail;

  /**
   * tvReasonForReturn and tvReasonsForReturn are distinct views, each assigned from its own
   * constructor parameter.
   */
  @NonNull
  public final SupperTextView tvReasonForReturn;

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
   * A subclass must pass the views in this exact order; since the nine text views share one type,
   * a wrong order still compiles and crosses the fields.
   */
  protected ItemPersonalAttachmentStudentRecordInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, ImageView ivStar, SupperTextView tvDetail,
      SupperTextView tvReasonForReturn, SupperTextView tvReasonsForReturn, SupperTextView tvScore,
      SupperTextView tvScoreLabel,
      SupperTextView tvSort, SupperTextView tvStatus, SupperTextView tvSubmissionTime,
      SupperTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivStar = ivStar;
    this.tvDetail = tvDetail;
    this.tvReasonForReturn = tvReasonForReturn;
    this.tvReasonsForReturn = tvReasonsForReturn;
    this.tvScore = tvScore;
    this.tvScoreLabel = tvScoreLabel;
    this.tvSort = tvSort;
    this.tvStatus = tvStatus;
    this.tvSubmissionTime = tvSubmissionTime;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemPersonalAttachmentStudentRecordInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalAttachmentStudentRecordInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalAttachmentStudentRecordInfoBinding>inflateInternal(inflater, R.layout.item_personal_attachment_student_record_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalAttachmentStudentRecordInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalAttachmentStudentRecordInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<ItemPersonalAttachmentStudentRecordInfoBinding>inflateInternal(inflater, R.layout.item_personal_attachment_student_record_info, null, false, component);
  }

  public static ItemPersonalAttachmentStudentRecordInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalAttachmentStudentRecordInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view of this layout.
    return (ItemPersonalAttachmentStudentRecordInfoBinding)bind(component, view, R.layout.item_personal_attachment_student_record_info);
  }
}
