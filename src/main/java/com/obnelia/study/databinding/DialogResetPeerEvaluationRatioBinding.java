/*
 * Gives typed access to the views of the dialog_reset_peer_evaluation_ratio layout through final
 * fields. The layout has four numeric-score inputs, each paired with a label view, plus count, out
 * and tips text views, a title, a close icon and two buttons. The constructor assigns every field
 * once, in a fixed order. Each static factory without a component adds DataBindingUtil's default
 * component and forwards to a deprecated overload. That overload either inflates the layout
 * resource through inflateInternal or, for bind, looks up the binding for an existing view.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class DialogResetPeerEvaluationRatioBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView btCancel;

  @NonNull
  public final SupperTextView btOk;

  /**
   * The container that groups the score inputs. Callers can use it to show or hide all the inputs
   * together.
   */
  @NonNull
  public final ConstraintLayout clSetPeerEvaluate;

  @NonNull
  public final ImageView close;

  /**
   * The four EditText fields are the only editable views. Their text must be read directly from
   * the views, because no variables are bound in this layout.
   */
  @NonNull
  public final EditText edInputMutualEvaluationAwardsScore;

  @NonNull
  public final EditText edInputPeerAssessmentAmongStudentsScore;

  @NonNull
  public final EditText edInputStudentsShouldBeAssessedAtLeastByEachOtherScore;

  @NonNull
  public final EditText edInputTeacherScore;

  /**
   * tvCount, tvOut and tvTips are plain text views. Callers must set their text themselves,
   * because nothing in this binding updates them.
   */
  @NonNull
  public final SupperTextView tvCount;

  @NonNull
  public final SupperTextView tvMutualEvaluationAwardsFlag;

  @NonNull
  public final SupperTextView tvOut;

  @NonNull
  public final SupperTextView tvPeerAssessmentAmongStudentsFlag;

  @NonNull
  public final SupperTextView tvStudentsShouldBeAssessedAtLeastByEachOtherFlag;

  @NonNull
  public final SupperTextView tvTeacherFlag;

  @NonNull
  public final SupperTextView tvTips;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final View view01;

  /**
   * The parameters follow the alphabetical order of the fields. A subclass must pass each view in
   * this order, and each view's type must match its parameter type.
   */
  protected DialogResetPeerEvaluationRatioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView btCancel, SupperTextView btOk,
      ConstraintLayout clSetPeerEvaluate, ImageView close, EditText edInputMutualEvaluationAwardsScore,
      EditText edInputPeerAssessmentAmongStudentsScore,
      EditText edInputStudentsShouldBeAssessedAtLeastByEachOtherScore, EditText edInputTeacherScore,
      SupperTextView tvCount, SupperTextView tvMutualEvaluationAwardsFlag, SupperTextView tvOut,
      SupperTextView tvPeerAssessmentAmongStudentsFlag,
      SupperTextView tvStudentsShouldBeAssessedAtLeastByEachOtherFlag, SupperTextView tvTeacherFlag,
      SupperTextView tvTips, SupperTextView tvTitle, View view01) {
    // The parent receives the component, the root and the number of observed fields before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.clSetPeerEvaluate = clSetPeerEvaluate;
    this.close = close;
    this.edInputMutualEvaluationAwardsScore = edInputMutualEvaluationAwardsScore;
    this.edInputPeerAssessmentAmongStudentsScore = edInputPeerAssessmentAmongStudentsScore;
    this.edInputStudentsShouldBeAssessedAtLeastByEachOtherScore = edInputStudentsShouldBeAssessedAtLeastByEachOtherScore;
    this.edInputTeacherScore = edInputTeacherScore;
    this.tvCount = tvCount;
    this.tvMutualEvaluationAwardsFlag = tvMutualEvaluationAwardsFlag;
    this.tvOut = tvOut;
    this.tvPeerAssessmentAmongStudentsFlag = tvPeerAssessmentAmongStudentsFlag;
    this.tvStudentsShouldBeAssessedAtLeastByEachOtherFlag = tvStudentsShouldBeAssessedAtLeastByEachOtherFlag;
    this.tvTeacherFlag = tvTeacherFlag;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.view01 = view01;
  }

  @NonNull
  public static DialogResetPeerEvaluationRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResetPeerEvaluationRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout resource and returns the binding typed as this
    // class.
    return ViewDataBinding.<DialogResetPeerEvaluationRatioBinding>inflateInternal(inflater, R.layout.dialog_reset_peer_evaluation_ratio, root, attachToRoot, component);
  }

  @NonNull
  public static DialogResetPeerEvaluationRatioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResetPeerEvaluationRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the root's layout_ attributes have no parent parameters until
    // the dialog adds the view to a container.
    return ViewDataBinding.<DialogResetPeerEvaluationRatioBinding>inflateInternal(inflater, R.layout.dialog_reset_peer_evaluation_ratio, null, false, component);
  }

  public static DialogResetPeerEvaluationRatioBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogResetPeerEvaluationRatioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to this type.
    return (DialogResetPeerEvaluationRatioBinding)bind(component, view, R.layout.dialog_reset_peer_evaluation_ratio);
  }
}
