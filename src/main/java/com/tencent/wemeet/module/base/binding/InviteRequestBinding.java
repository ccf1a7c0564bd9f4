/*
 * Holds typed references to the children of an invite-request layout whose root is a
 * ConstraintLayout: accept and reject buttons, an avatar, a nickname-and-role row, and a
 * permission description. The static bind is the only way to get an instance. It looks up each
 * child by resource id under the given root and passes them all to the private constructor, so a
 * caller gets either a fully populated binding or an exception. There is no inflate method, so the
 * caller must inflate the layout itself and hand its root to bind.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;
import com.tencent.wemeet.sdk.meeting.AvatarView;
import com.tencent.wemeet.sdk.view.RightLinearLayout;

public final class InviteRequestBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is typed as ConstraintLayout so callers get the
   * concrete root without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final ConstraintLayout centerContent;

  @NonNull
  public final AvatarView ivAvatar;

  @NonNull
  public final RightLinearLayout nickAndRole;

  @NonNull
  public final TextView permissionDesc;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRole;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null before calling it.
   */
  private InviteRequestBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAccept,
      @NonNull Button btnReject, @NonNull ConstraintLayout centerContent,
      @NonNull AvatarView ivAvatar, @NonNull RightLinearLayout nickAndRole,
      @NonNull TextView permissionDesc, @NonNull TextView tvNick, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.centerContent = centerContent;
    this.ivAvatar = ivAvatar;
    this.nickAndRole = nickAndRole;
    this.permissionDesc = permissionDesc;
    this.tvNick = tvNick;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Searches the descendants of rootView in field order, and the first id not found ends the
   * search. If both buttons are absent, for example, the exception names btnAccept. rootView must
   * itself be a ConstraintLayout, or the cast below throws ClassCastException, and it does so only
   * after all eight lookups succeed.
   */
  @NonNull
  public static InviteRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btnAccept;
      // The lookup is generic, so if a view with this id exists but is not a Button, the
      // assignment throws ClassCastException rather than taking the missing-view path.
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnReject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.centerContent;
      ConstraintLayout centerContent = ViewBindings.findChildViewById(rootView, id);
      if (centerContent == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.nickAndRole;
      RightLinearLayout nickAndRole = ViewBindings.findChildViewById(rootView, id);
      if (nickAndRole == null) {
        break missingId;
      }

      id = R.id.permissionDesc;
      TextView permissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (permissionDesc == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      return new InviteRequestBinding((ConstraintLayout) rootView, btnAccept, btnReject,
          centerContent, ivAvatar, nickAndRole, permissionDesc, tvNick, tvRole);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
