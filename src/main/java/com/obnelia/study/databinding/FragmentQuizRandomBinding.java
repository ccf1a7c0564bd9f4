/*
 * Declares the typed view fields for the fragment_quiz_random layout, together with the static
 * ways to obtain a binding for it. Each field is a final, non-null view reference filled once by
 * the protected constructor, which the generated subclass calls with views cast from its slot
 * array. The inflate overloads inflate the layout and return its binding, while bind wraps a view
 * already inflated from that layout. Overloads without a component argument fall back to
 * DataBindingUtil's default component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Has no bindable variable, so a subclass only has views and includes to manage.
 */
public abstract class FragmentQuizRandomBinding extends ViewDataBinding {
  /**
   * Every view field below is set once in the constructor and never reassigned. Which inflated
   * view lands in which field depends only on the argument order the subclass uses.
   */
  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final CheckBox checkboxSelectOption;

  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText edAnswerCount;

  @NonNull
  public final ImageView ivAnswerCountType;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivQuestionType;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final SupperTextView tvAnswerCount;

  @NonNull
  public final SupperTextView tvAnswerCountFlag;

  @NonNull
  public final SupperTextView tvAnswerCountType;

  @NonNull
  public final SupperTextView tvCancel;

  @NonNull
  public final SupperTextView tvNameLabel;

  @NonNull
  public final SupperTextView tvNumLabel;

  @NonNull
  public final SupperTextView tvQuestionCountLabel;

  @NonNull
  public final SupperTextView tvQuestionOPtionTip;

  @NonNull
  public final SupperTextView tvQuestionOptionFlag;

  @NonNull
  public final SupperTextView tvQuestionOutOfOrderFlag;

  @NonNull
  public final SupperTextView tvSetQuestionTime;

  @NonNull
  public final SupperTextView tvSetScoreTips;

  @NonNull
  public final SupperTextView tvTotalScore;

  @NonNull
  public final SupperTextView tvTotalScoreFlag;

  @NonNull
  public final View viewNameLabelBg;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The view arguments are
   * positional, so their order must match exactly what the subclass passes.
   */
  protected FragmentQuizRandomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxSelect, CheckBox checkboxSelectOption, ConstraintLayout clAction,
      ConstraintLayout clTop, EditText edAnswerCount, ImageView ivAnswerCountType,
      ImageView ivNoData, ImageView ivQuestionType, LinearLayout llBottom, RecyclerView rvQuestions,
      SupperTextView tvAnswerCount, SupperTextView tvAnswerCountFlag,
      SupperTextView tvAnswerCountType, SupperTextView tvCancel, SupperTextView tvNameLabel,
      SupperTextView tvNumLabel, SupperTextView tvQuestionCountLabel,
      SupperTextView tvQuestionOPtionTip, SupperTextView tvQuestionOptionFlag,
      SupperTextView tvQuestionOutOfOrderFlag, SupperTextView tvSetQuestionTime,
      SupperTextView tvSetScoreTips, SupperTextView tvTotalScore, SupperTextView tvTotalScoreFlag,
      View viewNameLabelBg) {
    // The base class must be set up before the fields are assigned, as Java requires for a super
    // call.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxSelect = checkboxSelect;
    this.checkboxSelectOption = checkboxSelectOption;
    this.clAction = clAction;
    this.clTop = clTop;
    this.edAnswerCount = edAnswerCount;
    this.ivAnswerCountType = ivAnswerCountType;
    this.ivNoData = ivNoData;
    this.ivQuestionType = ivQuestionType;
    this.llBottom = llBottom;
    this.rvQuestions = rvQuestions;
    this.tvAnswerCount = tvAnswerCount;
    this.tvAnswerCountFlag = tvAnswerCountFlag;
    this.tvAnswerCountType = tvAnswerCountType;
    this.tvCancel = tvCancel;
    this.tvNameLabel = tvNameLabel;
    this.tvNumLabel = tvNumLabel;
    this.tvQuestionCountLabel = tvQuestionCountLabel;
    this.tvQuestionOPtionTip = tvQuestionOPtionTip;
    this.tvQuestionOptionFlag = tvQuestionOptionFlag;
    this.tvQuestionOutOfOrderFlag = tvQuestionOutOfOrderFlag;
    this.tvSetQuestionTime = tvSetQuestionTime;
    this.tvSetScoreTips = tvSetScoreTips;
    this.tvTotalScore = tvTotalScore;
    this.tvTotalScoreFlag = tvTotalScoreFlag;
    this.viewNameLabelBg = viewNameLabelBg;
  }

  /**
   * Inflates fragment_quiz_random with the default component. parent provides layout params for
   * the root, and the root is added to parent only when attachToParent is true.
   */
  @NonNull
  public static FragmentQuizRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant. inflateInternal inflates the layout by its id and returns the
   * binding created for the new root.
   */
  @Deprecated
  @NonNull
  public static FragmentQuizRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuizRandomBinding>inflateInternal(inflater, R.layout.fragment_quiz_random, parent, attachToParent, component);
  }

  /**
   * With no parent, the root is inflated detached and its layout params are not resolved against
   * any container.
   */
  @NonNull
  public static FragmentQuizRandomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the detached overload, but with an explicit component; parent is null and
   * attachToParent is false.
   */
  @Deprecated
  @NonNull
  public static FragmentQuizRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuizRandomBinding>inflateInternal(inflater, R.layout.fragment_quiz_random, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_quiz_random, using the default component.
   */
  @NonNull
  public static FragmentQuizRandomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the base class which binding to build for the view, and the result is cast
   * to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentQuizRandomBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuizRandomBinding)bind(component, view, R.layout.fragment_quiz_random);
  }
}
