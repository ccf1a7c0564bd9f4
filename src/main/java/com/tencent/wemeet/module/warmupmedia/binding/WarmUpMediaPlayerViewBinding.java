/*
 * Binds the warm-up video player layout. It covers a video view, mute, reload and full-screen
 * controls, a poster image, a loading spinner with its text and container, and bottom and center
 * bars. inflate adds the layout into a caller-supplied parent and binds against that parent, so
 * getRoot returns the parent itself. bind resolves ten children in a fixed order and returns only
 * when all of them exist. Otherwise the first missing id ends the search and is named in a
 * NullPointerException, so every public field is non-null on any instance.
 */
package com.tencent.wemeet.module.warmupmedia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.wemeet.module.warmupmedia.R;

public final class WarmUpMediaPlayerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final AppCompatImageView ivMute;

  /**
   * Despite the iv prefix, this field is an AppCompatButton, and it is read from id ivReLoad.
   */
  @NonNull
  public final AppCompatButton ivReLoad;

  @NonNull
  public final AppCompatImageView ivWarmUpImageView;

  /**
   * The loading text, spinner and their container come from ids mLoadingContent, mLoadingView and
   * mllLoadingView. The first two drop the m prefix in their field names.
   */
  @NonNull
  public final AppCompatTextView loadingContent;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LinearLayout mllLoadingView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TXCloudVideoView txCVodVideoView;

  private WarmUpMediaPlayerViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivFullScreen, @NonNull AppCompatImageView ivMute,
      @NonNull AppCompatButton ivReLoad, @NonNull AppCompatImageView ivWarmUpImageView,
      @NonNull AppCompatTextView loadingContent, @NonNull ProgressBar loadingView,
      @NonNull LinearLayout mllLoadingView, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout centerLayout, @NonNull TXCloudVideoView txCVodVideoView) {
    this.rootView = rootView;
    this.ivFullScreen = ivFullScreen;
    this.ivMute = ivMute;
    this.ivReLoad = ivReLoad;
    this.ivWarmUpImageView = ivWarmUpImageView;
    this.loadingContent = loadingContent;
    this.loadingView = loadingView;
    this.mllLoadingView = mllLoadingView;
    this.bottomLayout = bottomLayout;
    this.centerLayout = centerLayout;
    this.txCVodVideoView = txCVodVideoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The null check throws with the message parent before inflating. Inflating with a non-null
   * parent attaches the layout's views to it, so calling this again on the same parent attaches
   * another copy.
   */
  @NonNull
  public static WarmUpMediaPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.wm_layout_warm_up_media_player_view, parent);
    return bind(parent);
  }

  /**
   * Lookups run in a fixed order from ivFullScreen to txCVodVideoView. For example, if the layout
   * lacks both mLoadingView and the video view, the exception names mLoadingView: the block is
   * left at the first gap and later ids are never read.
   */
  @NonNull
  public static WarmUpMediaPlayerViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivFullScreen;
      AppCompatImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivMute;
      AppCompatImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.ivReLoad;
      AppCompatButton ivReLoad = ViewBindings.findChildViewById(rootView, id);
      if (ivReLoad == null) {
        break missingId;
      }

      id = R.id.ivWarmUpImageView;
      AppCompatImageView ivWarmUpImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivWarmUpImageView == null) {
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
      LinearLayout mllLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mllLoadingView == null) {
        break missingId;
      }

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

      // The video view is looked up last, so a layout missing only this view still runs the nine
      // earlier lookups before failing.
      id = R.id.txCVodVideoView;
      TXCloudVideoView txCVodVideoView = ViewBindings.findChildViewById(rootView, id);
      if (txCVodVideoView == null) {
        break missingId;
      }

      return new WarmUpMediaPlayerViewBinding(rootView, ivFullScreen, ivMute, ivReLoad,
          ivWarmUpImageView, loadingContent, loadingView, mllLoadingView, bottomLayout, centerLayout,
          txCVodVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
