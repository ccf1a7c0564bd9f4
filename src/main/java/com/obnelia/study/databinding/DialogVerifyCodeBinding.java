/*
 * Exposes the eleven views of the dialog_verify_code layout, including the EditText etVerifyCode,
 * as public final fields. It also provides static factories that inflate the layout or bind a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with the
 * dialog_verify_code id; overloads without a component use DataBindingUtil's default component.
 * The constructor only stores the views it receives.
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

@SuppressWarnings("unchecked")
public abstract class DialogVerifyCodeBinding extends ViewDataBinding {
  @NonNull
    public final SupperTextView btCancel;

  @NonNull
    public final SupperTextView btOk;

  @NonNull
    public final ImageView close;

  @NonNull
    public final EditText etVerifyCode;

  @NonNull
    public final ImageView iv01;

  @NonNull
    public final ImageView ivVerifyCode;

  @NonNull
    public final LinearLayout llTips;

  @NonNull
    public final SupperTextView tvTips;

  @NonNull
    public final SupperTextView tvTitle;

  @NonNull
    public final View view01;

  @NonNull
    public final View view02;

  /**
   * Receives the views in this order from the subclass. Several neighbours share a type
   * (SupperTextView, ImageView, View), so a misordered call would still compile but fill the wrong
   * fields.
   */
  protected DialogVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SupperTextView btCancel, SupperTextView btOk, ImageView close, EditText etVerifyCode,
      ImageView iv01, ImageView ivVerifyCode, LinearLayout llTips, SupperTextView tvTips,
      SupperTextView tvTitle, View view01, View view02) {
    super( _bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.close = close;
    this.etVerifyCode = etVerifyCode;
    this.iv01 = iv01;
    this.ivVerifyCode = ivVerifyCode;
    this.llTips = llTips;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.view01 = view01;
    this.view02 = view02;
  }

  public static DialogVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout parameters only.
    return ViewDataBinding.<DialogVerifyCodeBinding>inflateInternal(inflater, R.layout.dialog_verify_code, root, attachToRoot, component);
  }

  public static DialogVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent: null root, attachToRoot false.
    return ViewDataBinding.<DialogVerifyCodeBinding>inflateInternal(inflater, R.layout.dialog_verify_code, null, false, component);
  }

  public static DialogVerifyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVerifyCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless view is the root of a dialog_verify_code layout.
    return (DialogVerifyCodeBinding)bind(component, view, R.layout.dialog_verify_code);
  }
}
