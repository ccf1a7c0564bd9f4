/*
 * Exposes the views of the resit-examination dialog layout as final public fields, so callers can
 * set text, visibility and click handlers on them directly. The layout declares no binding
 * variables, so there is no model field and no setter. Instances come from an inflate overload,
 * which inflates the layout, or from bind on a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones that take
 * one.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class DialogResitExaminationlBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a binding always points into
   * one inflated tree.
   */
  @NonNull
  public final SupperTextView btClose;

  @NonNull
  public final ConstraintLayout clFLowTwo;

  @NonNull
  public final ConstraintLayout clFlowOne;

  @NonNull
  public final ConstraintLayout clFlowThree;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivFlowOne;

  @NonNull
  public final ImageView ivFlowTwo;

  @NonNull
  public final SupperTextView tvFlowOne;

  @NonNull
  public final SupperTextView tvFlowThree;

  @NonNull
  public final SupperTextView tvFlowTwo;

  @NonNull
  public final SupperTextView tvResitExaminationFlow;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  /**
   * Only the concrete binding calls this, passing views in this parameter order. _localFieldCount
   * is the number of observable sources the base class will track.
   */
  protected DialogResitExaminationlBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, SupperTextView btClose, ConstraintLayout clFLowTwo,
      ConstraintLayout clFlowOne, ConstraintLayout clFlowThree, ImageView close, ImageView ivFlowOne,
      ImageView ivFlowTwo, SupperTextView tvFlowOne, SupperTextView tvFlowThree,
      SupperTextView tvFlowTwo, SupperTextView tvResitExaminationFlow, SupperTextView tvTitle,
      View view01, View view02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.clFLowTwo = clFLowTwo;
    this.clFlowOne = clFlowOne;
    this.clFlowThree = clFlowThree;
    this.close = close;
    this.ivFlowOne = ivFlowOne;
    this.ivFlowTwo = ivFlowTwo;
    this.tvFlowOne = tvFlowOne;
    this.tvFlowThree = tvFlowThree;
    this.tvFlowTwo = tvFlowTwo;
    this.tvResitExaminationFlow = tvResitExaminationFlow;
    this.tvTitle = tvTitle;
    this.view01 = view01;
    this.view02 = view02;
  }

  @NonNull
  public static DialogResitExaminationlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any DataBindingComponent set app-wide on DataBindingUtil
    // takes part in this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResitExaminationlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogResitExaminationlBinding>inflateInternal(inflater, R.layout.dialog_resit_examinationl, root, attachToRoot, component);
  }

  @NonNull
  public static DialogResitExaminationlBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResitExaminationlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null, the top view's layout parameters from the layout are not applied until
    // the view is added to a container.
    return ViewDataBinding.<DialogResitExaminationlBinding>inflateInternal(inflater, R.layout.dialog_resit_examinationl, null, false, component);
  }

  public static DialogResitExaminationlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogResitExaminationlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree. The cast assumes the view was inflated from this layout.
    return (DialogResitExaminationlBinding)bind(component, view, R.layout.dialog_resit_examinationl);
  }
}
