/*
 * Declares the view handles of the dialog_important_pretarget layout and the static factories that
 * create them. Its buttons, tip sections, reason list, file-selection row and title are exposed as
 * public final fields, written once by the protected constructor, so callers reach views directly.
 * Inflate overloads without a component forward DataBindingUtil's default component to the
 * deprecated overloads, which inflate through ViewDataBinding.inflateInternal. bind wraps an
 * already-inflated view of the same layout.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class DialogImportantPretargetBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView btCancel;

  @NonNull
  public final SupperTextView btOk;

  @NonNull
  public final ConstraintLayout clFirstTip;

  @NonNull
  public final ConstraintLayout clReasonContent;

  @NonNull
  public final ConstraintLayout clTipContent;

  @NonNull
  public final ConstraintLayout clTwoTip;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout llSelectFile;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final SupperTextView tvContentTip1;

  @NonNull
  public final SupperTextView tvContentTip2;

  @NonNull
  public final SupperTextView tvContentTip3;

  @NonNull
  public final SupperTextView tvDeleteFile;

  @NonNull
  public final SupperTextView tvDownLoadTemplate;

  @NonNull
  public final SupperTextView tvFileName;

  @NonNull
  public final SupperTextView tvTip1;

  @NonNull
  public final SupperTextView tvTip2;

  @NonNull
  public final SupperTextView tvTip3;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final SupperTextView tvUpLoadFile;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  /**
   * Views arrive strictly by position, and many parameters share a type (SupperTextView,
   * ConstraintLayout, View). Swapping two of one type compiles silently and wires the wrong view
   * to a field, so callers must match this order exactly.
   */
  protected DialogImportantPretargetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView btCancel, SupperTextView btOk,
      ConstraintLayout clFirstTip, ConstraintLayout clReasonContent,
      ConstraintLayout clTipContent, ConstraintLayout clTwoTip, ImageView close,
      LinearLayout llSelectFile, RecyclerView rvReason, SupperTextView tvContentTip1,
      SupperTextView tvContentTip2, SupperTextView tvContentTip3, SupperTextView tvDeleteFile,
      SupperTextView tvDownLoadTemplate, SupperTextView tvFileName, SupperTextView tvTip1,
      SupperTextView tvTip2, SupperTextView tvTip3, SupperTextView tvTitle,
      SupperTextView tvUpLoadFile, View view01, View view02) {
    // _localFieldCount sizes the base class's table of observed fields; the caller passes the
    // number of observables it registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.clFirstTip = clFirstTip;
    this.clReasonContent = clReasonContent;
    this.clTipContent = clTipContent;
    this.clTwoTip = clTwoTip;
    this.close = close;
    this.llSelectFile = llSelectFile;
    this.rvReason = rvReason;
    this.tvContentTip1 = tvContentTip1;
    this.tvContentTip2 = tvContentTip2;
    this.tvContentTip3 = tvContentTip3;
    this.tvDeleteFile = tvDeleteFile;
    this.tvDownLoadTemplate = tvDownLoadTemplate;
    this.tvFileName = tvFileName;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTitle = tvTitle;
    this.tvUpLoadFile = tvUpLoadFile;
    this.view01 = view01;
    this.view02 = view02;
  }

  @NonNull
  public static DialogImportantPretargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload, so every inflate path ends in inflateInternal with
    // the same layout id.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogImportantPretargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImportantPretargetBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
    // A null parent with attach false returns the root detached, and its layout parameters are not
    // resolved against any parent; the caller adds binding.getRoot() where it belongs.
    return ViewDataBinding.<DialogImportantPretargetBinding>inflateInternal(inflater, R.layout.dialog_important_pretarget, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogImportantPretargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true the inflated root is added to that parent; with false
    // the parent only supplies layout parameters.
    return ViewDataBinding.<DialogImportantPretargetBinding>inflateInternal(inflater, R.layout.dialog_important_pretarget, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImportantPretargetBinding bind(@NonNull View view) {
    // Adds the default component and defers to the deprecated overload, so both bind paths end in
    // ViewDataBinding.bind with this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImportantPretargetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast narrows
    // the result to this type.
    return (DialogImportantPretargetBinding)bind(component, view, R.layout.dialog_important_pretarget);
  }
}
