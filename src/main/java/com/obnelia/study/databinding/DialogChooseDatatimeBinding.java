/*
 * Declares the typed view fields for the date-time choice dialog layout and the static ways to get
 * a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_choose_datatime, and bind attaches to a view already inflated from that layout.
 * Because the class is abstract, the object returned is a concrete subclass; its constructor looks
 * up each view and passes it to the protected constructor here. Fields are final, so they are
 * fixed at construction, and later code reads them directly instead of searching the view tree.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.RequireTextView;
import com.obnelia.study.view.SupperTextView;

public abstract class DialogChooseDatatimeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCoverGroup;

  @NonNull
  public final ConstraintLayout clStudentComment;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivResultsWillBeReleasedClear;

  @NonNull
  public final RadioButton rbClose;

  @NonNull
  public final RadioButton rbCoverGroupNo;

  @NonNull
  public final RadioButton rbCoverGroupYes;

  @NonNull
  public final RadioButton rbCrossGroupPeerEvaluation;

  @NonNull
  public final RadioButton rbPeerEvaluationWithinTheGroup;

  @NonNull
  public final RadioGroup rgCoverGroup;

  @NonNull
  public final RadioGroup rgPeerAssessmentAmongStudents;

  @NonNull
  public final TextView title;

  @NonNull
  public final SupperTextView tv1;

  @NonNull
  public final SupperTextView tv2;

  @NonNull
  public final RequireTextView tvCoverTheGroupFlag;

  @NonNull
  public final RequireTextView tvEndTimeFlag;

  @NonNull
  public final SupperTextView tvPeerAssessmentAmongStudentsFlag;

  @NonNull
  public final SupperTextView tvPeerEvaluationEndTime;

  @NonNull
  public final RequireTextView tvPeerEvaluationEndTimeFlag;

  @NonNull
  public final SupperTextView tvPeerEvaluationEndTimeTip;

  @NonNull
  public final RequireTextView tvPublishAnswersTimeFlag;

  @NonNull
  public final SupperTextView tvResultsWillBeReleasedFlag;

  @NonNull
  public final SupperTextView tvResultsWillBeReleasedSelect;

  @NonNull
  public final SupperTextView tvResultsWillBeReleasedTip;

  @NonNull
  public final SupperTextView tvSelectEndTimeFlag;

  @NonNull
  public final SupperTextView tvSelectPublishAnswersTime;

  @NonNull
  public final SupperTextView tvSure;

  @NonNull
  public final SupperTextView tvTermTip;

  @NonNull
  public final SupperTextView tvTip;

  @NonNull
  public final View viewLine;

  @NonNull
  public final Space viewLoad;

  /**
   * Parameters follow the fields in name order, and the subclass passes views by position, so
   * reordering them would hand views to the wrong fields. _localFieldCount is the number of
   * observable fields the base class watches, which is 0 from DialogChooseDatatimeBindingImpl.
   */
  protected DialogChooseDatatimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCoverGroup, ConstraintLayout clStudentComment, ImageView ivClear,
      ImageView ivClose, ImageView ivResultsWillBeReleasedClear, RadioButton rbClose,
      RadioButton rbCoverGroupNo, RadioButton rbCoverGroupYes, RadioButton rbCrossGroupPeerEvaluation,
      RadioButton rbPeerEvaluationWithinTheGroup, RadioGroup rgCoverGroup,
      RadioGroup rgPeerAssessmentAmongStudents, TextView title, SupperTextView tv1,
      SupperTextView tv2, RequireTextView tvCoverTheGroupFlag, RequireTextView tvEndTimeFlag,
      SupperTextView tvPeerAssessmentAmongStudentsFlag, SupperTextView tvPeerEvaluationEndTime,
      RequireTextView tvPeerEvaluationEndTimeFlag, SupperTextView tvPeerEvaluationEndTimeTip,
      RequireTextView tvPublishAnswersTimeFlag, SupperTextView tvResultsWillBeReleasedFlag,
      SupperTextView tvResultsWillBeReleasedSelect, SupperTextView tvResultsWillBeReleasedTip,
      SupperTextView tvSelectEndTimeFlag, SupperTextView tvSelectPublishAnswersTime,
      SupperTextView tvSure, SupperTextView tvTermTip, SupperTextView tvTip, View viewLine,
      Space viewLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoverGroup = clCoverGroup;
    this.clStudentComment = clStudentComment;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivResultsWillBeReleasedClear = ivResultsWillBeReleasedClear;
    this.rbClose = rbClose;
    this.rbCoverGroupNo = rbCoverGroupNo;
    this.rbCoverGroupYes = rbCoverGroupYes;
    this.rbCrossGroupPeerEvaluation = rbCrossGroupPeerEvaluation;
    this.rbPeerEvaluationWithinTheGroup = rbPeerEvaluationWithinTheGroup;
    this.rgCoverGroup = rgCoverGroup;
    this.rgPeerAssessmentAmongStudents = rgPeerAssessmentAmongStudents;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCoverTheGroupFlag = tvCoverTheGroupFlag;
    this.tvEndTimeFlag = tvEndTimeFlag;
    this.tvPeerAssessmentAmongStudentsFlag = tvPeerAssessmentAmongStudentsFlag;
    this.tvPeerEvaluationEndTime = tvPeerEvaluationEndTime;
    this.tvPeerEvaluationEndTimeFlag = tvPeerEvaluationEndTimeFlag;
    this.tvPeerEvaluationEndTimeTip = tvPeerEvaluationEndTimeTip;
    this.tvPublishAnswersTimeFlag = tvPublishAnswersTimeFlag;
    this.tvResultsWillBeReleasedFlag = tvResultsWillBeReleasedFlag;
    this.tvResultsWillBeReleasedSelect = tvResultsWillBeReleasedSelect;
    this.tvResultsWillBeReleasedTip = tvResultsWillBeReleasedTip;
    this.tvSelectEndTimeFlag = tvSelectEndTimeFlag;
    this.tvSelectPublishAnswersTime = tvSelectPublishAnswersTime;
    this.tvSure = tvSure;
    this.tvTermTip = tvTermTip;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
    this.viewLoad = viewLoad;
  }

  @NonNull
  public static DialogChooseDatatimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, which is null unless the app has set
    // one, and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseDatatimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters, as in LayoutInflater.inflate.
    return ViewDataBinding.<DialogChooseDatatimeBinding>inflateInternal(inflater, R.layout.dialog_choose_datatime, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseDatatimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent container, the root element's layout attributes have nothing to build
    // parameters from until the view is attached somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseDatatimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates with no parent, so the caller must attach the root view
    // itself, for example through a dialog's setContentView.
    return ViewDataBinding.<DialogChooseDatatimeBinding>inflateInternal(inflater, R.layout.dialog_choose_datatime, null, false, component);
  }

  public static DialogChooseDatatimeBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, such as by setContentView, rather than inflating the
    // layout again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseDatatimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for R.layout.dialog_choose_datatime and the result is cast
    // to this type, so view must be the root of that layout.
    return (DialogChooseDatatimeBinding)bind(component, view, R.layout.dialog_choose_datatime);
  }
}
