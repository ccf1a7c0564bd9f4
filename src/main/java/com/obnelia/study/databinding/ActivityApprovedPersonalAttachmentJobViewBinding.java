/*
 * Declares the view references and the model slot of the binding for
 * activity_approved_personal_attachment_job_view, plus the static entry points that create it. The
 * constructor takes each view already located in the inflated layout and keeps it in a public
 * final field. setModel is left abstract, and getModel only returns whatever mModel currently
 * holds. The inflate overloads create the layout through inflateInternal, bind wraps an already
 * inflated view, and every form without a component argument passes DataBindingUtil's default
 * component.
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
import com.obnelia.study.model.ApprovePersonalAttachmentAssignmentsActivityViewModel;
import com.obnelia.study.view.SupperTextView;

public abstract class ActivityApprovedPersonalAttachmentJobViewBinding extends ViewDataBinding {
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

  @NonNull
  public final IncludeUploadTwoBinding includeUpload;

  @NonNull
  public final LinearLayout llStudentReferToText;

  @NonNull
  public final RecyclerView rvReferToAnswer;

  @NonNull
  public final RecyclerView rvStudentReferToAnswer;

  @NonNull
  public final RecyclerView rvWorkMaterials;

  @NonNull
  public final SupperTextView stvTotalScore;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvAttachmentFlag;

  @NonNull
  public final SupperTextView tvComments;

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
  public final SupperTextView tvReferToTheAnswer;

  @NonNull
  public final SupperTextView tvScore;

  @NonNull
  public final SupperTextView tvStudentAnswer;

  @NonNull
  public final SupperTextView tvStudentReferToTextFlag;

  @NonNull
  public final SupperTextView tvTeacherAnswerText;

  @NonNull
  public final SupperTextView tvTranscriptOfAnswers;

  @NonNull
  public final SupperTextView tvWorkMaterials;

  @NonNull
  public final Space viewLoad;

  /**
   * mModel is protected so an implementation's setModel can store the model here. It is null until
   * that happens, which is what getModel then returns.
   */
  @Bindable
  protected ApprovePersonalAttachmentAssignmentsActivityViewModel mModel;

  protected ActivityApprovedPersonalAttachmentJobViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3,
      ConstraintLayout clCommit, ConstraintLayout clScore, EditText etInputComments,
      EditText etScoreInput, IncludeUploadTwoBinding includeUpload, LinearLayout llStudentReferToText,
      RecyclerView rvReferToAnswer, RecyclerView rvStudentReferToAnswer, RecyclerView rvWorkMaterials,
      SupperTextView stvTotalScore, TitleBar title, SupperTextView tvAttachmentFlag,
      SupperTextView tvComments, SupperTextView tvJobRequirements,
      SupperTextView tvJobRequirementsContent, SupperTextView tvJobType, SupperTextView tvNum,
      SupperTextView tvReApprove, SupperTextView tvReferToTheAnswer, SupperTextView tvScore,
      SupperTextView tvStudentAnswer, SupperTextView tvStudentReferToTextFlag,
      SupperTextView tvTeacherAnswerText, SupperTextView tvTranscriptOfAnswers,
      SupperTextView tvWorkMaterials, Space viewLoad) {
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
    this.rvWorkMaterials = rvWorkMaterials;
    this.stvTotalScore = stvTotalScore;
    this.title = title;
    this.tvAttachmentFlag = tvAttachmentFlag;
    this.tvComments = tvComments;
    this.tvJobRequirements = tvJobRequirements;
    this.tvJobRequirementsContent = tvJobRequirementsContent;
    this.tvJobType = tvJobType;
    this.tvNum = tvNum;
    this.tvReApprove = tvReApprove;
    this.tvReferToTheAnswer = tvReferToTheAnswer;
    this.tvScore = tvScore;
    this.tvStudentAnswer = tvStudentAnswer;
    this.tvStudentReferToTextFlag = tvStudentReferToTextFlag;
    this.tvTeacherAnswerText = tvTeacherAnswerText;
    this.tvTranscriptOfAnswers = tvTranscriptOfAnswers;
    this.tvWorkMaterials = tvWorkMaterials;
    this.viewLoad = viewLoad;
  }

  /**
   * The implementation decides how a new model is stored and how the rebind is scheduled. A null
   * model is allowed.
   */
  public abstract void setModel(@Nullable ApprovePersonalAttachmentAssignmentsActivityViewModel Model);

  @Nullable
  public ApprovePersonalAttachmentAssignmentsActivityViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityApprovedPersonalAttachmentJobViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApprovedPersonalAttachmentJobViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // component is handed to the binding as its DataBindingComponent, which may be null.
    return ViewDataBinding.<ActivityApprovedPersonalAttachmentJobViewBinding>inflateInternal(inflater, R.layout.activity_approved_personal_attachment_job_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApprovedPersonalAttachmentJobViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApprovedPersonalAttachmentJobViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false here is what the no-parent overload relies on.
    return ViewDataBinding.<ActivityApprovedPersonalAttachmentJobViewBinding>inflateInternal(inflater, R.layout.activity_approved_personal_attachment_job_view, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityApprovedPersonalAttachmentJobViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApprovedPersonalAttachmentJobViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic ViewDataBinding.bind is told the exact layout id, and its result is cast to this
    // binding type.
    return (ActivityApprovedPersonalAttachmentJobViewBinding)bind(component, view, R.layout.activity_approved_personal_attachment_job_view);
  }
}
