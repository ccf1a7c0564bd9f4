/*
 * Binds a SmallVideoView root to six required children: loading frame, pause mask and its text,
 * avatar cover, avatar, and a SingleVideoViewWrapper. Besides standing alone, it is the nested
 * cell binding that SmallVideoExtensionBinding builds for its rvSmallVideoCell child. bind
 * resolves the children in order and throws on the first absent one. getRoot and getSmallVideoView
 * return the same root.
 */
package com.tencent.wemeet.module.video.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.video.R;
import com.tencent.wemeet.module.video.view.SingleVideoViewWrapper;
import com.tencent.wemeet.module.video.view.SmallVideoView;
import com.tencent.wemeet.sdk.meeting.AvatarView;

public final class VideoViewBinding implements ViewBinding {
  @NonNull
  private final SmallVideoView rootView;

  @NonNull
  public final FrameLayout loadingProgress;

  @NonNull
  public final RelativeLayout pauseMask;

  @NonNull
  public final TextView pauseText;

  @NonNull
  public final FrameLayout videoAvatarCover;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final SingleVideoViewWrapper videoWrapper;

  /**
   * Only bind calls this, with values already checked for null, so the public final fields are
   * always set.
   */
  private VideoViewBinding(@NonNull SmallVideoView rootView, @NonNull FrameLayout loadingProgress,
      @NonNull RelativeLayout pauseMask, @NonNull TextView pauseText,
      @NonNull FrameLayout videoAvatarCover, @NonNull AvatarView avatar,
      @NonNull SingleVideoViewWrapper videoWrapper) {
    this.rootView = rootView;
    this.loadingProgress = loadingProgress;
    this.pauseMask = pauseMask;
    this.pauseText = pauseText;
    this.videoAvatarCover = videoAvatarCover;
    this.avatar = avatar;
    this.videoWrapper = videoWrapper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getSmallVideoView();
  }

  @NonNull
  public SmallVideoView getSmallVideoView() {
    return rootView;
  }

  /**
   * Searches beneath rootView for each id in turn; when called from SmallVideoExtensionBinding,
   * rootView is that view's rvSmallVideoCell child, so the search stays inside the cell.
   */
  @NonNull
  public static VideoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flLoadingProgress;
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

      id = R.id.ivAvatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.singleVideoViewWrapper;
      SingleVideoViewWrapper videoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (videoWrapper == null) {
        break missingId;
      }

      // Because the cast comes last, a wrong root type surfaces as a ClassCastException only after
      // all six children were found.
      return new VideoViewBinding((SmallVideoView) rootView, loadingProgress, pauseMask, pauseText,
          videoAvatarCover, avatar, videoWrapper);
    }
    // If the avatar lookup fails, for instance, id still holds ivAvatar here, because each
    // assignment happens before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
