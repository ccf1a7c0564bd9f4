/*
 * Declares the view fields and the model slot for the marking exam layout, and leaves setModel to
 * a subclass. The protected constructor stores the seven views passed in by the subclass. The
 * static inflate and bind methods route through ViewDataBinding with
 * R.layout.fragment_marking_exam, and they fill in DataBindingUtil's default component when none
 * is given.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.model.MarkingExamTModel;
import com.obnelia.study.view.SupperTextView;

public abstract class FragmentMarkingExamBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAnswerRequireContent;

  @NonNull
  public final SupperTextView tvAnswerRequireFlag;

  @NonNull
  public final SupperTextView tvNext;

  @NonNull
  public final SupperTextView tvNum;

  @NonNull
  public final SupperTextView tvSave;

  @NonNull
  public final SupperTextView tvTotalScore;

  @NonNull
  public final SupperTextView tvTotalScoreFlag;

  @Bindable
  protected MarkingExamTModel mModel;

  /**
   * The parameter order must match the subclass's super call; six of the seven views are
   * SupperTextView, so a swap would still compile.
   */
  protected FragmentMarkingExamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAnswerRequireContent, SupperTextView tvAnswerRequireFlag,
      SupperTextView tvNext, SupperTextView tvNum, SupperTextView tvSave,
      SupperTextView tvTotalScore,
      SupperTextView tvTotalScoreFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAnswerRequireContent = etAnswerRequireContent;
    this.tvAnswerRequireFlag = tvAnswerRequireFlag;
    this.tvNext = tvNext;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
    this.tvTotalScore = tvTotalScore;
    this.tvTotalScoreFlag = tvTotalScoreFlag;
  }

  public abstract void setModel(@Nullable MarkingExamTModel Model);

  @Nullable
  public MarkingExamTModel getModel() {
    // Null until setModel is called.
    return mModel;
  }

  @NonNull
  public static FragmentMarkingExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarkingExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach the root.
    return ViewDataBinding.<FragmentMarkingExamBinding>inflateInternal(inflater, R.layout.fragment_marking_exam, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentMarkingExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarkingExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMarkingExamBinding>inflateInternal(inflater, R.layout.fragment_marking_exam, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMarkingExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarkingExamBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to create for a view already inflated from
    // this layout.
    return (FragmentMarkingExamBinding)bind(bindingComponent, view, R.layout.fragment_marking_exam);
  }
}
