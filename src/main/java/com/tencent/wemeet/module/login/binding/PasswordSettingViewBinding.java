/*
 * Binds the password setting views that its layout inflates directly into a parent, which serves
 * as the root. inflate attaches the layout to parent and binds parent. bind resolves ten required
 * children in a fixed order, from the confirm progress button through the name and password input
 * views, and throws a NullPointerException naming the first absent id. The constructor separately
 * looks up optionalLayout, which may be null, so that is the one field callers must null-check.
 * The required views include a checkbox, a RelativeLayout and a LinearLayout, and each must be of
 * its declared type or a subclass.
 */
package com.tencent.wemeet.module.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.login.R;
import com.tencent.wemeet.module.login.view.PasswordWithTipsInputView;
import com.tencent.wemeet.sdk.account.view.CommonProgressButton;
import com.tencent.wemeet.sdk.account.view.NameWithTipsInputView;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

import java.util.Objects;

public final class PasswordSettingViewBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, not the layout's own root view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CommonProgressButton btnConfirm;

  @NonNull
  public final AppCompatCheckBox checkboxSoftwareProtocol;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final RelativeLayout layoutSoftwareProtocolInPwdSetting;

  @NonNull
  public final LinearLayout llWechatAuthorization;

  @NonNull
  public final TextView tvSoftwareProtocol;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeChatTitle;

  @NonNull
  public final NameWithTipsInputView viewNameInput;

  @NonNull
  public final PasswordWithTipsInputView viewPasswordInput;
  /**
   * Not part of bind's checks; stays null when no view with this id exists under rootView,
   * including rootView itself.
   */
  public final View optionalLayout;


  private PasswordSettingViewBinding(@NonNull View rootView, @NonNull CommonProgressButton btnConfirm,
      @NonNull AppCompatCheckBox checkboxSoftwareProtocol, @NonNull HeaderView headerView,
      @NonNull RelativeLayout layoutSoftwareProtocolInPwdSetting,
      @NonNull LinearLayout llWechatAuthorization, @NonNull TextView tvSoftwareProtocol,
      @NonNull TextView tvTitle, @NonNull TextView tvWeChatTitle,
      @NonNull NameWithTipsInputView viewNameInput,
      @NonNull PasswordWithTipsInputView viewPasswordInput) {
    // Looked up with findViewById on rootView, so a miss here cannot throw; the required views
    // arrive already checked by bind.
    this.optionalLayout = rootView.findViewById(R.id.optionalLayout);
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.checkboxSoftwareProtocol = checkboxSoftwareProtocol;
    this.headerView = headerView;
    this.layoutSoftwareProtocolInPwdSetting = layoutSoftwareProtocolInPwdSetting;
    this.llWechatAuthorization = llWechatAuthorization;
    this.tvSoftwareProtocol = tvSoftwareProtocol;
    this.tvTitle = tvTitle;
    this.tvWeChatTitle = tvWeChatTitle;
    this.viewNameInput = viewNameInput;
    this.viewPasswordInput = viewPasswordInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent rather than inside the inflater.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_password_setting_view, parent);
    // The inflate call above adds the layout's views to parent, so bind runs against parent. It
    // sees those children together with any that parent already had.
    return PasswordSettingViewBinding.bind(parent);
  }

  @NonNull
  public static PasswordSettingViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      CommonProgressButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.checkboxSoftwareProtocol;
      AppCompatCheckBox checkboxSoftwareProtocol = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSoftwareProtocol == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // Assignment casts the lookup result to RelativeLayout, so a view of another type under this
      // id throws ClassCastException rather than being reported as missing.
      id = R.id.layoutSoftwareProtocolInPwdSetting;
      RelativeLayout layoutSoftwareProtocolInPwdSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSoftwareProtocolInPwdSetting == null) {
        break missingId;
      }

      id = R.id.llWechatAuthorization;
      LinearLayout llWechatAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (llWechatAuthorization == null) {
        break missingId;
      }

      id = R.id.tvSoftwareProtocol;
      TextView tvSoftwareProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvSoftwareProtocol == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWeChatTitle;
      TextView tvWeChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChatTitle == null) {
        break missingId;
      }

      id = R.id.viewNameInput;
      NameWithTipsInputView viewNameInput = ViewBindings.findChildViewById(rootView, id);
      if (viewNameInput == null) {
        break missingId;
      }

      id = R.id.viewPasswordInput;
      PasswordWithTipsInputView viewPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (viewPasswordInput == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. tvSoftwareProtocol, tvTitle
      // and tvWeChatTitle share one type, so a swap among them would still compile.
      return new PasswordSettingViewBinding(rootView, btnConfirm, checkboxSoftwareProtocol,
          headerView, layoutSoftwareProtocolInPwdSetting, llWechatAuthorization,
          tvSoftwareProtocol, tvTitle, tvWeChatTitle, viewNameInput, viewPasswordInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
