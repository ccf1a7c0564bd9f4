/*
 * Exposes typed references to the views of the activity_attachment_job_read_over layout, including
 * the nested binding of an included upload layout, and holds an
 * ApproveAttachmentAssignmentsActivityModel. Instances come from the static inflate and bind
 * methods, which all pass this layout's resource id to the data binding library. The concrete
 * subclass supplies the views through the protected constructor and implements setModel. Fields
 * are final and set once, so a screen can keep the binding and read views from it for its whole
 * life.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.model.ApproveAttachmentAssignmentsActivityModel;
import com.obnelia.study.view.SupperTextView;

/**
 * Abstract, so the concrete binding for this layout decides how setModel and rebinding behave,
 * while the view fields and factory methods are shared here.
 */
public abstract class ActivityAttachmentJobReadOverBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout clCommit;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clScore;

  @NonNull
  public final EditText etInputComments;

  @NonNull
  public final EditText etScoreInput;

  /**
   * This is a nested binding for the included upload layout rather than a plain view. The included
   * views are reached through it, for example includeUpload.getRoot() for its root.
   */
  @NonNull
  public final IncludeUploadTwoBinding includeUpload;

  @NonNull
  public final LinearLayout llStudentReferToText;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvReferToAnswer;

  @NonNull
  public final RecyclerView rvStudentReferToAnswer;

  @NonNull
  public final RecyclerView rvWorkMaterials;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvApproveCountTip;

  @NonNull
  public final SupperTextView tvAttachmentFlag;

  @NonNull
  public final SupperTextView tvBatchApprove;

  @NonNull
  public final SupperTextView tvComments;

  @NonNull
  public final SupperTextView tvCommit;

  @NonNull
  public final SupperTextView tvDownLoadCurrentGroupFile;

  @NonNull
  public final SupperTextView tvDownLoadCurrentStudentFile;

  @NonNull
  public final SupperTextView tvJobRequirements;

  @NonNull
  public final SupperTextView tvJobRequirementsContent;

  @NonNull
  public final SupperTextView tvJobType;

  @NonNull
  public final SupperTextView tvMore;

  @NonNull
  public final SupperTextView tvNum;

  @NonNull
  public final SupperTextView tvPictureAnnotation;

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
  public final SupperTextView tvWorkMaterials;

  /**
   * A Space view, which takes room in the layout without drawing anything.
   */
  @NonNull
  public final Space viewLoad;

  /**
   * Set through setModel and read by getModel; null until a model is given. The Bindable
   * annotation registers model as a binding variable with the data binding library.
   */
  @Bindable
  protected ApproveAttachmentAssignmentsActivityModel mModel;

  /**
   * Parameters come in alphabetical order of the field names and are assigned by position.
   * Swapping two of the same type, such as etInputComments and etScoreInput, would still compile
   * yet put the wrong views in those fields.
   */
  protected ActivityAttachmentJobReadOverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl1, ConstraintLayout cl2, ConstraintLayout cl3,
      ConstraintLayout clCommit, ConstraintLayout clContent, ConstraintLayout clScore,
      EditText etInputComments, EditText etScoreInput, IncludeUploadTwoBinding includeUpload,
      LinearLayout llStudentReferToText, NestedScrollView nsv, RecyclerView rvReferToAnswer,
      RecyclerView rvStudentReferToAnswer, RecyclerView rvWorkMaterials, TitleBar title,
      SupperTextView tvApproveCountTip, SupperTextView tvAttachmentFlag,
      SupperTextView tvBatchApprove, SupperTextView tvComments, SupperTextView tvCommit,
      SupperTextView tvDownLoadCurrentGroupFile, SupperTextView tvDownLoadCurrentStudentFile,
      SupperTextView tvJobRequirements, SupperTextView tvJobRequirementsContent,
      SupperTextView tvJobType, SupperTextView tvMore, SupperTextView tvNum,
      SupperTextView tvPictureAnnotation, SupperTextView tvReferToTheAnswer,
      SupperTextView tvScore, SupperTextView tvStudentAnswer,
      SupperTextView tvStudentReferToTextFlag, SupperTextView tvTeacherAnswerText,
      SupperTextView tvWorkMaterials, Space viewLoad) {
    // The parent receives the root view and observable field count first; the fields are assigned
    // only after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.clCommit = clCommit;
    this.clContent = clContent;
    this.clScore = clScore;
    this.etInputComments = etInputComments;
    this.etScoreInput = etScoreInput;
    this.includeUpload = includeUpload;
    this.llStudentReferToText = llStudentReferToText;
    this.nsv = nsv;
    this.rvReferToAnswer = rvReferToAnswer;
    this.rvStudentReferToAnswer = rvStudentReferToAnswer;
    this.rvWorkMaterials = rvWorkMaterials;
    this.title = title;
    this.tvApproveCountTip = tvApproveCountTip;
    this.tvAttachmentFlag = tvAttachmentFlag;
    this.tvBatchApprove = tvBatchApprove;
    this.tvComments = tvComments;
    this.tvCommit = tvCommit;
    this.tvDownLoadCurrentGroupFile = tvDownLoadCurrentGroupFile;
    this.tvDownLoadCurrentStudentFile = tvDownLoadCurrentStudentFile;
    this.tvJobRequirements = tvJobRequirements;
    this.tvJobRequirementsContent = tvJobRequirementsContent;
    this.tvJobType = tvJobType;
    this.tvMore = tvMore;
    this.tvNum = tvNum;
    this.tvPictureAnnotation = tvPictureAnnotation;
    this.tvReferToTheAnswer = tvReferToTheAnswer;
    this.tvScore = tvScore;
    this.tvStudentAnswer = tvStudentAnswer;
    this.tvStudentReferToTextFlag = tvStudentReferToTextFlag;
    this.tvTeacherAnswerText = tvTeacherAnswerText;
    this.tvWorkMaterials = tvWorkMaterials;
    this.viewLoad = viewLoad;
  }

  /**
   * The subclass decides whether storing the model also requests a rebind.
   */
  public abstract void setModel(@Nullable ApproveAttachmentAssignmentsActivityModel model);

  @Nullable
  public ApproveAttachmentAssignmentsActivityModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the inflated root is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAttachmentJobReadOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttachmentJobReadOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the library builds. It must be this class's
    // layout, since the result's type rests only on the generic argument.
    return ViewDataBinding.<ActivityAttachmentJobReadOverBinding>inflateInternal(inflater, R.layout.activity_attachment_job_read_over, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttachmentJobReadOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller attaches getRoot(), for example as
    // an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttachmentJobReadOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAttachmentJobReadOverBinding>inflateInternal(inflater, R.layout.activity_attachment_job_read_over, null, false, component);
  }

  /**
   * The view must be the already inflated root of activity_attachment_job_read_over; the default
   * component is used.
   */
  public static ActivityAttachmentJobReadOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttachmentJobReadOverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding class registered for this layout id, which is why the cast
    // to this type holds.
    return (ActivityAttachmentJobReadOverBinding)bind(component, view, R.layout.activity_attachment_job_read_over);
  }
}
