/*
 * Holds typed references to the views of the item_group_student_score_info layout and the
 * StudentListDTO model it shows. That layout is a row with an editable score field, a
 * ClearEditText, and a set of SupperTextView labels. Callers get an instance through one of the
 * static inflate or bind methods, each of which resolves to this layout id through
 * ViewDataBinding, then pass a model to setModel. The concrete subclass supplies setModel and the
 * binding logic, while this class only stores the views and returns the current model.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.bean.GroupApproveAttachmentJobReferToAnswerInfoBean;
import com.obnelia.study.view.ClearEditText;
import com.obnelia.study.view.SupperTextView;

public abstract class ItemGroupStudentScoreInfoBinding extends ViewDataBinding {
  /**
   * Editable score field; on a full rebind the subclass limits its input to digits and dots.
   */
  @NonNull
  public final ClearEditText cetScore;

  @NonNull
  public final ConstraintLayout clPeerEvaluationScore;

  @NonNull
  public final SupperTextView tvEditorTeacherScore;

  @NonNull
  public final SupperTextView tvFinalScoreFlag;

  @NonNull
  public final SupperTextView tvFinalScoreValue;

  @NonNull
  public final SupperTextView tvPeerEvaluationRewardsScoresFlag;

  @NonNull
  public final SupperTextView tvPeerEvaluationRewardsScoresValue;

  @NonNull
  public final SupperTextView tvStudentsName;

  @NonNull
  public final SupperTextView tvStudentsScoresOnPeerAssessmentFlag;

  @NonNull
  public final SupperTextView tvStudentsScoresOnPeerAssessmentValue;

  @NonNull
  public final SupperTextView tvTeacherScoreFlag;

  @NonNull
  public final SupperTextView tvTeacherScoreValue;

  /**
   * Last model passed to setModel, possibly null; getModel returns it and the subclass reads it
   * during each binding pass.
   */
  @Bindable
  protected GroupApproveAttachmentJobReferToAnswerInfoBean.StudentListDTO mModel;

  /**
   * Receives each view already located by the subclass; _localFieldCount is the number of
   * observable slots the base class tracks, and the subclass passes 0.
   */
  protected ItemGroupStudentScoreInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText cetScore, ConstraintLayout clPeerEvaluationScore,
      SupperTextView tvEditorTeacherScore, SupperTextView tvFinalScoreFlag,
      SupperTextView tvFinalScoreValue, SupperTextView tvPeerEvaluationRewardsScoresFlag,
      SupperTextView tvPeerEvaluationRewardsScoresValue, SupperTextView tvStudentsName,
      SupperTextView tvStudentsScoresOnPeerAssessmentFlag,
      SupperTextView tvStudentsScoresOnPeerAssessmentValue, SupperTextView tvTeacherScoreFlag,
      SupperTextView tvTeacherScoreValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetScore = cetScore;
    this.clPeerEvaluationScore = clPeerEvaluationScore;
    this.tvEditorTeacherScore = tvEditorTeacherScore;
    this.tvFinalScoreFlag = tvFinalScoreFlag;
    this.tvFinalScoreValue = tvFinalScoreValue;
    this.tvPeerEvaluationRewardsScoresFlag = tvPeerEvaluationRewardsScoresFlag;
    this.tvPeerEvaluationRewardsScoresValue = tvPeerEvaluationRewardsScoresValue;
    this.tvStudentsName = tvStudentsName;
    this.tvStudentsScoresOnPeerAssessmentFlag = tvStudentsScoresOnPeerAssessmentFlag;
    this.tvStudentsScoresOnPeerAssessmentValue = tvStudentsScoresOnPeerAssessmentValue;
    this.tvTeacherScoreFlag = tvTeacherScoreFlag;
    this.tvTeacherScoreValue = tvTeacherScoreValue;
  }

  /**
   * The subclass stores the model and schedules a rebind rather than updating the views at once.
   */
  public abstract void setModel(
      @Nullable GroupApproveAttachmentJobReferToAnswerInfoBean.StudentListDTO model);

  @Nullable
  public GroupApproveAttachmentJobReferToAnswerInfoBean.StudentListDTO getModel() {
    return mModel;
  }

  /**
   * Delegates to the four-argument form with the default component; when attachToRoot is false,
   * root only supplies layout params.
   */
  @NonNull
  public static ItemGroupStudentScoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; inflates the fixed layout item_group_student_score_info and returns the
   * binding created for it.
   */
  @NonNull
  @Deprecated
  public static ItemGroupStudentScoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupStudentScoreInfoBinding>inflateInternal(inflater, R.layout.item_group_student_score_info, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static ItemGroupStudentScoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupStudentScoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupStudentScoreInfoBinding>inflateInternal(inflater, R.layout.item_group_student_score_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast in the component form assumes the
   * view came from item_group_student_score_info.
   */
  @NonNull
  public static ItemGroupStudentScoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupStudentScoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupStudentScoreInfoBinding)bind(component, view, R.layout.item_group_student_score_info);
  }
}
