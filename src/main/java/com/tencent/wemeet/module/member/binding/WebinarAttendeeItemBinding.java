/*
 * Binds the views of one webinar attendee row from wm_webinar_attendee_content into fifteen typed
 * fields: an AvatarView, seven ImageViews, a MicAnimatorView, four TextViews, a ConstraintLayout
 * and a plain View. inflate attaches the layout under the given parent and passes that parent to
 * bind, so the parent becomes the binding's root. bind resolves each ID in a fixed order and
 * either builds the binding through the private constructor or throws naming the first ID not
 * found.
 */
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

public final class WebinarAttendeeItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView forbidChatIcon;

  /**
   * Bound from R.id.ivMore; several fields are named differently from their IDs (handUpIcon from
   * ivRaise, audioStateView from ivSpeaking, cameraIcon from ivVideo, subtitleText from tvRemark,
   * nicknameText from tvUserName), so match them to the layout by ID, not by field name.
   */
  @NonNull
  public final ImageView extraIcon;

  @NonNull
  public final ImageView networkIcon;

  @NonNull
  public final ImageView handUpIcon;

  @NonNull
  public final ImageView recordIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final MicAnimatorView audioStateView;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final TextView noiseFlagText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView translatorLangText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ConstraintLayout userNameLayout;

  @NonNull
  public final View tipsAnchor;

  /**
   * Private; bind calls it only once all fifteen lookups succeeded, so no field is ever null.
   */
  private WebinarAttendeeItemBinding(@NonNull View rootView, @NonNull AvatarView avatarView,
      @NonNull ImageView forbidChatIcon, @NonNull ImageView extraIcon,
      @NonNull ImageView networkIcon, @NonNull ImageView handUpIcon,
      @NonNull ImageView recordIcon, @NonNull ImageView shareIcon,
      @NonNull MicAnimatorView audioStateView, @NonNull ImageView cameraIcon,
      @NonNull TextView noiseFlagText, @NonNull TextView subtitleText,
      @NonNull TextView translatorLangText, @NonNull TextView nicknameText,
      @NonNull ConstraintLayout userNameLayout, @NonNull View tipsAnchor) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.forbidChatIcon = forbidChatIcon;
    this.extraIcon = extraIcon;
    this.networkIcon = networkIcon;
    this.handUpIcon = handUpIcon;
    this.recordIcon = recordIcon;
    this.shareIcon = shareIcon;
    this.audioStateView = audioStateView;
    this.cameraIcon = cameraIcon;
    this.noiseFlagText = noiseFlagText;
    this.subtitleText = subtitleText;
    this.translatorLangText = translatorLangText;
    this.nicknameText = nicknameText;
    this.userNameLayout = userNameLayout;
    this.tipsAnchor = tipsAnchor;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Attaches the row's views to parent rather than returning a detached view, so this method
   * cannot inflate a row to be added somewhere later.
   */
  @NonNull
  public static WebinarAttendeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_webinar_attendee_content, parent);
    return bind(parent);
  }

  /**
   * Checks ivAvatar first and viewRemarkTipsAnchor last; if only tvNoiseFlag and tvUserName are
   * absent, the break happens at tvNoiseFlag and that is the ID reported.
   */
  @NonNull
  public static WebinarAttendeeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.ivForbidChat;
      ImageView forbidChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (forbidChatIcon == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView extraIcon = ViewBindings.findChildViewById(rootView, id);
      if (extraIcon == null) {
        break missingId;
      }

      id = R.id.ivNetworkQuality;
      ImageView networkIcon = ViewBindings.findChildViewById(rootView, id);
      if (networkIcon == null) {
        break missingId;
      }

      id = R.id.ivRaise;
      ImageView handUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (handUpIcon == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView recordIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordIcon == null) {
        break missingId;
      }

      id = R.id.ivScreenSharing;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.ivSpeaking;
      // findChildViewById is generic, so the cast to MeetingMemberControlView happens at this
      // assignment; a view of another class at ivSpeaking fails here with ClassCastException
      // instead of the missing-view error.
      MicAnimatorView audioStateView = ViewBindings.findChildViewById(rootView, id);
      if (audioStateView == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.tvNoiseFlag;
      TextView noiseFlagText = ViewBindings.findChildViewById(rootView, id);
      if (noiseFlagText == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tvTranslatorLang;
      TextView translatorLangText = ViewBindings.findChildViewById(rootView, id);
      if (translatorLangText == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.userNameLayout;
      ConstraintLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      // viewRemarkTipsAnchor is also required by WaitingRoomItemBinding; each binding searches
      // only beneath its own root, so the shared ID does not clash unless both layouts sit under
      // one root.
      id = R.id.viewRemarkTipsAnchor;
      View tipsAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tipsAnchor == null) {
        break missingId;
      }

      return new WebinarAttendeeItemBinding(rootView, avatarView, forbidChatIcon, extraIcon, networkIcon, handUpIcon, recordIcon, shareIcon, audioStateView, cameraIcon, noiseFlagText, subtitleText, translatorLangText, nicknameText, userNameLayout, tipsAnchor);
    }
    // Yields text such as "Missing required view with ID: <package>:id/nicknameText", naming the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
