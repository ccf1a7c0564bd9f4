/*
 * Base type for the course question bank dialog binding. It holds the list view and the label view
 * from the dialog_course_question_bank layout, and it offers static ways to get a binding. Each
 * overload without a component passes DataBindingUtil's default component to its sibling overload.
 * The bind pair works the same way for a view that is already inflated.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;

/**
 * Abstract, so instances come from inflate or bind, with the views supplied by the subclass
 * constructor.
 */
public abstract class DialogCourseQuestionBankBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final com.obnelia.study.view.SupperTextView tvLabel;

  protected DialogCourseQuestionBankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvList,
      com.obnelia.study.view.SupperTextView tvLabel) {
    // The local field count tells the base class how many observable slots the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static DialogCourseQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCourseQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new view takes layout parameters from root but is not added to
    // it.
    return ViewDataBinding.<DialogCourseQuestionBankBinding>inflateInternal(inflater, R.layout.dialog_course_question_bank, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCourseQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCourseQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated without parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<DialogCourseQuestionBankBinding>inflateInternal(inflater, R.layout.dialog_course_question_bank, null, false, component);
  }

  public static DialogCourseQuestionBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCourseQuestionBankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from dialog_course_question_bank, and the result is cast to
    // this type.
    return (DialogCourseQuestionBankBinding)bind(component, view, R.layout.dialog_course_question_bank);
  }
}
