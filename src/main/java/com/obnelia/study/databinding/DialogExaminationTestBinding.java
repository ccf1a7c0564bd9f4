/*
 * Gives typed access to six SupperTextView views of the dialog_examination_test layout and builds
 * or attaches its binding. The inflate overloads end in ViewDataBinding.inflateInternal and the
 * bind overloads end in ViewDataBinding's static bind, each keyed by
 * R.layout.dialog_examination_test. Where the caller gives no component,
 * DataBindingUtil.getDefaultComponent() is used. A subclass hands the six views to the protected
 * constructor, which stores them in its parameter order.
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
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for dialog_examination_test: the views DialogExaminationTestBindingImpl passes in this
 * order.
 */
public abstract class DialogExaminationTestBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView btCancel;

  @NonNull
  public final SupperTextView btOk;

  @NonNull
  public final SupperTextView etBody;

  @NonNull
  public final SupperTextView etBodyEndTime;

  @NonNull
  public final SupperTextView tvLine;

  @NonNull
  public final SupperTextView tvTips;

  /**
   * The six parameters are matched by position, not by type. All share one type, so passing them
   * out of order gives no compile error, only swapped fields.
   */
  protected DialogExaminationTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView btCancel, SupperTextView btOk, SupperTextView etBody,
      SupperTextView etBodyEndTime, SupperTextView tvLine, SupperTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.etBody = etBody;
    this.etBodyEndTime = etBodyEndTime;
    this.tvLine = tvLine;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogExaminationTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the same path as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExaminationTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExaminationTestBinding>inflateInternal(inflater, R.layout.dialog_examination_test, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExaminationTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExaminationTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root unattached for the caller to
    // place.
    return ViewDataBinding.<DialogExaminationTestBinding>inflateInternal(inflater, R.layout.dialog_examination_test, null, false, component);
  }

  public static DialogExaminationTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExaminationTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_examination_test layout.
    return (DialogExaminationTestBinding)bind(component, view, R.layout.dialog_examination_test);
  }
}
