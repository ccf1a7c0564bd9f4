package com.tencent.wemeet.module.member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.member.R;
import com.tencent.wemeet.sdk.meeting.AvatarView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.audio.MicAnimatorView;

import java.util.Objects;

/**
 * Typed references to the attendee row's views. Each field is non-null in any instance, since bind
 * throws before the constructor runs if any view is absent.
 */
public final class WebinarAttendeeItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final ImageView forbidChatIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView networkQualityIcon;

  @NonNull
  public final ImageView raiseIcon;

  @NonNull
  public final ImageView recordIcon;

  @NonNull
  public final ImageView screenSharingIcon;

  @NonNull
  public final MicAnimatorView speakingIcon;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final TextView noiseFlagText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView translatorLangText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final ConstraintLayout userNameLayout;

  @NonNull
  public final View remarkTipsAnchor;

  private WebinarAttendeeItemBinding(@NonNull View rootView, @NonNull AvatarView avatar,
      @NonNull ImageView forbidChatIcon, @NonNull ImageView moreIcon,
      @NonNull ImageView networkQualityIcon, @NonNull ImageView raiseIcon,
      @NonNull ImageView recordIcon, @NonNull ImageView screenSharingIcon,
      @NonNull MicAnimatorView speakingIcon, @NonNull ImageView videoIcon,
      @NonNull TextView noiseFlagText, @NonNull TextView remarkText,
      @NonNull TextView translatorLangText, @NonNull TextView userNameText,
      @NonNull ConstraintLayout userNameLayout, @NonNull View remarkTipsAnchor) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.forbidChatIcon = forbidChatIcon;
    this.moreIcon = moreIcon;
    this.networkQualityIcon = networkQualityIcon;
    this.raiseIcon = raiseIcon;
    this.recordIcon = recordIcon;
    this.screenSharingIcon = screenSharingIcon;
    this.speakingIcon = speakingIcon;
    this.videoIcon = videoIcon;
    this.noiseFlagText = noiseFlagText;
    this.remarkText = remarkText;
    this.translatorLangText = translatorLangText;
    this.userNameText = userNameText;
    this.userNameLayout = userNameLayout;
    this.remarkTipsAnchor = remarkTipsAnchor;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the layout's views to parent, and parent becomes the root,
   * so getRoot returns the caller's ViewGroup.
   */
  @NonNull
  public static WebinarAttendeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave the inflated views unattached, and bind would have no root to
    // search.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_webinar_attendee_content, parent);
    return bind(parent);
  }

  /**
   * Lookups run in field order and stop at the first absent ID. A view of the wrong class under a
   * matching ID fails with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public static WebinarAttendeeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      // The search covers rootView's descendants only; rootView itself is never matched, even if
      // it carries this ID.
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivForbidChat;
      ImageView forbidChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (forbidChatIcon == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.ivNetworkQuality;
      ImageView networkQualityIcon = ViewBindings.findChildViewById(rootView, id);
      if (networkQualityIcon == null) {
        break missingId;
      }

      id = R.id.ivRaise;
      ImageView raiseIcon = ViewBindings.findChildViewById(rootView, id);
      if (raiseIcon == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView recordIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordIcon == null) {
        break missingId;
      }

      id = R.id.ivScreenSharing;
      ImageView screenSharingIcon = ViewBindings.findChildViewById(rootView, id);
      if (screenSharingIcon == null) {
        break missingId;
      }

      id = R.id.ivSpeaking;
      // The view under this ID must be a MicAnimatorView or a subclass, or the assignment cast
      // fails.
      MicAnimatorView speakingIcon = ViewBindings.findChildViewById(rootView, id);
      if (speakingIcon == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.tvNoiseFlag;
      TextView noiseFlagText = ViewBindings.findChildViewById(rootView, id);
      if (noiseFlagText == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.tvTranslatorLang;
      TextView translatorLangText = ViewBindings.findChildViewById(rootView, id);
      if (translatorLangText == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.userNameLayout;
      ConstraintLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      // This ID is also used by the waiting-room item binding. Each lookup is limited to its own
      // root, so both can coexist in one hierarchy.
      id = R.id.viewRemarkTipsAnchor;
      View remarkTipsAnchor = ViewBindings.findChildViewById(rootView, id);
      if (remarkTipsAnchor == null) {
        break missingId;
      }

      return new WebinarAttendeeItemBinding(rootView, avatar, forbidChatIcon, moreIcon, networkQualityIcon, raiseIcon, recordIcon, screenSharingIcon, speakingIcon, videoIcon, noiseFlagText, remarkText, translatorLangText, userNameText, userNameLayout, remarkTipsAnchor);
    }
    // Yields text such as "Missing required view with ID: <package>:id/tvUserName", naming the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
