/*
 * Abstract data-binding class for the activity_approved_group_attachment_job_view layout. It
 * exposes the layout's constraint containers, the two EditText inputs, four RecyclerViews, the
 * title bar, an included upload layout, many SupperTextView labels, a divider and a spacer, all as
 * final fields. It also holds a bindable view model in mModel, which a concrete subclass writes
 * through setModel and getModel reads back. The static factories mirror each other: the plain
 * overloads pass DataBindingUtil's default component, while the deprecated ones give the layout id
 * to ViewDataBinding, which creates the concrete binding and casts it to this type.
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
import com.obnelia.study.model.ApproveGroupAttachmentAssignmentsActivityViewModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityApprovedGroupAttachmentJobViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout clCommit;

  @NonNull
  public final ConstraintLayout clScore;

  @NonNull
  public final EditText etInputComments;

  @NonNull
  public final EditText etScoreInput;

  /**
   * The included layout comes in as its own nested binding, so its views are reached through
   * includeUpload rather than as fields of this class.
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
  public final SupperTextView tvBatchSetScore;

  @NonNull
  public final SupperTextView tvComments;

  @NonNull
  public final SupperTextView tvGradingCriteriaEditor;

  @NonNull
  public final SupperTextView tvGradingCriteriaTipTwo;

  @NonNull
  public final SupperTextView tvJobRequirements;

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
  public final SupperTextView tvScore;

  @NonNull
  public final SupperTextView tvStudentAnswer;

  @NonNull
  public final SupperTextView tvStudentReferToTextFlag;

  @NonNull
  public final SupperTextView tvStudentsScore;

  @NonNull
  public final SupperTextView tvTeacherAnswerText;

  @NonNull
  public final SupperTextView tvTotalScore;

  @NonNull
  public final SupperTextView tvWorkMaterials;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final Space viewLoad;

  @Bindable
  protected ApproveGroupAttachmentAssignmentsActivityViewModel mModel;

  /**
   * The concrete binding passes its mapped views in exactly this parameter order. Reordering
   * parameters without regenerating that subclass would put views into the wrong fields or fail on
   * a cast.
   */
  protected ActivityApprovedGroupAttachmentJobViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3,
      ConstraintLayout clCommit, ConstraintLayout clScore, EditText etInputComments,
      EditText etScoreInput, IncludeUploadTwoBinding includeUpload,
      LinearLayout llStudentReferToText, RecyclerView rvReferToAnswer,
      RecyclerView rvStudentReferToAnswer, RecyclerView rvStudentsScore,
      RecyclerView rvWorkMaterials, TitleBar title, SupperTextView tvAttachmentFlag,
      SupperTextView tvBatchSetScore, SupperTextView tvComments,
      SupperTextView tvGradingCriteriaEditor, SupperTextView tvGradingCriteriaTipTwo,
      SupperTextView tvJobRequirements,
      SupperTextView tvJobRequirementsContent, SupperTextView tvJobType, SupperTextView tvNum,
      SupperTextView tvReApprove, SupperTextView tvRecord, SupperTextView tvReferToTheAnswer,
      SupperTextView tvScore, SupperTextView tvStudentAnswer,
      SupperTextView tvStudentReferToTextFlag, SupperTextView tvStudentsScore,
      SupperTextView tvTeacherAnswerText, SupperTextView tvTotalScore,
      SupperTextView tvWorkMaterials, View viewLine, Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.clCommit = clCommit;
    this.clScore = clScore;
    this.etInputComments = etInputComments;
    this.etScoreInput = etScoreInput;
    this.includeUpload = includeUpload;
    this.llStudentReferToText = llStudentReferToText;
    this.rvReferToAnswer = rvReferToAnswer;
    this.rvStudentReferToAnswer = rvStudentReferToAnswer;
    this.rvStudentsScore = rvStudentsScore;
    this.rvWorkMaterials = rvWorkMaterials;
    this.title = title;
    this.tvAttachmentFlag = tvAttachmentFlag;
    this.tvBatchSetScore = tvBatchSetScore;
    this.tvComments = tvComments;
    this.tvGradingCriteriaEditor = tvGradingCriteriaEditor;
    this.tvGradingCriteriaTipTwo = tvGradingCriteriaTipTwo;
    this.tvJobRequirements = tvJobRequirements;
    this.tvJobRequirementsContent = tvJobRequirementsContent;
    this.tvJobType = tvJobType;
    this.tvNum = tvNum;
    this.tvReApprove = tvReApprove;
    this.tvRecord = tvRecord;
    this.tvReferToTheAnswer = tvReferToTheAnswer;
    this.tvScore = tvScore;
    this.tvStudentAnswer = tvStudentAnswer;
    this.tvStudentReferToTextFlag = tvStudentReferToTextFlag;
    this.tvStudentsScore = tvStudentsScore;
    this.tvTeacherAnswerText = tvTeacherAnswerText;
    this.tvTotalScore = tvTotalScore;
    this.tvWorkMaterials = tvWorkMaterials;
    this.viewLine = viewLine;
    this.viewLoad = viewLoad;
  }

  /**
   * Declared abstract so that the generated subclass supplies the storing and rebinding. A null
   * model is accepted.
   */
  public abstract void setModel(
      @Nullable ApproveGroupAttachmentAssignmentsActivityViewModel model);

  /**
   * Returns mModel as last stored, which is null until a model has been set.
   */
  @Nullable
  public ApproveGroupAttachmentAssignmentsActivityViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityApprovedGroupAttachmentJobViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding is created against the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApprovedGroupAttachmentJobViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A null root is allowed. With attachToRoot false, root is used only for layout parameters
    // during inflation.
    return ViewDataBinding.<ActivityApprovedGroupAttachmentJobViewBinding>inflateInternal(inflater, R.layout.activity_approved_group_attachment_job_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApprovedGroupAttachmentJobViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload uses no parent, so the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApprovedGroupAttachmentJobViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated with a null parent and attachToRoot false, so it is returned detached.
    return ViewDataBinding.<ActivityApprovedGroupAttachmentJobViewBinding>inflateInternal(inflater, R.layout.activity_approved_group_attachment_job_view, null, false, component);
  }

  public static ActivityApprovedGroupAttachmentJobViewBinding bind(@NonNull View view) {
    // This overload binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApprovedGroupAttachmentJobViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind result is cast to this type, so the view must belong to this layout.
    return (ActivityApprovedGroupAttachmentJobViewBinding)bind(component, view, R.layout.activity_approved_group_attachment_job_view);
  }
}
