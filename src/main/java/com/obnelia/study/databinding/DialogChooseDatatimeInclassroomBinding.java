/*
 * Abstract view holder for the dialog_choose_datatime_inclassroom layout. It keeps one public
 * final reference per view that has an id, 38 in all, and sets each of them once in its
 * constructor. The static inflate and bind factories are the way in. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which hand the
 * layout id to ViewDataBinding, and the binding library then builds a concrete subclass that
 * supplies the views. Callers read widgets straight from the fields, and the fields never change
 * after construction.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.view.RequireTextView;
import com.obnelia.study.view.SupperTextView;

public abstract class DialogChooseDatatimeInclassroomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCoverGroup;

  @NonNull
  public final ConstraintLayout clSetGroupLeader;

  @NonNull
  public final ConstraintLayout clStudentComment;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivResultsWillBeReleasedClear;

  @NonNull
  public final LinearLayout llGroupLearner;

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
  public final RecyclerView rvGroupLearner;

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
  public final SupperTextView tvGroupLearnerTip;

  @NonNull
  public final SupperTextView tvNoData;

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
  public final SupperTextView tvSelectGroupLearnerFlag;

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
   * Parameter order is fixed. The subclass passes views cast from its slot array in exactly this
   * order, so adding, removing or reordering a parameter shifts each later view into the wrong
   * field. The result is a ClassCastException, or a quiet swap between two views of the same type.
   */
  protected DialogChooseDatatimeInclassroomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCoverGroup, ConstraintLayout clSetGroupLeader,
      ConstraintLayout clStudentComment, ImageView ivClear, ImageView ivClose,
      ImageView ivResultsWillBeReleasedClear, LinearLayout llGroupLearner, RadioButton rbClose,
      RadioButton rbCoverGroupNo, RadioButton rbCoverGroupYes, RadioButton rbCrossGroupPeerEvaluation,
      RadioButton rbPeerEvaluationWithinTheGroup, RadioGroup rgCoverGroup,
      RadioGroup rgPeerAssessmentAmongStudents, RecyclerView rvGroupLearner, TextView title,
      SupperTextView tv1, SupperTextView tv2, RequireTextView tvCoverTheGroupFlag,
      RequireTextView tvEndTimeFlag, SupperTextView tvGroupLearnerTip, SupperTextView tvNoData,
      SupperTextView tvPeerAssessmentAmongStudentsFlag, SupperTextView tvPeerEvaluationEndTime,
      RequireTextView tvPeerEvaluationEndTimeFlag, SupperTextView tvPeerEvaluationEndTimeTip,
      RequireTextView tvPublishAnswersTimeFlag, SupperTextView tvResultsWillBeReleasedFlag,
      SupperTextView tvResultsWillBeReleasedSelect, SupperTextView tvResultsWillBeReleasedTip,
      SupperTextView tvSelectEndTimeFlag, SupperTextView tvSelectGroupLearnerFlag,
      SupperTextView tvSelectPublishAnswersTime, SupperTextView tvSure, SupperTextView tvTermTip,
      SupperTextView tvTip, View viewLine, Space viewLoad) {
    // Must run first. The base class keeps the component and root, and uses _localFieldCount to
    // size its table of observed fields; the concrete subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain reference copies: the views belong to the inflated hierarchy, and these fields only
    // point into it.
    this.clCoverGroup = clCoverGroup;
    this.clSetGroupLeader = clSetGroupLeader;
    this.clStudentComment = clStudentComment;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivResultsWillBeReleasedClear = ivResultsWillBeReleasedClear;
    this.llGroupLearner = llGroupLearner;
    this.rbClose = rbClose;
    this.rbCoverGroupNo = rbCoverGroupNo;
    this.rbCoverGroupYes = rbCoverGroupYes;
    this.rbCrossGroupPeerEvaluation = rbCrossGroupPeerEvaluation;
    this.rbPeerEvaluationWithinTheGroup = rbPeerEvaluationWithinTheGroup;
    this.rgCoverGroup = rgCoverGroup;
    this.rgPeerAssessmentAmongStudents = rgPeerAssessmentAmongStudents;
    this.rvGroupLearner = rvGroupLearner;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCoverTheGroupFlag = tvCoverTheGroupFlag;
    this.tvEndTimeFlag = tvEndTimeFlag;
    this.tvGroupLearnerTip = tvGroupLearnerTip;
    this.tvNoData = tvNoData;
    this.tvPeerAssessmentAmongStudentsFlag = tvPeerAssessmentAmongStudentsFlag;
    this.tvPeerEvaluationEndTime = tvPeerEvaluationEndTime;
    this.tvPeerEvaluationEndTimeFlag = tvPeerEvaluationEndTimeFlag;
    this.tvPeerEvaluationEndTimeTip = tvPeerEvaluationEndTimeTip;
    this.tvPublishAnswersTimeFlag = tvPublishAnswersTimeFlag;
    this.tvResultsWillBeReleasedFlag = tvResultsWillBeReleasedFlag;
    this.tvResultsWillBeReleasedSelect = tvResultsWillBeReleasedSelect;
    this.tvResultsWillBeReleasedTip = tvResultsWillBeReleasedTip;
    this.tvSelectEndTimeFlag = tvSelectEndTimeFlag;
    this.tvSelectGroupLearnerFlag = tvSelectGroupLearnerFlag;
    this.tvSelectPublishAnswersTime = tvSelectPublishAnswersTime;
    this.tvSure = tvSure;
    this.tvTermTip = tvTermTip;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
    this.viewLoad = viewLoad;
  }

  @NonNull
  public static DialogChooseDatatimeInclassroomBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and goes through the two-argument overload, so the view comes
    // back with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @param inflater The LayoutInflater used to inflate the View.
   */
  @Deprecated
  @NonNull
  public static DialogChooseDatatimeInclassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater returns the root unattached and
    // builds no layout params for it from a parent. The caller must add binding.getRoot() to a
    // window or container itself.
    return ViewDataBinding.<DialogChooseDatatimeInclassroomBinding>inflateInternal(inflater, R.layout.dialog_choose_datatime_inclassroom, null, false, component);
  }

  @NonNull
  public static DialogChooseDatatimeInclassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as above, but the caller's parent and attach flag are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The parent that this binding should be attached to if attachToRoot is true.
   * @param attachToRoot True if root is a parent and the inflated binding root should be attached
   *                     to the parent, false otherwise.
   */
  @Deprecated
  @NonNull
  public static DialogChooseDatatimeInclassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root during
    // inflation. The returned binding still refers to the layout's own root view, not to root.
    return ViewDataBinding.<DialogChooseDatatimeInclassroomBinding>inflateInternal(inflater, R.layout.dialog_choose_datatime_inclassroom, root, attachToRoot, component);
  }

  /**
   * 
   * @param view The view that the binding is associated with.
   */
  @NonNull
  public static DialogChooseDatatimeInclassroomBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is added and the call
    // goes to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * 
   * @param view The view that the binding is associated with.
   */
  @Deprecated
  @NonNull
  public static DialogChooseDatatimeInclassroomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this fixed layout id and returns a ViewDataBinding,
    // cast here. The view must therefore come from dialog_choose_datatime_inclassroom.
    return (DialogChooseDatatimeInclassroomBinding)bind(component, view, R.layout.dialog_choose_datatime_inclassroom);
  }
}
