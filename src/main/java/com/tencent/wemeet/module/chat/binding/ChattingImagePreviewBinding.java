/*
 * Binds the chat image preview layout, whose root is a ChattingImagePreviewView, to typed
 * references for a PhotoView, a save button, expired and loading layouts and a loading progress
 * bar. There is no inflate here, so callers pass an existing root to bind. bind casts the root,
 * looks up five children whose fields are named differently from their ids, and throws with the
 * resource name of the first id not found.
 */
package com.tencent.wemeet.module.chat.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.chat.R;
import com.tencent.wemeet.module.chat.activity.ChattingImagePreviewView;
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.photoview.PhotoView;

public final class ChattingImagePreviewBinding implements ViewBinding {
  /**
   * Typed as ChattingImagePreviewView, so bind fails on a root of any other type.
   */
  @NonNull
  private final ChattingImagePreviewView rootView;

  /**
   * Not found by id. bind assigns the root itself here, so this is the same object as rootView.
   */
  @NonNull
  public final ChattingImagePreviewView chattingImagePreview;

  /**
   * Filled from R.id.ivLarge. The next fields likewise come from ivSaveLocal, layoutExpired,
   * layoutLoading and pbLoading.
   */
  @NonNull
  public final PhotoView largeImage;

  @NonNull
  public final ImageView saveLocalImage;

  @NonNull
  public final LinearLayout expiredLayout;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  private ChattingImagePreviewBinding(@NonNull ChattingImagePreviewView rootView,
      @NonNull ChattingImagePreviewView chattingImagePreview, @NonNull PhotoView largeImage,
      @NonNull ImageView saveLocalImage, @NonNull LinearLayout expiredLayout,
      @NonNull LinearLayout loadingLayout, @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.chattingImagePreview = chattingImagePreview;
    this.largeImage = largeImage;
    this.saveLocalImage = saveLocalImage;
    this.expiredLayout = expiredLayout;
    this.loadingLayout = loadingLayout;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  /**
   * Returns the root with its concrete type, so callers avoid the cast that getRoot would need.
   */
  @NonNull
  public ChattingImagePreviewView getRootView() {
    return rootView;
  }

  /**
   * Callers must already hold a root view, since this binding has no inflate of its own.
   */
  @NonNull
  public static ChattingImagePreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any id is set, so a root of the wrong type fails with
      // ClassCastException and never reaches the missing-view message.
      ChattingImagePreviewView chattingImagePreview = (ChattingImagePreviewView) rootView;

      id = R.id.ivLarge;
      PhotoView largeImage = ViewBindings.findChildViewById(rootView, id);
      if (largeImage == null) {
        break missingId;
      }

      id = R.id.ivSaveLocal;
      ImageView saveLocalImage = ViewBindings.findChildViewById(rootView, id);
      if (saveLocalImage == null) {
        break missingId;
      }

      id = R.id.layoutExpired;
      LinearLayout expiredLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiredLayout == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // This is the last lookup. If the four before it succeed but pbLoading is absent, the
      // exception names pbLoading.
      id = R.id.pbLoading;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      return new ChattingImagePreviewBinding((ChattingImagePreviewView) rootView,
          chattingImagePreview, largeImage, saveLocalImage, expiredLayout, loadingLayout,
          loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
