/*
 * Exposes the views of the return-and-redo dialog layout, including a code input field and OK and
 * cancel buttons, as final public fields for callers to read and wire up. No binding variables are
 * declared, so callers move data into and out of the views themselves. The inflate overloads
 * create the view tree, and bind wraps one that is already inflated. The overloads without a
 * component forward DataBindingUtil's default component to the deprecated ones that take one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnelia.study.R;
import com.obnelia.study.view.SupperTextView;

public abstract class DialogReturnRedoBinding extends ViewDataBinding {
  @NonNull
  public final SupperTextView btCancel;

  @NonNull
  public final SupperTextView btOk;

  @NonNull
  public final ImageView close;

  /**
   * The only editable view. No variable is bound to it, so its text is read and written by
   * callers, not by this binding.
   */
  @NonNull
  public final EditText etValue;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llTips2;

  @NonNull
  public final SupperTextView tvCodeLabel;

  @NonNull
  public final SupperTextView tvName;

  @NonNull
  public final SupperTextView tvNameValue;

  @NonNull
  public final SupperTextView tvTheReturnRedoHasEndedTip;

  @NonNull
  public final SupperTextView tvTitle;

  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  /**
   * Only the concrete binding calls this, passing views in this parameter order. _localFieldCount
   * sets how many observable sources the base class may track.
   */
  protected DialogReturnRedoBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, SupperTextView btCancel, SupperTextView btOk, ImageView close,
      EditText etValue, LinearLayout llTips, LinearLayout llTips2, SupperTextView tvCodeLabel,
      SupperTextView tvName, SupperTextView tvNameValue, SupperTextView tvTheReturnRedoHasEndedTip,
      SupperTextView tvTitle, View view01, View view02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.close = close;
    this.etValue = etValue;
    this.llTips = llTips;
    this.llTips2 = llTips2;
    this.tvCodeLabel = tvCodeLabel;
    this.tvName = tvName;
    this.tvNameValue = tvNameValue;
    this.tvTheReturnRedoHasEndedTip = tvTheReturnRedoHasEndedTip;
    this.tvTitle = tvTitle;
    this.view01 = view01;
    this.view02 = view02;
  }

  @NonNull
  public static DialogReturnRedoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that an app-wide DataBindingComponent, if one is set,
    // is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReturnRedoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogReturnRedoBinding>inflateInternal(inflater, R.layout.dialog_return_redo, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReturnRedoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReturnRedoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the top view gets layout parameters only when a caller adds it
    // to a container.
    return ViewDataBinding.<DialogReturnRedoBinding>inflateInternal(inflater, R.layout.dialog_return_redo, null, false, component);
  }

  public static DialogReturnRedoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReturnRedoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated. The cast holds only for a view from this layout.
    return (DialogReturnRedoBinding)bind(component, view, R.layout.dialog_return_redo);
  }
}
