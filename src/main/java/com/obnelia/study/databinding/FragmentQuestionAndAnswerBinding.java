/*
 * Holds typed references to the nine views of the fragment_question_and_answer layout and offers
 * static ways to inflate that layout or bind an existing view of it. It declares no bindable
 * variables, so its only job is handing out views. FragmentQuestionAndAnswerBindingImpl supplies
 * those views through the protected constructor.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentQuestionAndAnswerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final SupperTextView tv01;

  @NonNull
  public final SupperTextView tvCurrent;

  @NonNull
  public final SupperTextView tvLabel;

  @NonNull
  public final SupperTextView tvTips;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final SupperTextView tvTotal;

  @NonNull
  public final SupperTextView tvUpload;

  @NonNull
  public final View view01;

  /**
   * Each view is stored once in a final field; callers must pass arguments in this order, since
   * swapped SupperTextView arguments would still compile.
   */
  protected FragmentQuestionAndAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llView, SupperTextView tv01, SupperTextView tvCurrent,
      SupperTextView tvLabel, SupperTextView tvTips, SupperTextView tvTitle, SupperTextView tvTotal,
      SupperTextView tvUpload, View view01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llView = llView;
    this.tv01 = tv01;
    this.tvCurrent = tvCurrent;
    this.tvLabel = tvLabel;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvUpload = tvUpload;
    this.view01 = view01;
  }

  @NonNull
  public static FragmentQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the deprecated overload, which does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionAndAnswerBinding>inflateInternal(inflater, R.layout.fragment_question_and_answer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionAndAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionAndAnswerBinding>inflateInternal(inflater, R.layout.fragment_question_and_answer, null, false, component);
  }

  public static FragmentQuestionAndAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionAndAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of fragment_question_and_answer, because the lookup
    // goes by that layout id.
    return (FragmentQuestionAndAnswerBinding)bind(component, view, R.layout.fragment_question_and_answer);
  }
}
