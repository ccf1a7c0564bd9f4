/*
 * Holds typed references to eighteen views of the layout fragment_true_or_false_res. Callers get
 * an instance in one of two ways. inflate builds that layout and then its binding, and bind works
 * on an already inflated root. The overloads without a component forward to the deprecated ones
 * with the default component. A subclass resolves each view and hands it to the protected
 * constructor, which stores it once in a final field.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentTrueOrFalseResBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clScore;

  @NonNull
  public final RadioButton rbFalse;

  @NonNull
  public final RadioButton rbTrue;

  @NonNull
  public final RadioGroup rgOptions;

  @NonNull
  public final SupperTextView tv01;

  @NonNull
  public final SupperTextView tv02;

  @NonNull
  public final SupperTextView tvAnswerAnalysis;

  @NonNull
  public final SupperTextView tvAnswerAnalysisLabel;

  @NonNull
  public final SupperTextView tvAnswerValue;

  @NonNull
  public final SupperTextView tvCurrent;

  @NonNull
  public final SupperTextView tvLabel;

  @NonNull
  public final SupperTextView tvReferenceAnswer;

  @NonNull
  public final SupperTextView tvReferenceAnswerLabel;

  @NonNull
  public final SupperTextView tvScoreValue;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final SupperTextView tvTotal;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  /**
   * Parameters come in field order, and a subclass must pass each view in the matching position:
   * with eleven SupperTextView arguments, a swap still compiles but wires the wrong view.
   */
  protected FragmentTrueOrFalseResBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clScore, RadioButton rbFalse, RadioButton rbTrue, RadioGroup rgOptions,
      SupperTextView tv01, SupperTextView tv02, SupperTextView tvAnswerAnalysis,
      SupperTextView tvAnswerAnalysisLabel, SupperTextView tvAnswerValue, SupperTextView tvCurrent,
      SupperTextView tvLabel, SupperTextView tvReferenceAnswer,
      SupperTextView tvReferenceAnswerLabel, SupperTextView tvScoreValue, SupperTextView tvTitle,
      SupperTextView tvTotal, View view01, View view02) {
    // _localFieldCount is the number of observable fields the binding watches; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clScore = clScore;
    this.rbFalse = rbFalse;
    this.rbTrue = rbTrue;
    this.rgOptions = rgOptions;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvAnswerAnalysis = tvAnswerAnalysis;
    this.tvAnswerAnalysisLabel = tvAnswerAnalysisLabel;
    this.tvAnswerValue = tvAnswerValue;
    this.tvCurrent = tvCurrent;
    this.tvLabel = tvLabel;
    this.tvReferenceAnswer = tvReferenceAnswer;
    this.tvReferenceAnswerLabel = tvReferenceAnswerLabel;
    this.tvScoreValue = tvScoreValue;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.view01 = view01;
    this.view02 = view02;
  }

  @NonNull
  public static FragmentTrueOrFalseResBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the new root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrueOrFalseResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the attach flag has to be false; the returned binding's root is the
    // freshly inflated view.
    return ViewDataBinding.<FragmentTrueOrFalseResBinding>inflateInternal(inflater, R.layout.fragment_true_or_false_res, null, false, component);
  }

  @NonNull
  public static FragmentTrueOrFalseResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflated view take layout params from it, and attachToRoot true
    // also adds the view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrueOrFalseResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every overload yields a binding for fragment_true_or_false_res
    // only.
    return ViewDataBinding.<FragmentTrueOrFalseResBinding>inflateInternal(inflater, R.layout.fragment_true_or_false_res, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrueOrFalseResBinding bind(@NonNull View view) {
    // view must be the root of a view inflated from fragment_true_or_false_res; the default
    // component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrueOrFalseResBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding made for this layout id.
    return (FragmentTrueOrFalseResBinding)bind(component, view, R.layout.fragment_true_or_false_res);
  }
}
