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

/**
 * Binding for an invite list item whose root is the parent given to inflate. The layout's children
 * are added straight into that parent.
 */
public final class InMeetingUserInviteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageView subActionIcon;

  @NonNull
  public final TextView inviteStateText;

  @NonNull
  public final TextView userNameText;

  private InMeetingUserInviteBinding(@NonNull View rootView, @NonNull ImageView actionIcon,
      @NonNull LinearLayout actionLayout, @NonNull AvatarView avatar,
      @NonNull ImageView subActionIcon, @NonNull TextView inviteStateText,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.actionLayout = actionLayout;
    this.avatar = avatar;
    this.subActionIcon = subActionIcon;
    this.inviteStateText = inviteStateText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InMeetingUserInviteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because inflating into a null parent would leave the views detached and out of
    // reach of bind(parent).
    Objects.requireNonNull(parent, "parent");
    // Attaches to parent. Reusing one parent for a second item adds another set of views with the
    // same ids.
    inflater.inflate(R.layout.wm_in_meeting_user_invite_item_view, parent);
    // bind searches parent by id, so other views there that share these ids can be matched instead
    // of the ones just inflated.
    return bind(parent);
  }

  @NonNull
  public static InMeetingUserInviteBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      // ivAvatar, actionIv, subActionIv, tvInviteState and tvUserName are the layout ids behind
      // avatar, actionIcon, subActionIcon, inviteStateText and userNameText.
      id = R.id.actionIv;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.subActionIv;
      ImageView subActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (subActionIcon == null) {
        break missingId;
      }

      id = R.id.tvInviteState;
      TextView inviteStateText = ViewBindings.findChildViewById(rootView, id);
      if (inviteStateText == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // There is no root cast; the root stays a plain View of any type.
      return new InMeetingUserInviteBinding(rootView, actionIcon, actionLayout, avatar,
          subActionIcon, inviteStateText, userNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
