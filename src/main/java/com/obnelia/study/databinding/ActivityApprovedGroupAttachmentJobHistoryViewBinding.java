/*
 * Declares typed view handles and a model variable for one screen layout, with factory methods
 * that inflate or bind that layout through the data binding library. The generated Impl subclass
 * maps the inflated views into these fields and implements setModel. Callers get an instance only
 * through inflate or bind, then set a model and, if they wish, a lifecycle owner. Every view field
 * is final, so each handle stays fixed for the binding's lifetime.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.ApproveGroupAttachmentAssignmentsActivityHistoryViewModel;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for activity_approved_group_attachment_job_history_view: the views with ids that
 * ApproveGroupAttachmentAssignmentsHistoryViewActivity uses, and the model variable set on it.
 */
public abstract class ActivityApprovedGroupAttachmentJobHistoryViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clScore;

  @NonNull
  public final EditText etInputComments;

  /**
   * The binding of an included layout rather than a view; the subclass forwards invalidation,
   * pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final IncludeUploadTwoBinding includeUpload;

  @NonNull
  public final LinearLayout llStudentReferToText;

  @NonNull
  public final RecyclerView rvReferToAnswer;

  @NonNull
  public final RecyclerView rvStudentReferToAnswer;

  @NonNull
  public final RecyclerView rvStudentsScore;

  @NonNull
  public final RecyclerView rvWorkMaterials;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvAttachmentFlag;

  @NonNull
  public final SupperTextView tvComments;

  @NonNull
  public final SupperTextView tvGradingCriteriaEditor;

  @NonNull
  public final SupperTextView tvGradingCriteriaTipTwo;

  @NonNull
  public final SupperTextView tvJobRequirementsContent;

  @NonNull
  public final SupperTextView tvJobType;

  @NonNull
  public final SupperTextView tvNum;

  @NonNull
  public final SupperTextView tvReApprove;

  @NonNull
  public final SupperTextView tvRecord;

  @NonNull
  public final SupperTextView tvReferToTheAnswer;

  @NonNull
  public final SupperTextView tvStudentAnswer;

  @NonNull
  public final SupperTextView tvTeacherAnswerText;

  @NonNull
  public final SupperTextView tvWorkMaterials;

  @NonNull
  public final Space viewLoad;

  /**
   * Written only by the subclass's setModel and read back by getModel; it is null until a model is
   * set.
   */
  @Bindable
  protected ApproveGroupAttachmentAssignmentsActivityHistoryViewModel mModel;

  /**
   * Parameters come in alphabetical order of the view names, and the Impl passes its slot entries
   * in exactly this order, so adding or renaming an id in the layout changes both signatures
   * together; _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ActivityApprovedGroupAttachmentJobHistoryViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout clScore, EditText etInputComments,
      IncludeUploadTwoBinding includeUpload, LinearLayout llStudentReferToText,
      RecyclerView rvReferToAnswer, RecyclerView rvStudentReferToAnswer,
      RecyclerView rvStudentsScore, RecyclerView rvWorkMaterials, TitleBar title,
      SupperTextView tvAttachmentFlag, SupperTextView tvComments,
      SupperTextView tvGradingCriteriaEditor, SupperTextView tvGradingCriteriaTipTwo,
      SupperTextView tvJobRequirementsContent, SupperTextView tvJobType, SupperTextView tvNum,
      SupperTextView tvReApprove, SupperTextView tvRecord, SupperTextView tvReferToTheAnswer,
      SupperTextView tvStudentAnswer, SupperTextView tvTeacherAnswerText,
      SupperTextView tvWorkMaterials, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clScore = clScore;
    this.etInputComments = etInputComments;
    this.includeUpload = includeUpload;
    this.llStudentReferToText = llStudentReferToText;
    this.rvReferToAnswer = rvReferToAnswer;
    this.rvStudentReferToAnswer = rvStudentReferToAnswer;
    this.rvStudentsScore = rvStudentsScore;
    this.rvWorkMaterials = rvWorkMaterials;
    this.title = title;
    this.tvAttachmentFlag = tvAttachmentFlag;
    this.tvComments = tvComments;
    this.tvGradingCriteriaEditor = tvGradingCriteriaEditor;
    this.tvGradingCriteriaTipTwo = tvGradingCriteriaTipTwo;
    this.tvJobRequirementsContent = tvJobRequirementsContent;
    this.tvJobType = tvJobType;
    this.tvNum = tvNum;
    this.tvReApprove = tvReApprove;
    this.tvRecord = tvRecord;
    this.tvReferToTheAnswer = tvReferToTheAnswer;
    this.tvStudentAnswer = tvStudentAnswer;
    this.tvTeacherAnswerText = tvTeacherAnswerText;
    this.tvWorkMaterials = tvWorkMaterials;
    this.viewLoad = viewLoad;
  }

  /**
   * The subclass stores the model, sets a dirty bit and requests a rebind; passing null clears the
   * variable.
   */
  public abstract void setModel(@Nullable ApproveGroupAttachmentAssignmentsActivityHistoryViewModel model);

  /**
   * Returns the last model given to setModel and starts no binding pass.
   */
  @Nullable
  public ApproveGroupAttachmentAssignmentsActivityHistoryViewModel getModel() {
    return mModel;
  }

  /**
   * Passes the library's default component to the four-argument overload; when attachToRoot is
   * false, root only supplies layout params.
   */
  @NonNull
  public static ActivityApprovedGroupAttachmentJobHistoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApprovedGroupAttachmentJobHistoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout by resource id and returns its binding typed as this class.
    return ViewDataBinding.<ActivityApprovedGroupAttachmentJobHistoryViewBinding>inflateInternal(inflater, R.layout.activity_approved_group_attachment_job_history_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view comes back unattached and its
   * XML layout params are not applied until it is added somewhere.
   */
  @NonNull
  public static ActivityApprovedGroupAttachmentJobHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApprovedGroupAttachmentJobHistoryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityApprovedGroupAttachmentJobHistoryViewBinding>inflateInternal(inflater, R.layout.activity_approved_group_attachment_job_history_view, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static ActivityApprovedGroupAttachmentJobHistoryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApprovedGroupAttachmentJobHistoryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The resource id tells the library which layout's binding to create for the view.
    return (ActivityApprovedGroupAttachmentJobHistoryViewBinding)bind(component, view, R.layout.activity_approved_group_attachment_job_history_view);
  }
}
