/*
 * Holds the thirteen child views of the speaker video layout under one binding: loading and pause
 * overlays, avatar cover, phone-calling text, watermark video surface, avatar, together-mode image
 * and loading views, name badge, progress bar and debug text. Unlike the other bindings here, its
 * root is a plain View with no cast, because inflate adds the layout's children straight into the
 * caller's parent and then binds that parent. bind checks the children in declaration order and
 * either returns a full binding or throws on the first id it cannot find.
 */
package com.tencent.wemeet.module.video.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.namebadge.NameBadgeView;
import com.tencent.wemeet.module.video.R;
import com.tencent.wemeet.module.video.view.GLWaterMarkVideoView;
import com.tencent.wemeet.sdk.meeting.AvatarView;

import java.util.Objects;

public final class SpeakerVideoBinding implements ViewBinding {
  /**
   * Either the container that inflate filled or whatever view was passed to bind; getRoot returns
   * it as is.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout loadingProgress;

  @NonNull
  public final RelativeLayout pauseMask;

  @NonNull
  public final TextView pauseText;

  @NonNull
  public final FrameLayout videoAvatarCover;

  @NonNull
  public final TextView phoneCallingText;

  @NonNull
  public final GLWaterMarkVideoView watermarkVideoView;

  @NonNull
  public final AvatarView bigViewAvatar;

  @NonNull
  public final ImageView togetherImage;

  @NonNull
  public final NameBadgeView nameBadge;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextView togetherLoadingContent;

  @NonNull
  public final ConstraintLayout togetherLoadingLayout;

  @NonNull
  public final TextView debugInfo;

  /**
   * Private, so bind is the only way in; every field is final and set once here, so a binding
   * never changes which views it points to.
   */
  private SpeakerVideoBinding(@NonNull View rootView, @NonNull FrameLayout loadingProgress,
      @NonNull RelativeLayout pauseMask, @NonNull TextView pauseText,
      @NonNull FrameLayout videoAvatarCover, @NonNull TextView phoneCallingText,
      @NonNull GLWaterMarkVideoView watermarkVideoView, @NonNull AvatarView bigViewAvatar,
      @NonNull ImageView togetherImage, @NonNull NameBadgeView nameBadge,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull TextView togetherLoadingContent,
      @NonNull ConstraintLayout togetherLoadingLayout, @NonNull TextView debugInfo) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.pauseMask = pauseMask;
    this.pauseText = pauseText;
    this.videoAvatarCover = videoAvatarCover;
    this.phoneCallingText = phoneCallingText;
    this.watermarkVideoView = watermarkVideoView;
    this.bigViewAvatar = bigViewAvatar;
    this.togetherImage = togetherImage;
    this.nameBadge = nameBadge;
    this.progressBar = progressBar;
    this.togetherLoadingContent = togetherLoadingContent;
    this.togetherLoadingLayout = togetherLoadingLayout;
    this.debugInfo = debugInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the speaker layout directly into parent and returns a binding whose root is parent
   * itself, not a new child view.
   */
  @NonNull
  public static SpeakerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is parent, because parent is both the
    // inflation target and the view bound below.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated content to parent, so
    // its children become reachable by the lookups in bind.
    inflater.inflate(R.layout.wm_in_meeting_videos_speaker_layout, parent);
    return bind(parent);
  }

  /**
   * Each lookup searches beneath rootView, not rootView itself, and the first missing id ends the
   * search; for example, if the pause text is absent, id still holds inMeetingScreenPauseText when
   * the block is left and the message names that resource.
   */
  @NonNull
  public static SpeakerVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flSpeakerLayoutLoadingProgress;
      FrameLayout loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.inMeetingScreenPauseMask;
      RelativeLayout pauseMask = ViewBindings.findChildViewById(rootView, id);
      if (pauseMask == null) {
        break missingId;
      }

      id = R.id.inMeetingScreenPauseText;
      TextView pauseText = ViewBindings.findChildViewById(rootView, id);
      if (pauseText == null) {
        break missingId;
      }

      id = R.id.inMeetingVideoAvatarCover;
      FrameLayout videoAvatarCover = ViewBindings.findChildViewById(rootView, id);
      if (videoAvatarCover == null) {
        break missingId;
      }

      id = R.id.inMeetingVideoPhoneCallingText;
      TextView phoneCallingText = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallingText == null) {
        break missingId;
      }

      id = R.id.inMeetingWatermarkVideoView;
      GLWaterMarkVideoView watermarkVideoView = ViewBindings.findChildViewById(rootView, id);
      if (watermarkVideoView == null) {
        break missingId;
      }

      id = R.id.ivBigViewAvatar;
      AvatarView bigViewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (bigViewAvatar == null) {
        break missingId;
      }

      id = R.id.ivTogetherImage;
      ImageView togetherImage = ViewBindings.findChildViewById(rootView, id);
      if (togetherImage == null) {
        break missingId;
      }

      id = R.id.nameBadgeView;
      NameBadgeView nameBadge = ViewBindings.findChildViewById(rootView, id);
      if (nameBadge == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.togetherModeLoadingContent;
      TextView togetherLoadingContent = ViewBindings.findChildViewById(rootView, id);
      if (togetherLoadingContent == null) {
        break missingId;
      }

      id = R.id.togetherModeLoadingLL;
      ConstraintLayout togetherLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (togetherLoadingLayout == null) {
        break missingId;
      }

      id = R.id.tvDebugInfo;
      TextView debugInfo = ViewBindings.findChildViewById(rootView, id);
      if (debugInfo == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups succeeded, so every argument is non-null as the
      // annotations require.
      return new SpeakerVideoBinding(rootView, loadingProgress, pauseMask, pauseText,
          videoAvatarCover, phoneCallingText, watermarkVideoView, bigViewAvatar, togetherImage,
          nameBadge, progressBar, togetherLoadingContent, togetherLoadingLayout, debugInfo);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
