/*
 * Holds typed references to the views of the fragment_attachment_assignment layout, plus an
 * AttachmentAssignmentTModel that the layout's bindings read. Callers get an instance from the
 * static inflate or bind factories. Each factory ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.fragment_attachment_assignment, using DataBindingUtil's default component unless
 * one is passed in. The constructor receives every view already looked up and stores each one in a
 * final field, so the view references never change afterwards. The model is supplied later through
 * the abstract setModel and read back with getModel.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.model.AttachmentAssignmentTModel;
import com.obnelia.study.view.SupperTextView;
import com.obnelia.study.view.SwipeEditText;

/**
 * The class is abstract because setModel has no body here, so a concrete subclass is needed before
 * any instance can exist. That is why every factory returns the result of a ViewDataBinding call
 * instead of calling the constructor.
 */
public abstract class FragmentAttachmentAssignmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked NonNull, and the constructor sets it once from the
   * argument of the same name. Nothing in this class checks for null, so the NonNull promise
   * depends on whoever calls the constructor.
   */
  @NonNull
  public final CheckBox ckHWIsSort;

  @NonNull
  public final CheckBox ckISPeerEvaluate;

  @NonNull
  public final ConstraintLayout clSetPeerEvaluate;

  @NonNull
  public final EditText edHWSortValue;

  @NonNull
  public final EditText edInputMutualEvaluationAwardsScore;

  @NonNull
  public final EditText edInputPeerAssessmentAmongStudentsScore;

  @NonNull
  public final EditText edInputStudentsShouldBeAssessedAtLeastByEachOtherScore;

  @NonNull
  public final EditText edInputTeacherScore;

  @NonNull
  public final EditText etAnswerRequireContent;

  @NonNull
  public final SwipeEditText etTeacherAnswerRequireContent;

  @NonNull
  public final EditText etTotalScore;

  /**
   * includeUpload and includeUploadAnswer share the IncludeUploadBinding type but are separate
   * fields filled from separate constructor arguments, so code must pick the one that matches the
   * part of the layout it means.
   */
  @NonNull
  public final IncludeUploadBinding includeUpload;

  @NonNull
  public final IncludeUploadBinding includeUploadAnswer;

  @NonNull
  public final RadioButton rbGroupWork;

  @NonNull
  public final RadioButton rbPersonalWork;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final SupperTextView tvAnswerCount;

  @NonNull
  public final TextView tvAnswerCountType;

  @NonNull
  public final SupperTextView tvAnswerRequireFlag;

  @NonNull
  public final SupperTextView tvCount;

  @NonNull
  public final SupperTextView tvHWSort;

  @NonNull
  public final SupperTextView tvMutualEvaluationAwardsFlag;

  @NonNull
  public final SupperTextView tvNext;

  @NonNull
  public final SupperTextView tvNum;

  @NonNull
  public final SupperTextView tvOut;

  @NonNull
  public final SupperTextView tvPeerAssessmentAmongStudentsFlag;

  @NonNull
  public final SupperTextView tvPeerEvaluateTip;

  @NonNull
  public final SupperTextView tvQuestionType;

  @NonNull
  public final SupperTextView tvSave;

  @NonNull
  public final SupperTextView tvSetScoreTip;

  @NonNull
  public final SupperTextView tvStudentsShouldBeAssessedAtLeastByEachOtherFlag;

  @NonNull
  public final SupperTextView tvTeacherAnswerNum;

  @NonNull
  public final SupperTextView tvTeacherAnswerRequireFlag;

  @NonNull
  public final SupperTextView tvTeacherFlag;

  @NonNull
  public final SupperTextView tvTotalScoreFlag;

  @NonNull
  public final SupperTextView tvWhetherOrNotToEvaluateEachOther;

  @NonNull
  public final SupperTextView tvWhetherOrNotToEvaluateEachOtherTip;

  /**
   * Marked Bindable so the data binding library can treat the model as an observable property.
   * Nothing in this class assigns it, so getModel returns null until a subclass's setModel has
   * stored a value.
   */
  @Bindable
  protected AttachmentAssignmentTModel mModel;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding. The remaining arguments
   * must arrive in the same order as the fields they fill. Many share a type (most are
   * SupperTextView, several are EditText), so a swap would still compile but would point a field
   * at the wrong view.
   */
  protected FragmentAttachmentAssignmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox ckHWIsSort, CheckBox ckISPeerEvaluate,
      ConstraintLayout clSetPeerEvaluate, EditText edHWSortValue,
      EditText edInputMutualEvaluationAwardsScore,
      EditText edInputPeerAssessmentAmongStudentsScore,
      EditText edInputStudentsShouldBeAssessedAtLeastByEachOtherScore,
      EditText edInputTeacherScore, EditText etAnswerRequireContent,
      SwipeEditText etTeacherAnswerRequireContent, EditText etTotalScore,
      IncludeUploadBinding includeUpload, IncludeUploadBinding includeUploadAnswer,
      RadioButton rbGroupWork, RadioButton rbPersonalWork, RadioGroup rg,
      SupperTextView tvAnswerCount, TextView tvAnswerCountType,
      SupperTextView tvAnswerRequireFlag, SupperTextView tvCount, SupperTextView tvHWSort,
      SupperTextView tvMutualEvaluationAwardsFlag, SupperTextView tvNext, SupperTextView tvNum,
      SupperTextView tvOut, SupperTextView tvPeerAssessmentAmongStudentsFlag,
      SupperTextView tvPeerEvaluateTip, SupperTextView tvQuestionType, SupperTextView tvSave,
      SupperTextView tvSetScoreTip,
      SupperTextView tvStudentsShouldBeAssessedAtLeastByEachOtherFlag,
      SupperTextView tvTeacherAnswerNum, SupperTextView tvTeacherAnswerRequireFlag,
      SupperTextView tvTeacherFlag, SupperTextView tvTotalScoreFlag,
      SupperTextView tvWhetherOrNotToEvaluateEachOther,
      SupperTextView tvWhetherOrNotToEvaluateEachOtherTip) {
    // Java requires the superclass constructor to run first, so the base binding state exists
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ckHWIsSort = ckHWIsSort;
    this.ckISPeerEvaluate = ckISPeerEvaluate;
    this.clSetPeerEvaluate = clSetPeerEvaluate;
    this.edHWSortValue = edHWSortValue;
    this.edInputMutualEvaluationAwardsScore = edInputMutualEvaluationAwardsScore;
    this.edInputPeerAssessmentAmongStudentsScore = edInputPeerAssessmentAmongStudentsScore;
    this.edInputStudentsShouldBeAssessedAtLeastByEachOtherScore = edInputStudentsShouldBeAssessedAtLeastByEachOtherScore;
    this.edInputTeacherScore = edInputTeacherScore;
    this.etAnswerRequireContent = etAnswerRequireContent;
    this.etTeacherAnswerRequireContent = etTeacherAnswerRequireContent;
    this.etTotalScore = etTotalScore;
    this.includeUpload = includeUpload;
    this.includeUploadAnswer = includeUploadAnswer;
    this.rbGroupWork = rbGroupWork;
    this.rbPersonalWork = rbPersonalWork;
    this.rg = rg;
    this.tvAnswerCount = tvAnswerCount;
    this.tvAnswerCountType = tvAnswerCountType;
    this.tvAnswerRequireFlag = tvAnswerRequireFlag;
    this.tvCount = tvCount;
    this.tvHWSort = tvHWSort;
    this.tvMutualEvaluationAwardsFlag = tvMutualEvaluationAwardsFlag;
    this.tvNext = tvNext;
    this.tvNum = tvNum;
    this.tvOut = tvOut;
    this.tvPeerAssessmentAmongStudentsFlag = tvPeerAssessmentAmongStudentsFlag;
    this.tvPeerEvaluateTip = tvPeerEvaluateTip;
    this.tvQuestionType = tvQuestionType;
    this.tvSave = tvSave;
    this.tvSetScoreTip = tvSetScoreTip;
    this.tvStudentsShouldBeAssessedAtLeastByEachOtherFlag = tvStudentsShouldBeAssessedAtLeastByEachOtherFlag;
    this.tvTeacherAnswerNum = tvTeacherAnswerNum;
    this.tvTeacherAnswerRequireFlag = tvTeacherAnswerRequireFlag;
    this.tvTeacherFlag = tvTeacherFlag;
    this.tvTotalScoreFlag = tvTotalScoreFlag;
    this.tvWhetherOrNotToEvaluateEachOther = tvWhetherOrNotToEvaluateEachOther;
    this.tvWhetherOrNotToEvaluateEachOtherTip = tvWhetherOrNotToEvaluateEachOtherTip;
  }

  /**
   * Abstract, so storing mModel and refreshing any bound views happen in the subclass. The
   * Nullable annotation allows null to clear the model.
   */
  public abstract void setModel(@Nullable AttachmentAssignmentTModel model);

  @Nullable
  public AttachmentAssignmentTModel getModel() {
    return mModel;
  }

  /**
   * The new view hierarchy is added to root only when attachToRoot is true. With a null root, the
   * view is returned detached. This overload delegates to the deprecated one with the default
   * component.
   */
  @NonNull
  public static FragmentAttachmentAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttachmentAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type directly, so no
    // cast is needed here, unlike in the two-argument bind below.
    return ViewDataBinding.<FragmentAttachmentAssignmentBinding>inflateInternal(inflater, R.layout.fragment_attachment_assignment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttachmentAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so under LayoutInflater's rules the layout root's layout parameters are
    // not resolved against any container, and the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttachmentAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument inflate called with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentAttachmentAssignmentBinding>inflateInternal(inflater, R.layout.fragment_attachment_assignment, null, false, component);
  }

  @NonNull
  public static FragmentAttachmentAssignmentBinding bind(@NonNull View view) {
    // Use this for a view that was already inflated from this layout, for example by a plain
    // LayoutInflater call. It supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAttachmentAssignmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast. The layout id tells it which
    // binding to build for the given view.
    return (FragmentAttachmentAssignmentBinding)bind(component, view, R.layout.fragment_attachment_assignment);
  }
}
