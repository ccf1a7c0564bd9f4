/*
 * Binds an invite row in the in-meeting user list: an avatar, a name, an invite status and two
 * action icons alongside an action layout. inflate pours the row layout straight into the caller's
 * parent and then binds that parent, so the binding's root is the parent rather than a new view.
 * bind can also be called directly and does the same lookups on any view passed in. Lookups run in
 * a fixed order, and the first missing child ends construction with an exception naming its id.
 */
package com.tencent.wemeet.module.member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.member.R;
import com.tencent.wemeet.sdk.meeting.AvatarView;

import java.util.Objects;

public final class InMeetingUserInviteBinding implements ViewBinding {
  /**
   * A plain View with no cast, because when built through inflate it is the caller's parent, whose
   * concrete type this class does not fix.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView actionIv;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * An AvatarView from the SDK meeting package, filled from id ivAvatar.
   */
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView subActionIv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView nicknameTv;

  private InMeetingUserInviteBinding(@NonNull View rootView, @NonNull ImageView actionIv,
      @NonNull LinearLayout actionLayout, @NonNull AvatarView avatarView,
      @NonNull ImageView subActionIv, @NonNull TextView statusTv,
      @NonNull TextView nicknameTv) {
    this.rootView = rootView;
    this.actionIv = actionIv;
    this.actionLayout = actionLayout;
    this.avatarView = avatarView;
    this.subActionIv = subActionIv;
    this.statusTv = statusTv;
    this.nicknameTv = nicknameTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InMeetingUserInviteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated views to parent
    // immediately. Callers have no way to keep them detached.
    inflater.inflate(R.layout.wm_in_meeting_user_invite_item_view, parent);
    // Binding the parent means lookups search everything under it. If parent already holds other
    // children with the same ids, those may be found instead of the new row's views.
    return bind(parent);
  }

  @NonNull
  public static InMeetingUserInviteBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // ivAvatar, actionIv, subActionIv, tvInviteState and nicknameTv are the layout ids behind
      // avatarView, actionIv, subActionIv, statusTv and nicknameTv.
      id = R.id.actionIv;
      ImageView actionIv = ViewBindings.findChildViewById(rootView, id);
      if (actionIv == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.subActionIv;
      ImageView subActionIv = ViewBindings.findChildViewById(rootView, id);
      if (subActionIv == null) {
        break missingId;
      }

      id = R.id.tvInviteState;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // The field nicknameTv is filled from id tvUserName.
      id = R.id.tvUserName;
      TextView nicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTv == null) {
        break missingId;
      }

      return new InMeetingUserInviteBinding(rootView, actionIv, actionLayout, avatarView,
          subActionIv, statusTv, nicknameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
