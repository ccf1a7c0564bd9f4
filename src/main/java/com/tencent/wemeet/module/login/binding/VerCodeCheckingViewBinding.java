/*
 * Binds the verification-code screen's header, phone number text, retry text, title and code entry
 * view to fields. inflate puts the layout into a required parent and binds against that parent, so
 * the parent becomes the root. bind on its own wraps any view tree that holds the five ids, and
 * throws naming the first one missing.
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

public final class VerCodeCheckingViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final TextView retryText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final VerificationCodeView verificationCodeView;

  private VerCodeCheckingViewBinding(@NonNull View rootView, @NonNull HeaderView headerView,
      @NonNull TextView phoneNumberText, @NonNull TextView retryText, @NonNull TextView titleText,
      @NonNull VerificationCodeView verificationCodeView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.phoneNumberText = phoneNumberText;
    this.retryText = retryText;
    this.titleText = titleText;
    this.verificationCodeView = verificationCodeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VerCodeCheckingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", since the inflated content
    // must land inside it for bind to find it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to parent. This screen offers no detached
    // variant.
    inflater.inflate(R.layout.wm_ver_code_checking_view, parent);
    return bind(parent);
  }

  @NonNull
  public static VerCodeCheckingViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Lookups run in a fixed order, and the first failure breaks out with id still set to the
    // missing view. For example, a tree that lacks tvRetry reports tvRetry, and tvTitle and
    // viewVerificationView are never checked.
    missingId: {
      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView retryText = ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewVerificationView;
      VerificationCodeView verificationCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeView == null) {
        break missingId;
      }

      return new VerCodeCheckingViewBinding(rootView, headerView, phoneNumberText, retryText,
          titleText, verificationCodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
