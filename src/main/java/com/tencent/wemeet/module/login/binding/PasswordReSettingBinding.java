/*
 * Binds the password reset views that its layout inflates straight into a parent, which becomes
 * the binding's root. inflate attaches the layout to parent and binds parent. bind resolves six
 * required children in a fixed order: a progress button, a LinearLayout, two text views, the
 * header and a PasswordResetInputView. It throws a NullPointerException naming the first absent
 * id. When all six are found they are handed to the private constructor, and getRoot returns that
 * same parent.
 */
package com.tencent.wemeet.module.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.login.R;
import com.tencent.wemeet.module.login.view.PasswordResetInputView;
import com.tencent.wemeet.sdk.account.view.CommonProgressButton;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

import java.util.Objects;

public final class PasswordReSettingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CommonProgressButton btnConfirm;

  /**
   * Typed as LinearLayout, so the view under this id must be a LinearLayout or a subclass;
   * otherwise assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final LinearLayout conflictAccounts;

  @NonNull
  public final TextView description;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PasswordResetInputView viewPasswordInput;

  private PasswordReSettingBinding(@NonNull View rootView, @NonNull CommonProgressButton btnConfirm,
      @NonNull LinearLayout conflictAccounts, @NonNull TextView description,
      @NonNull HeaderView headerView, @NonNull TextView tvTitle,
      @NonNull PasswordResetInputView viewPasswordInput) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.conflictAccounts = conflictAccounts;
    this.description = description;
    this.headerView = headerView;
    this.tvTitle = tvTitle;
    this.viewPasswordInput = viewPasswordInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordReSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails fast with the message parent. The layout is always attached, so unlike
    // the row binding there is no attach flag.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_password_resetting_view, parent);
    return PasswordReSettingBinding.bind(parent);
  }

  /**
   * Which id is reported depends on lookup order: if both description and tvTitle are absent,
   * description is checked first and is the one named.
   */
  @NonNull
  public static PasswordReSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      CommonProgressButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.conflictAccounts;
      LinearLayout conflictAccounts = ViewBindings.findChildViewById(rootView, id);
      if (conflictAccounts == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPasswordInput;
      PasswordResetInputView viewPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (viewPasswordInput == null) {
        break missingId;
      }

      return new PasswordReSettingBinding(rootView, btnConfirm, conflictAccounts, description,
          headerView, tvTitle, viewPasswordInput);
    }
    // getResourceName throws Resources.NotFoundException for an id it cannot resolve, and in that
    // case that exception replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
