/*
 * Binds the seven children of an ExternalAuthView layout to typed fields, so callers can reach the
 * confirm button, header, avatar and four text views without their own lookups. The static bind
 * looks each view up by resource id, in field order, and either builds the binding or throws on
 * the first id it cannot find. After that the instance only hands out the stored references.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;
import com.tencent.wemeet.sdk.account.external_auth.view.ExternalAuthView;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.wemeet.sdk.meeting.SelfAvatarView;

public final class ExternalAuthBinding implements ViewBinding {
  @NonNull
  private final ExternalAuthView rootView;

  @NonNull
  public final Button btnConfirmLogin;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final SelfAvatarView ivExternalAuthAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUseOtherAccountLogin;

  @NonNull
  public final TextView tvWelcome;

  private ExternalAuthBinding(@NonNull ExternalAuthView rootView,
      @NonNull Button btnConfirmLogin, @NonNull HeaderView headerView,
      @NonNull SelfAvatarView ivExternalAuthAvatar, @NonNull TextView tvNickname,
      @NonNull TextView tvTips, @NonNull TextView tvUseOtherAccountLogin,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnConfirmLogin = btnConfirmLogin;
    this.headerView = headerView;
    this.ivExternalAuthAvatar = ivExternalAuthAvatar;
    this.tvNickname = tvNickname;
    this.tvTips = tvTips;
    this.tvUseOtherAccountLogin = tvUseOtherAccountLogin;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ExternalAuthView getRootView() {
    return rootView;
  }

  @NonNull
  public static ExternalAuthBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break out of this labelled block
    // therefore leaves id naming the first view not found, and control skips the return and goes
    // to the throw below.
    missingId: {
      id = R.id.btnConfirmLogin;
      // findChildViewById searches the descendants of rootView but not rootView itself, and yields
      // null when none has the id.
      Button btnConfirmLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmLogin == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.ivExternalAuthAvatar;
      SelfAvatarView ivExternalAuthAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivExternalAuthAvatar == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvUseOtherAccountLogin;
      TextView tvUseOtherAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvUseOtherAccountLogin == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed. A root of another type that still
      // holds every id fails here with ClassCastException, not with the missing-view exception.
      return new ExternalAuthBinding((ExternalAuthView) rootView, btnConfirmLogin, headerView,
          ivExternalAuthAvatar, tvNickname, tvTips, tvUseOtherAccountLogin, tvWelcome);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, a
    // missing header gives a message ending in id/headerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
