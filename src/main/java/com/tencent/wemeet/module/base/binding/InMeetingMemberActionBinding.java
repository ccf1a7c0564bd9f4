/*
 * Binds the views of layout wm_dialog_inmeeting_member_action, either from a root the caller
 * already has or by inflating that layout straight into a parent. inflate attaches the layout's
 * views under parent and then runs bind on parent, so the binding's root is the caller's
 * container, not a new view. bind checks each required child by id in a fixed order and builds the
 * instance only after all are found. The root is kept as a plain View with no cast, so any
 * container type that holds the children works.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;
import com.tencent.wemeet.sdk.base.widget.CircularImageView;
import com.tencent.wemeet.sdk.meeting.AvatarView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.MemberMenuView;

import java.util.Objects;

public final class InMeetingMemberActionBinding implements ViewBinding {
  /**
   * Plain View with no typed getter. On the inflate path this is the parent that was passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView botDesc;

  @NonNull
  public final View botLine;

  @NonNull
  public final CircularImageView botLogoImg;

  @NonNull
  public final LinearLayout corpLl;

  @NonNull
  public final CircularImageView corpLogoImg;

  @NonNull
  public final TextView corpNameText;

  @NonNull
  public final ImageView corpTipsIcon;

  @NonNull
  public final LinearLayout corpTipsLl;

  @NonNull
  public final TextView corpTipsText;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivAppBot;

  @NonNull
  public final AvatarView memberAvatar;

  /**
   * Found by the child search, so it is a descendant of rootView, not rootView itself. With
   * inflate, it is one of the views placed under the caller's parent.
   */
  @NonNull
  public final ConstraintLayout memberMenuDialogContent;

  @NonNull
  public final MemberMenuView memberMenuView;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvMemberUsername;

  /**
   * Private, so instances come only from bind after every lookup has passed. It stores each
   * argument as given.
   */
  private InMeetingMemberActionBinding(@NonNull View rootView, @NonNull TextView botDesc,
      @NonNull View botLine, @NonNull CircularImageView botLogoImg, @NonNull LinearLayout corpLl,
      @NonNull CircularImageView corpLogoImg, @NonNull TextView corpNameText,
      @NonNull ImageView corpTipsIcon, @NonNull LinearLayout corpTipsLl,
      @NonNull TextView corpTipsText, @NonNull ImageView imgClose, @NonNull ImageView ivAppBot,
      @NonNull AvatarView memberAvatar, @NonNull ConstraintLayout memberMenuDialogContent,
      @NonNull MemberMenuView memberMenuView, @NonNull TextView tvBrief,
      @NonNull TextView tvMemberTitle, @NonNull TextView tvMemberUsername) {
    this.rootView = rootView;
    this.botDesc = botDesc;
    this.botLine = botLine;
    this.botLogoImg = botLogoImg;
    this.corpLl = corpLl;
    this.corpLogoImg = corpLogoImg;
    this.corpNameText = corpNameText;
    this.corpTipsIcon = corpTipsIcon;
    this.corpTipsLl = corpTipsLl;
    this.corpTipsText = corpTipsText;
    this.imgClose = imgClose;
    this.ivAppBot = ivAppBot;
    this.memberAvatar = memberAvatar;
    this.memberMenuDialogContent = memberMenuDialogContent;
    this.memberMenuView = memberMenuView;
    this.tvBrief = tvBrief;
    this.tvMemberTitle = tvMemberTitle;
    this.tvMemberUsername = tvMemberUsername;
  }

  /**
   * Returns the stored root unchanged; unlike the other bindings here, there is no typed
   * getRootLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the new views to a non-null parent. Each call
   * therefore adds another copy of the layout's views under parent before binding.
   */
  @NonNull
  public static InMeetingMemberActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with message "parent" before inflating. A null parent would otherwise produce a
    // detached hierarchy that the following bind would not see.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_dialog_inmeeting_member_action, parent);
    // Binds against parent rather than the inflate return value; in the attaching form of inflate,
    // that return value is parent itself.
    return bind(parent);
  }

  /**
   * Looks up the children in the order written. For example, if imgClose and tvBrief are both
   * absent, imgClose is checked first, so the message names imgClose.
   */
  @NonNull
  public static InMeetingMemberActionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // findChildViewById searches only the children of rootView and returns null for a root that
      // is not a ViewGroup, so such a root fails here with botDesc named.
      id = R.id.botDesc;
      TextView botDesc = ViewBindings.findChildViewById(rootView, id);
      if (botDesc == null) {
        break missingId;
      }

      id = R.id.botLine;
      View botLine = ViewBindings.findChildViewById(rootView, id);
      if (botLine == null) {
        break missingId;
      }

      id = R.id.botLogoImg;
      CircularImageView botLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (botLogoImg == null) {
        break missingId;
      }

      id = R.id.corpLl;
      LinearLayout corpLl = ViewBindings.findChildViewById(rootView, id);
      if (corpLl == null) {
        break missingId;
      }

      id = R.id.corpLogoImg;
      CircularImageView corpLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (corpLogoImg == null) {
        break missingId;
      }

      id = R.id.corpNameText;
      TextView corpNameText = ViewBindings.findChildViewById(rootView, id);
      if (corpNameText == null) {
        break missingId;
      }

      id = R.id.corpTipsIcon;
      ImageView corpTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (corpTipsIcon == null) {
        break missingId;
      }

      id = R.id.corpTipsLl;
      LinearLayout corpTipsLl = ViewBindings.findChildViewById(rootView, id);
      if (corpTipsLl == null) {
        break missingId;
      }

      id = R.id.corpTipsText;
      TextView corpTipsText = ViewBindings.findChildViewById(rootView, id);
      if (corpTipsText == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ivAppBot;
      ImageView ivAppBot = ViewBindings.findChildViewById(rootView, id);
      if (ivAppBot == null) {
        break missingId;
      }

      id = R.id.memberAvatar;
      AvatarView memberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (memberAvatar == null) {
        break missingId;
      }

      id = R.id.memberMenuDialogContent;
      ConstraintLayout memberMenuDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (memberMenuDialogContent == null) {
        break missingId;
      }

      id = R.id.memberMenuView;
      MemberMenuView memberMenuView = ViewBindings.findChildViewById(rootView, id);
      if (memberMenuView == null) {
        break missingId;
      }

      id = R.id.tvBrief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tvMemberTitle;
      TextView tvMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTitle == null) {
        break missingId;
      }

      id = R.id.tvMemberUsername;
      TextView tvMemberUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberUsername == null) {
        break missingId;
      }

      // rootView is stored as given, without a cast, so any View containing all the children is
      // accepted.
      return new InMeetingMemberActionBinding(rootView, botDesc, botLine, botLogoImg, corpLl,
          corpLogoImg, corpNameText, corpTipsIcon, corpTipsLl, corpTipsText, imgClose, ivAppBot,
          memberAvatar, memberMenuDialogContent, memberMenuView, tvBrief, tvMemberTitle,
          tvMemberUsername);
    }
    // id still holds the failing lookup's id, and getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
