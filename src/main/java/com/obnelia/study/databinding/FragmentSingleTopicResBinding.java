/*
 * Exposes the views of the single-topic result layout as final fields set once by the subclass
 * constructor: the clScore container, a radio group of options, twelve SupperTextViews and two
 * plain views. No variable is bound, so callers use the binding only to reach these views and set
 * their content in code. The inflate and bind overloads all go through the library with
 * fragment_single_topic_res, and the shorter forms fill in the default binding component.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentSingleTopicResBinding extends ViewDataBinding {
  /**
   * ConstraintLayout container, kept as a field so callers can reach it and its children as one
   * group.
   */
  @NonNull
  public final ConstraintLayout clScore;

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
   * The arguments follow the alphabetical order of the field names, not their order in the layout.
   * A subclass must pass each cast view in the matching position, because swapping two
   * SupperTextView arguments still compiles but binds the wrong views.
   */
  protected FragmentSingleTopicResBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clScore, RadioGroup rgOptions, SupperTextView tv01,
      SupperTextView tv02, SupperTextView tvAnswerAnalysis, SupperTextView tvAnswerAnalysisLabel,
      SupperTextView tvAnswerValue, SupperTextView tvCurrent, SupperTextView tvLabel,
      SupperTextView tvReferenceAnswer, SupperTextView tvReferenceAnswerLabel,
      SupperTextView tvScoreValue, SupperTextView tvTitle, SupperTextView tvTotal, View view01,
      View view02) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clScore = clScore;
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
  public static FragmentSingleTopicResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSingleTopicResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_single_topic_res and returns its binding typed as this
    // class.
    return ViewDataBinding.<FragmentSingleTopicResBinding>inflateInternal(inflater, R.layout.fragment_single_topic_res, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleTopicResBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSingleTopicResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root view on its own.
    return ViewDataBinding.<FragmentSingleTopicResBinding>inflateInternal(inflater, R.layout.fragment_single_topic_res, null, false, component);
  }

  @NonNull
  public static FragmentSingleTopicResBinding bind(@NonNull View view) {
    // Binds to a view already inflated from fragment_single_topic_res, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSingleTopicResBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result to this layout's type.
    return (FragmentSingleTopicResBinding)bind(component, view, R.layout.fragment_single_topic_res);
  }
}
