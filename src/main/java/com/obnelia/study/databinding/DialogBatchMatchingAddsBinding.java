/*
 * Holds typed references to the thirty views of the dialog_batch_matching_adds layout that have
 * ids, among them a RecyclerView, a RadioGroup, three RadioButtons and three ConstraintLayouts,
 * and provides static inflate and bind factories. The plain overloads forward to deprecated
 * overloads that take a component, passing DataBindingUtil.getDefaultComponent(), and those call
 * inflateInternal or bind with this layout's id. A concrete subclass builds the instance and
 * passes every view to the protected constructor, which only stores them in public final fields.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

/**
 * Needed because the plain overloads call the deprecated overloads that take a component.
 */
@SuppressWarnings("deprecation")
public abstract class DialogBatchMatchingAddsBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView btClose;

  @NonNull
  public final SupperTextView btSure;

  /**
   * Its capital L matches R.id.clFLowTwo, the id the subclass maps into this field.
   */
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
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final RadioGroup rgMatchType;

  /**
   * The binding only holds the RecyclerView; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final SupperTextView tvDownLoadTemplate;

  @NonNull
  public final SupperTextView tvFlowOne;

  @NonNull
  public final SupperTextView tvFlowThree;

  @NonNull
  public final SupperTextView tvFlowTwo;

  @NonNull
  public final SupperTextView tvTipFive;

  @NonNull
  public final SupperTextView tvTipFour;

  @NonNull
  public final SupperTextView tvTipOne;

  @NonNull
  public final SupperTextView tvTipThree;

  @NonNull
  public final SupperTextView tvTipTwo;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final SupperTextView tvUploadFile;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  @NonNull
  public final View viewDotFour;

  @NonNull
  public final View viewDotOne;

  @NonNull
  public final View viewDotThree;

  @NonNull
  public final View viewDotTwo;

  /**
   * Parameters run in case-sensitive name order, uppercase first: clFLowTwo comes before clFlowOne
   * because 'L' sorts before 'l', and rbThree comes before rbTwo. Most parameters share a type, so
   * callers must match this order exactly, because a swap compiles but wires the wrong view.
   */
  protected DialogBatchMatchingAddsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SupperTextView btClose, SupperTextView btSure,
      ConstraintLayout clFLowTwo, ConstraintLayout clFlowOne, ConstraintLayout clFlowThree,
      ImageView close, ImageView ivFlowOne, ImageView ivFlowTwo, RadioButton rbOne,
      RadioButton rbThree, RadioButton rbTwo, RadioGroup rgMatchType, RecyclerView rvFiles,
      SupperTextView tvDownLoadTemplate, SupperTextView tvFlowOne, SupperTextView tvFlowThree,
      SupperTextView tvFlowTwo, SupperTextView tvTipFive, SupperTextView tvTipFour,
      SupperTextView tvTipOne, SupperTextView tvTipThree, SupperTextView tvTipTwo,
      SupperTextView tvTitle, SupperTextView tvUploadFile, View view01, View view02,
      View viewDotFour, View viewDotOne, View viewDotThree, View viewDotTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btSure = btSure;
    this.clFLowTwo = clFLowTwo;
    this.clFlowOne = clFlowOne;
    this.clFlowThree = clFlowThree;
    this.close = close;
    this.ivFlowOne = ivFlowOne;
    this.ivFlowTwo = ivFlowTwo;
    this.rbOne = rbOne;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
    this.rgMatchType = rgMatchType;
    this.rvFiles = rvFiles;
    this.tvDownLoadTemplate = tvDownLoadTemplate;
    this.tvFlowOne = tvFlowOne;
    this.tvFlowThree = tvFlowThree;
    this.tvFlowTwo = tvFlowTwo;
    this.tvTipFive = tvTipFive;
    this.tvTipFour = tvTipFour;
    this.tvTipOne = tvTipOne;
    this.tvTipThree = tvTipThree;
    this.tvTipTwo = tvTipTwo;
    this.tvTitle = tvTitle;
    this.tvUploadFile = tvUploadFile;
    this.view01 = view01;
    this.view02 = view02;
    this.viewDotFour = viewDotFour;
    this.viewDotOne = viewDotOne;
    this.viewDotThree = viewDotThree;
    this.viewDotTwo = viewDotTwo;
  }

  @NonNull
  public static DialogBatchMatchingAddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBatchMatchingAddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; the returned binding is built the
    // same way either way.
    return ViewDataBinding.<DialogBatchMatchingAddsBinding>inflateInternal(inflater, R.layout.dialog_batch_matching_adds, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBatchMatchingAddsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBatchMatchingAddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false, so the inflated root is returned unattached.
    return ViewDataBinding.<DialogBatchMatchingAddsBinding>inflateInternal(inflater, R.layout.dialog_batch_matching_adds, null, false, component);
  }

  public static DialogBatchMatchingAddsBinding bind(@NonNull View view) {
    // Meant for a view already inflated from dialog_batch_matching_adds; the layout id is passed
    // along so the matching concrete binding is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBatchMatchingAddsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is to this abstract type, since the instance returned is the concrete subclass.
    return (DialogBatchMatchingAddsBinding)bind(component, view, R.layout.dialog_batch_matching_adds);
  }
}
