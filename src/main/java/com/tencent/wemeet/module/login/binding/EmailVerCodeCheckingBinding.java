/*
 * Binds the email verification code views that its layout inflates straight into a caller-supplied
 * parent, which becomes the binding's root. inflate attaches the layout to parent and binds
 * parent. bind resolves the header, three text views and the VerificationCodeView in that order
 * and throws a NullPointerException naming the first absent id. Otherwise it hands all five views
 * to the private constructor.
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
import com.tencent.wemeet.module.login.view.VerificationCodeView;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

import java.util.Objects;

public final class EmailVerCodeCheckingBinding implements ViewBinding {
  /**
   * The parent given to inflate, or whatever View bind received; getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VerificationCodeView viewVerificationView;

  private EmailVerCodeCheckingBinding(@NonNull View rootView, @NonNull HeaderView headerView,
      @NonNull TextView tvEmail, @NonNull TextView tvRetry, @NonNull TextView tvTitle,
      @NonNull VerificationCodeView viewVerificationView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.tvEmail = tvEmail;
    this.tvRetry = tvRetry;
    this.tvTitle = tvTitle;
    this.viewVerificationView = viewVerificationView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailVerCodeCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before any inflation, since the views need
    // a parent to be added to.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_email_ver_code_checking_view, parent);
    // bind searches all of parent's children, so a parent already holding a view with one of these
    // ids may satisfy a lookup with that view.
    return EmailVerCodeCheckingBinding.bind(parent);
  }

  @NonNull
  public static EmailVerCodeCheckingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last required child: reaching the return means all five lookups found a view.
      id = R.id.viewVerificationView;
      VerificationCodeView viewVerificationView = ViewBindings.findChildViewById(rootView, id);
      if (viewVerificationView == null) {
        break missingId;
      }

      return new EmailVerCodeCheckingBinding(rootView, headerView, tvEmail, tvRetry, tvTitle,
          viewVerificationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
