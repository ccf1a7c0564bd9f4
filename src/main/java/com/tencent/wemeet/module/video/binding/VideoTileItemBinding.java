/*
 * Binds a VideoTileItemView root to the eight child views of one video tile: loading frame,
 * phone-calling text, GLSingleVideoView surface, avatar cover, audience avatar, name badge, debug
 * text and voice-activated border. bind looks them up in that order beneath the root, builds the
 * binding only when all eight exist, and otherwise throws a NullPointerException naming the first
 * absent id. getRoot and getVideoTileItemView return the same root.
 */
package com.tencent.wemeet.module.video.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.namebadge.NameBadgeView;
import com.tencent.wemeet.module.video.R;
import com.tencent.wemeet.module.video.view.VideoTileItemView;
import com.tencent.wemeet.sdk.meeting.AvatarView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.VoiceActivatedBorder;
import com.tencent.xcast.GLSingleVideoView;

public final class VideoTileItemBinding implements ViewBinding {
  @NonNull
  private final VideoTileItemView rootView;

  @NonNull
  public final FrameLayout loadingProgress;

  @NonNull
  public final TextView phoneCallingText;

  @NonNull
  public final GLSingleVideoView singleVideoView;

  @NonNull
  public final FrameLayout videoAvatarCover;

  @NonNull
  public final AvatarView audienceAvatar;

  @NonNull
  public final NameBadgeView nameBadge;

  @NonNull
  public final TextView debugInfo;

  @NonNull
  public final VoiceActivatedBorder voiceActivatedBorder;

  /**
   * Private and reached only from bind after every lookup succeeded, so none of these final fields
   * can hold null.
   */
  private VideoTileItemBinding(@NonNull VideoTileItemView rootView,
      @NonNull FrameLayout loadingProgress, @NonNull TextView phoneCallingText,
      @NonNull GLSingleVideoView singleVideoView, @NonNull FrameLayout videoAvatarCover,
      @NonNull AvatarView audienceAvatar, @NonNull NameBadgeView nameBadge,
      @NonNull TextView debugInfo, @NonNull VoiceActivatedBorder voiceActivatedBorder) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.phoneCallingText = phoneCallingText;
    this.singleVideoView = singleVideoView;
    this.videoAvatarCover = videoAvatarCover;
    this.audienceAvatar = audienceAvatar;
    this.nameBadge = nameBadge;
    this.debugInfo = debugInfo;
    this.voiceActivatedBorder = voiceActivatedBorder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getVideoTileItemView();
  }

  @NonNull
  public VideoTileItemView getVideoTileItemView() {
    return rootView;
  }

  /**
   * Lookups are scoped to the given root, so ids that other layouts here also use, such as
   * nameBadgeView and tvDebugInfo, resolve to this tile's own views.
   */
  @NonNull
  public static VideoTileItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that, after a break, the message reports exactly the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.flLoadingProgress;
      FrameLayout loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.inMeetingPhoneCallingText;
      TextView phoneCallingText = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallingText == null) {
        break missingId;
      }

      id = R.id.inMeetingSingleVideoView;
      GLSingleVideoView singleVideoView = ViewBindings.findChildViewById(rootView, id);
      if (singleVideoView == null) {
        break missingId;
      }

      id = R.id.inMeetingVideoAvatarCover;
      FrameLayout videoAvatarCover = ViewBindings.findChildViewById(rootView, id);
      if (videoAvatarCover == null) {
        break missingId;
      }

      id = R.id.ivAudienceAvatar;
      AvatarView audienceAvatar = ViewBindings.findChildViewById(rootView, id);
      if (audienceAvatar == null) {
        break missingId;
      }

      id = R.id.nameBadgeView;
      NameBadgeView nameBadge = ViewBindings.findChildViewById(rootView, id);
      if (nameBadge == null) {
        break missingId;
      }

      id = R.id.tvDebugInfo;
      TextView debugInfo = ViewBindings.findChildViewById(rootView, id);
      if (debugInfo == null) {
        break missingId;
      }

      id = R.id.voiceActivatedForeground;
      VoiceActivatedBorder voiceActivatedBorder = ViewBindings.findChildViewById(rootView, id);
      if (voiceActivatedBorder == null) {
        break missingId;
      }

      // The cast needs rootView to be a VideoTileItemView; any other view type fails here with a
      // ClassCastException after all lookups succeed.
      return new VideoTileItemBinding((VideoTileItemView) rootView, loadingProgress,
          phoneCallingText, singleVideoView, videoAvatarCover, audienceAvatar, nameBadge,
          debugInfo, voiceActivatedBorder);
    }
    // For example, a tile layout lacking the voice border leaves id at voiceActivatedForeground,
    // so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
