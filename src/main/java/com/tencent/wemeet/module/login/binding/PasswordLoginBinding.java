/*
 * Binds the password login views that its layout inflates directly into a parent, which serves as
 * the root. inflate attaches the layout to parent and calls bind on parent. bind resolves eight
 * required children in a fixed order: a progress button, four TextViews, the header, a
 * PasswordInputView and a PhoneNumberInputView. The first absent id stops the search and is
 * reported by resource name in a NullPointerException. Otherwise the views go to the private
 * constructor in the same order.
 */
package com.tencent.wemeet.module.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.login.R;
import com.tencent.wemeet.module.login.view.PhoneNumberInputView;
import com.tencent.wemeet.sdk.account.view.CommonProgressButton;
import com.tencent.wemeet.sdk.account.view.PasswordInputView;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

import java.util.Objects;

public final class PasswordLoginBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CommonProgressButton btnLogin;

  /**
   * Declared as a TextView although its id is named like a button, so only TextView members are
   * reachable without a cast.
   */
  @NonNull
  public final TextView btnOtherLoginMethods;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final TextView tvGuideToRegister;

  @NonNull
  public final TextView tvGuideToSmsCodeLogin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PasswordInputView viewPasswordInput;

  @NonNull
  public final PhoneNumberInputView viewPhoneNumberInput;

  /**
   * Arguments must come in the order bind passes them. Four of them share the TextView type, so
   * swapping two of those would still compile and bind the wrong view.
   */
  private PasswordLoginBinding(@NonNull View rootView, @NonNull CommonProgressButton btnLogin,
      @NonNull TextView btnOtherLoginMethods, @NonNull HeaderView headerView,
      @NonNull TextView tvGuideToRegister, @NonNull TextView tvGuideToSmsCodeLogin,
      @NonNull TextView tvTitle, @NonNull PasswordInputView viewPasswordInput,
      @NonNull PhoneNumberInputView viewPhoneNumberInput) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnOtherLoginMethods = btnOtherLoginMethods;
    this.headerView = headerView;
    this.tvGuideToRegister = tvGuideToRegister;
    this.tvGuideToSmsCodeLogin = tvGuideToSmsCodeLogin;
    this.tvTitle = tvTitle;
    this.viewPasswordInput = viewPasswordInput;
    this.viewPhoneNumberInput = viewPhoneNumberInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message parent before the layout is inflated into it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_password_login_view, parent);
    return PasswordLoginBinding.bind(parent);
  }

  /**
   * bind never casts rootView, so any View is accepted. A View that is not a ViewGroup yields no
   * children and fails on btnLogin, the first lookup.
   */
  @NonNull
  public static PasswordLoginBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btnLogin;
      CommonProgressButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnOtherLoginMethods;
      TextView btnOtherLoginMethods = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherLoginMethods == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.tvGuideToRegister;
      TextView tvGuideToRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideToRegister == null) {
        break missingId;
      }

      id = R.id.tvGuideToSmsCodeLogin;
      TextView tvGuideToSmsCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideToSmsCodeLogin == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPasswordInput;
      PasswordInputView viewPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (viewPasswordInput == null) {
        break missingId;
      }

      // Example: a layout lacking only the phone number input passes the first seven checks and
      // fails here, so the message names viewPhoneNumberInput.
      id = R.id.viewPhoneNumberInput;
      PhoneNumberInputView viewPhoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneNumberInput == null) {
        break missingId;
      }

      return new PasswordLoginBinding(rootView, btnLogin, btnOtherLoginMethods, headerView,
          tvGuideToRegister, tvGuideToSmsCodeLogin, tvTitle, viewPasswordInput,
          viewPhoneNumberInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
