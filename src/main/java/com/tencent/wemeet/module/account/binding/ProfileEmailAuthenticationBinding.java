/*
 * Binds the email verification layout by inflating it into a caller-supplied parent and then
 * binding that parent as the root. bind() searches, in order, for btnGetVerCode,
 * profileAuthHeaderView, tvEmailText, tvHeaderTitle and tvTipTitle. It stops at the first one
 * absent and reports its resource name. It shares four ids with the phone verification binding;
 * the only difference is tvEmailText in place of tvPhoneText.
 */
package com.tencent.wemeet.module.account.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.account.R;
import com.tencent.wemeet.sdk.base.widget.HeaderView;

public final class ProfileEmailAuthenticationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnGetVerCode;

  @NonNull
  public final HeaderView profileAuthHeaderView;

  @NonNull
  public final TextView tvEmailText;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvTipTitle;

  private ProfileEmailAuthenticationBinding(@NonNull View rootView,
      @NonNull Button btnGetVerCode, @NonNull HeaderView profileAuthHeaderView,
      @NonNull TextView tvEmailText, @NonNull TextView tvHeaderTitle,
      @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.btnGetVerCode = btnGetVerCode;
    this.profileAuthHeaderView = profileAuthHeaderView;
    this.tvEmailText = tvEmailText;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEmailAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check rejects a null parent with the message "parent" before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent attaches the new children to it, so the next call can find
    // them under parent.
    inflater.inflate(R.layout.wm_profile_email_authentication_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ProfileEmailAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks to the error path with id holding the failing view. If tvEmailText is
    // absent, for example, the search ends there and the two header and tip views are never
    // examined.
    missingId: {
      id = R.id.btnGetVerCode;
      Button btnGetVerCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerCode == null) {
        break missingId;
      }

      id = R.id.profileAuthHeaderView;
      HeaderView profileAuthHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (profileAuthHeaderView == null) {
        break missingId;
      }

      id = R.id.tvEmailText;
      TextView tvEmailText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailText == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // The root is stored as a plain View with no cast, so any parent type passed to inflate() or
      // bind() is accepted.
      return new ProfileEmailAuthenticationBinding(rootView, btnGetVerCode, profileAuthHeaderView,
          tvEmailText, tvHeaderTitle, tvTipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
