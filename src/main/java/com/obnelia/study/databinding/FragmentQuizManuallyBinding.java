/*
 * Declares the typed view references and the model slot for the fragment_quiz_manually layout,
 * plus static factories that inflate the layout or attach to an existing view. A subclass supplies
 * the views through the protected constructor, which copies each argument into a final public
 * field, and implements setModel; getModel reads back whatever that setter stored. The inflate and
 * bind overloads that take no component fall through to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), and those call inflateInternal or bind with the layout
 * id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.model.QuizManuallyFragmentModelT;
import com.obnelia.study.view.SupperTextView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_quiz_manually: the views FragmentQuizManuallyBindingImpl passes in this
 * order, and the model variable.
 */
public abstract class FragmentQuizManuallyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final CheckBox checkboxSelectOption;

  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final EditText etAnswerRequireContent;

  /**
   * Unlike the other fields, this holds the binding of an included layout rather than a view, so
   * the included layout's views are reached through it.
   */
  @NonNull
  public final LayoutListLoadNodataBinding includeList;

  @NonNull
  public final ImageView ivQuestionType;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SupperTextView tvAnswerCount;

  @NonNull
  public final SupperTextView tvAnswerCountType;

  @NonNull
  public final SupperTextView tvAnswerRequireFlag;

  @NonNull
  public final SupperTextView tvQuestionOPtionTip;

  @NonNull
  public final SupperTextView tvQuestionOptionFlag;

  @NonNull
  public final SupperTextView tvQuestionOutOfOrderFlag;

  @NonNull
  public final SupperTextView tvReset;

  @NonNull
  public final SupperTextView tvSetQuestionScore;

  @Bindable
  protected QuizManuallyFragmentModelT mModel;

  /**
   * Arguments are assigned one to one in declaration order, so callers must pass them in exactly
   * this order. Several share a type (three CheckBox, eight SupperTextView), so a swap would still
   * compile but wire the wrong view. _localFieldCount tells ViewDataBinding how many observable
   * fields to track.
   */
  protected FragmentQuizManuallyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelectAll, CheckBox checkboxSelect, CheckBox checkboxSelectOption,
      ConstraintLayout clAction, ClassicsFooter classicsFooter, EditText etAnswerRequireContent,
      LayoutListLoadNodataBinding includeList, ImageView ivQuestionType, ImageView ivSearch,
      LinearLayout llBottom, LinearLayout llCheck, SmartRefreshLayout refresh,
      SupperTextView tvAnswerCount, SupperTextView tvAnswerCountType,
      SupperTextView tvAnswerRequireFlag, SupperTextView tvQuestionOPtionTip,
      SupperTextView tvQuestionOptionFlag, SupperTextView tvQuestionOutOfOrderFlag,
      SupperTextView tvReset, SupperTextView tvSetQuestionScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.checkboxSelect = checkboxSelect;
    this.checkboxSelectOption = checkboxSelectOption;
    this.clAction = clAction;
    this.classicsFooter = classicsFooter;
    this.etAnswerRequireContent = etAnswerRequireContent;
    this.includeList = includeList;
    this.ivQuestionType = ivQuestionType;
    this.ivSearch = ivSearch;
    this.llBottom = llBottom;
    this.llCheck = llCheck;
    this.refresh = refresh;
    this.tvAnswerCount = tvAnswerCount;
    this.tvAnswerCountType = tvAnswerCountType;
    this.tvAnswerRequireFlag = tvAnswerRequireFlag;
    this.tvQuestionOPtionTip = tvQuestionOPtionTip;
    this.tvQuestionOptionFlag = tvQuestionOptionFlag;
    this.tvQuestionOutOfOrderFlag = tvQuestionOutOfOrderFlag;
    this.tvReset = tvReset;
    this.tvSetQuestionScore = tvSetQuestionScore;
  }

  /**
   * Implementations store the model in mModel so that getModel can return it.
   */
  public abstract void setModel(@Nullable QuizManuallyFragmentModelT model);

  @Nullable
  public QuizManuallyFragmentModelT getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentQuizManuallyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizManuallyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuizManuallyBinding>inflateInternal(inflater, R.layout.fragment_quiz_manually, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuizManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuizManuallyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuizManuallyBinding>inflateInternal(inflater, R.layout.fragment_quiz_manually, null, false, component);
  }

  /**
   * For a view already inflated from fragment_quiz_manually; returns its binding, creating one if
   * needed.
   */
  public static FragmentQuizManuallyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuizManuallyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (FragmentQuizManuallyBinding)bind(component, view, R.layout.fragment_quiz_manually);
  }
}
