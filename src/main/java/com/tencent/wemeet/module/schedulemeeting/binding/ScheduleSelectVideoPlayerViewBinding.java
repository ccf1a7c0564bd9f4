/*
 * Binds a video player overlay made of eleven views: a TXCloudVideoView inside a RelativeLayout
 * container, three icon images, a reload button, bottom and center LinearLayouts, and a loading
 * area holding a ProgressBar and text. inflate adds the layout into the given parent and binds
 * that parent as the root. bind finds the eleven views in a fixed order and throws, naming the
 * first absent id, before any binding is built.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.wemeet.module.schedulemeeting.R;

import java.util.Objects;

public final class ScheduleSelectVideoPlayerViewBinding implements ViewBinding {
  /**
   * Plain View with no cast. After inflate it is the caller's parent, so getRoot returns that
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final AppCompatImageView fullScreenIcon;

  @NonNull
  public final AppCompatImageView muteIcon;

  @NonNull
  public final AppCompatButton reloadButton;

  @NonNull
  public final AppCompatTextView loadingContent;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TXCloudVideoView videoView;

  @NonNull
  public final RelativeLayout videoContainer;

  /**
   * Private; bind supplies views that are already resolved and non-null.
   */
  private ScheduleSelectVideoPlayerViewBinding(@NonNull View rootView, @NonNull ImageView closeIcon,
      @NonNull AppCompatImageView fullScreenIcon, @NonNull AppCompatImageView muteIcon,
      @NonNull AppCompatButton reloadButton, @NonNull AppCompatTextView loadingContent,
      @NonNull ProgressBar loadingView, @NonNull LinearLayout loadingLayout,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout centerLayout,
      @NonNull TXCloudVideoView videoView, @NonNull RelativeLayout videoContainer) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.fullScreenIcon = fullScreenIcon;
    this.muteIcon = muteIcon;
    this.reloadButton = reloadButton;
    this.loadingContent = loadingContent;
    this.loadingView = loadingView;
    this.loadingLayout = loadingLayout;
    this.bottomLayout = bottomLayout;
    this.centerLayout = centerLayout;
    this.videoView = videoView;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleSelectVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before the inflater or bind runs.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_schedule_select_video_player_view, parent);
    // The two-argument inflate attaches the layout to parent, and bind then searches beneath
    // parent, including any children it already held.
    return bind(parent);
  }

  /**
   * No cast is applied to rootView, so any container type works as long as every id below resolves
   * beneath it, excluding rootView itself.
   */
  @NonNull
  public static ScheduleSelectVideoPlayerViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A missing view breaks to the throw with id still holding its lookup. For example, if both
    // ivMute and mllLoadingView are missing, the error names ivMute because it is checked earlier.
    missingId: {
      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      AppCompatImageView fullScreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenIcon == null) {
        break missingId;
      }

      id = R.id.ivMute;
      AppCompatImageView muteIcon = ViewBindings.findChildViewById(rootView, id);
      if (muteIcon == null) {
        break missingId;
      }

      // reloadButton reads id ivReLoad with that exact casing, and the view under it must be an
      // AppCompatButton or the assignment cast fails.
      id = R.id.ivReLoad;
      AppCompatButton reloadButton = ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.mLoadingContent;
      AppCompatTextView loadingContent = ViewBindings.findChildViewById(rootView, id);
      if (loadingContent == null) {
        break missingId;
      }

      id = R.id.mLoadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mllLoadingView;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The two superplayer ids feed bottomLayout and centerLayout. Both must be LinearLayouts, or
      // the generic lookup's cast throws ClassCastException.
      id = R.id.superplayer_ll_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_center;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      // videoView reads id txCVodVideoView and must be a TXCloudVideoView.
      id = R.id.txCVodVideoView;
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_container_rl;
      RelativeLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The order must match the constructor. Three LinearLayouts and two AppCompatImageViews sit
      // side by side, so a swap would compile and bind the wrong view.
      return new ScheduleSelectVideoPlayerViewBinding(rootView, closeIcon, fullScreenIcon, muteIcon,
          reloadButton, loadingContent, loadingView, loadingLayout, bottomLayout, centerLayout,
          videoView, videoContainer);
    }
    // The first unresolved id is turned into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
