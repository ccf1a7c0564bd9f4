/*
 * Exposes the views of the homework answer layout as final fields and offers the static ways to
 * get a binding for it. Callers either inflate the layout through one of the inflate overloads or
 * wrap a view that is already inflated with bind. Both paths end in ViewDataBinding, which builds
 * the concrete binding for R.layout.activity_homework_answer and fills the fields through the
 * protected constructor.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for activity_homework_answer: the views with ids that HomeworkAnswerActivity uses.
 */
public abstract class ActivityHomeworkAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final SupperTextView tvAnswerCard;

  @NonNull
  public final SupperTextView tvLast;

  @NonNull
  public final SupperTextView tvNext;

  /**
   * Only a subclass calls this, after it has located the views. Each field is set once here and,
   * being final, is never reassigned, so callers can keep the views for the binding's lifetime.
   */
  protected ActivityHomeworkAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl, TitleBar title, SupperTextView tvAnswerCard,
      SupperTextView tvLast, SupperTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.title = title;
    this.tvAnswerCard = tvAnswerCard;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityHomeworkAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component that DataBindingUtil holds, so the four-argument overload does
    // the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeworkAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeworkAnswerBinding>inflateInternal(inflater, R.layout.activity_homework_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeworkAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeworkAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // view tree itself.
    return ViewDataBinding.<ActivityHomeworkAnswerBinding>inflateInternal(inflater, R.layout.activity_homework_answer, null, false, component);
  }

  public static ActivityHomeworkAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeworkAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because, for this layout id, ViewDataBinding returns a binding of this type.
    return (ActivityHomeworkAnswerBinding)bind(component, view, R.layout.activity_homework_answer);
  }
}
