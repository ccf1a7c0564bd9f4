/*
 * Binds the email registration views that its layout adds directly into a given parent, which then
 * serves as the binding's root. inflate inflates into parent and calls bind on parent. bind
 * resolves twelve required children in a fixed order, stops at the first absent id and throws a
 * NullPointerException naming it; otherwise it passes all twelve to the private constructor. The
 * constructor also looks up two text views that are not required, so those two fields can be null
 * while every other field is set.
 */
package com.tencent.wemeet.module.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.tencent.wemeet.module.login.R;
import com.tencent.wemeet.sdk.account.view.CommonProgressButton;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.wemeet.sdk.base.widget.ResetableTextInputLayout;

import java.util.Objects;

public final class EmailRegisterBinding implements ViewBinding {
  /**
   * Holds whatever View was passed to bind; after inflate this is the parent ViewGroup, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnGetVerCode;

  @NonNull
  public final Button btnPhoneRegister;

  @NonNull
  public final CommonProgressButton btnRegister;

  @NonNull
  public final EditText etAccountEmail;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ImageButton ibClearVerifyCode;

  @NonNull
  public final ResetableTextInputLayout textInputLayout;

  @NonNull
  public final TextView tvInputVerifyCodeTip;

  @NonNull
  public final TextView tvSetEmailTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextInputLayout tvVerifyCodeInputLayout;
  /**
   * Not checked by bind; null when the root's tree has no view with this id, so callers must test
   * it before use.
   */
  public final TextView tvEmail;

  public final TextView tvVerifyCode;


  private EmailRegisterBinding(@NonNull View rootView, @NonNull Button btnGetVerCode,
      @NonNull Button btnPhoneRegister, @NonNull CommonProgressButton btnRegister,
      @NonNull EditText etAccountEmail, @NonNull EditText etVerifyCode,
      @NonNull HeaderView headerView, @NonNull ImageButton ibClearVerifyCode,
      @NonNull ResetableTextInputLayout textInputLayout, @NonNull TextView tvInputVerifyCodeTip,
      @NonNull TextView tvSetEmailTip, @NonNull TextView tvTitle,
      @NonNull TextInputLayout tvVerifyCodeInputLayout) {
    // findViewById also matches rootView itself and searches its whole tree. Unlike the required
    // lookups, a miss here leaves the field null instead of throwing.
    this.tvEmail = rootView.findViewById(R.id.tvEmail);
    this.tvVerifyCode = rootView.findViewById(R.id.tvVerifyCode);
    this.rootView = rootView;
    this.btnGetVerCode = btnGetVerCode;
    this.btnPhoneRegister = btnPhoneRegister;
    this.btnRegister = btnRegister;
    this.etAccountEmail = etAccountEmail;
    this.etVerifyCode = etVerifyCode;
    this.headerView = headerView;
    this.ibClearVerifyCode = ibClearVerifyCode;
    this.textInputLayout = textInputLayout;
    this.tvInputVerifyCodeTip = tvInputVerifyCodeTip;
    this.tvSetEmailTip = tvSetEmailTip;
    this.tvTitle = tvTitle;
    this.tvVerifyCodeInputLayout = tvVerifyCodeInputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with the message parent before inflating, because the layout
    // is always attached and parent becomes the root.
    Objects.requireNonNull(parent, "parent");
    // This inflate call attaches the inflated views to parent, so its return value is not needed.
    // bind then searches parent, which also covers any children parent held before this call.
    inflater.inflate(R.layout.wm_email_register_view, parent);
    return EmailRegisterBinding.bind(parent);
  }

  /**
   * rootView may be any View; no cast is applied to it here. A rootView that is not a ViewGroup
   * has no children to search, so the first lookup fails and btnGetVerCode is reported missing.
   */
  @NonNull
  public static EmailRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btnGetVerCode;
      Button btnGetVerCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerCode == null) {
        break missingId;
      }

      id = R.id.btnPhoneRegister;
      Button btnPhoneRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneRegister == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      CommonProgressButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.etAccountEmail;
      EditText etAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (etAccountEmail == null) {
        break missingId;
      }

      id = R.id.etVerifyCode;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.ibClearVerifyCode;
      ImageButton ibClearVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (ibClearVerifyCode == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      ResetableTextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tvInputVerifyCodeTip;
      TextView tvInputVerifyCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInputVerifyCodeTip == null) {
        break missingId;
      }

      id = R.id.tvSetEmailTip;
      TextView tvSetEmailTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSetEmailTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last check: if only this view is absent, the eleven earlier lookups succeed and the
      // message names tvVerifyCodeInputLayout.
      id = R.id.tvVerifyCodeInputLayout;
      TextInputLayout tvVerifyCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCodeInputLayout == null) {
        break missingId;
      }

      return new EmailRegisterBinding(rootView, btnGetVerCode, btnPhoneRegister, btnRegister,
          etAccountEmail, etVerifyCode, headerView, ibClearVerifyCode, textInputLayout,
          tvInputVerifyCodeTip, tvSetEmailTip, tvTitle, tvVerifyCodeInputLayout);
    }
    // id still holds the failing lookup's id, for example btnRegister when the first two buttons
    // exist but btnRegister does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
