/*
 * Holds typed references to the sixteen views of the dialog_batch_modify_teaching_activity layout
 * that have ids, and provides static inflate and bind factories for it. The plain overloads fill
 * in DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that call
 * inflateInternal or bind with this layout's id. A concrete subclass supplies every view to the
 * protected constructor, which stores them in public final fields.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.RequireTextView;
import com.obnelia.study.view.SupperTextView;

/**
 * Required because the plain overloads call the deprecated overloads that take a component.
 */
@SuppressWarnings("deprecation")
public abstract class DialogBatchModifyTeachingActivityBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView btCancel;

  @NonNull
  public final SupperTextView btOk;

  @NonNull
  public final ImageView close;

  /**
   * A plain EditText, unlike the SwipeEditText that the rapid course group dialog uses for input.
   */
  @NonNull
  public final EditText etValue;

  @NonNull
  public final LinearLayout llTips;

  /**
   * Typed as ConstraintLayout even though llTips is a LinearLayout, so code using it must treat it
   * as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llTips2;

  @NonNull
  public final RadioButton rbTypeOne;

  @NonNull
  public final RadioButton rbTypeTwo;

  @NonNull
  public final RadioGroup rgType;

  /**
   * tvCodeLabel and tvName are RequireTextView, the same type the rapid course group dialog uses
   * for tvGroupNameFlag.
   */
  @NonNull
  public final RequireTextView tvCodeLabel;

  @NonNull
  public final SupperTextView tvCountCount;

  @NonNull
  public final RequireTextView tvName;

  @NonNull
  public final SupperTextView tvTheReturnRedoHasEndedTip;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  /**
   * Parameters follow field-name order. rbTypeOne and rbTypeTwo share a type, as do the five
   * SupperTextView parameters and view01 and view02, so the call order must match exactly: a swap
   * compiles but wires the wrong view.
   */
  protected DialogBatchModifyTeachingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView btCancel, SupperTextView btOk, ImageView close,
      EditText etValue, LinearLayout llTips, ConstraintLayout llTips2, RadioButton rbTypeOne,
      RadioButton rbTypeTwo, RadioGroup rgType, RequireTextView tvCodeLabel,
      SupperTextView tvCountCount, RequireTextView tvName,
      SupperTextView tvTheReturnRedoHasEndedTip, SupperTextView tvTitle, View view01,
      View view02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.close = close;
    this.etValue = etValue;
    this.llTips = llTips;
    this.llTips2 = llTips2;
    this.rbTypeOne = rbTypeOne;
    this.rbTypeTwo = rbTypeTwo;
    this.rgType = rgType;
    this.tvCodeLabel = tvCodeLabel;
    this.tvCountCount = tvCountCount;
    this.tvName = tvName;
    this.tvTheReturnRedoHasEndedTip = tvTheReturnRedoHasEndedTip;
    this.tvTitle = tvTitle;
    this.view01 = view01;
    this.view02 = view02;
  }

  @NonNull
  public static DialogBatchModifyTeachingActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBatchModifyTeachingActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root.
    return ViewDataBinding.<DialogBatchModifyTeachingActivityBinding>inflateInternal(inflater, R.layout.dialog_batch_modify_teaching_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBatchModifyTeachingActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBatchModifyTeachingActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the inflated root unattached for the caller.
    return ViewDataBinding.<DialogBatchModifyTeachingActivityBinding>inflateInternal(inflater, R.layout.dialog_batch_modify_teaching_activity, null, false, component);
  }

  public static DialogBatchModifyTeachingActivityBinding bind(@NonNull View view) {
    // Forwards with the default component, which is null unless one has been set through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBatchModifyTeachingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogBatchModifyTeachingActivityBinding)bind(component, view, R.layout.dialog_batch_modify_teaching_activity);
  }
}
