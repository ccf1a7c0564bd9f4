/*
 * Exposes thirteen views of dialog_batch_approve as final public fields. Among them are two
 * SupperTextView buttons, a close image, two edit texts, two tip containers, four text views and
 * two plain views. Static inflate overloads build the layout through inflateInternal with this
 * layout id, and bind overloads wrap an existing tree. Calls that take no component fall back to
 * DataBindingUtil's default.
 */
package com.obnelia.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.RequireTextView;
import com.obnelia.study.view.SupperTextView;

/**
 * Binding for dialog_batch_approve: the views DialogBatchApproveBindingImpl passes in this order.
 */
public abstract class DialogBatchApproveBinding extends ViewDataBinding {
  /**
   * SupperTextView with id btCancel; bound once and final.
   */
  @NonNull
  public final SupperTextView btCancel;

  @NonNull
  public final SupperTextView btOk;

  @NonNull
  public final ImageView close;

  /**
   * Editable field with id etBodyValue.
   */
  @NonNull
  public final EditText etBodyValue;

  /**
   * Editable field with id etValue.
   */
  @NonNull
  public final EditText etValue;

  /**
   * llTips is a LinearLayout.
   */
  @NonNull
  public final LinearLayout llTips;

  /**
   * Despite the shared prefix, llTips2 is typed ConstraintLayout, not LinearLayout.
   */
  @NonNull
  public final ConstraintLayout llTips2;

  /**
   * The one RequireTextView in the layout.
   */
  @NonNull
  public final RequireTextView tvCodeLabel;

  @NonNull
  public final SupperTextView tvName;

  @NonNull
  public final SupperTextView tvNum;

  @NonNull
  public final SupperTextView tvTitle;

  /**
   * view01 and view02 are typed only as View, so callers get no widget-specific methods on them.
   */
  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  /**
   * The thirteen views must arrive in this order. Several neighbours share a type, such as the
   * four SupperTextView arguments, so a swap would compile but bind the wrong view.
   */
  protected DialogBatchApproveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView btCancel, SupperTextView btOk, ImageView close, EditText etBodyValue,
      EditText etValue, LinearLayout llTips, ConstraintLayout llTips2, RequireTextView tvCodeLabel,
      SupperTextView tvName, SupperTextView tvNum, SupperTextView tvTitle, View view01,
      View view02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.close = close;
    this.etBodyValue = etBodyValue;
    this.etValue = etValue;
    this.llTips = llTips;
    this.llTips2 = llTips2;
    this.tvCodeLabel = tvCodeLabel;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.view01 = view01;
    this.view02 = view02;
  }

  @NonNull
  public static DialogBatchApproveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, the common path for callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatchApproveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates and returns the binding; if attachToRoot is true, the tree is added to root.
    return ViewDataBinding.<DialogBatchApproveBinding>inflateInternal(inflater, R.layout.dialog_batch_approve, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBatchApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBatchApproveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach; the caller adds the returned root itself.
    return ViewDataBinding.<DialogBatchApproveBinding>inflateInternal(inflater, R.layout.dialog_batch_approve, null, false, component);
  }

  public static DialogBatchApproveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBatchApproveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout, and the result is cast to this type.
    return (DialogBatchApproveBinding)bind(component, view, R.layout.dialog_batch_approve);
  }
}
