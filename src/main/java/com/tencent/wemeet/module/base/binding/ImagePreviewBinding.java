/*
 * Binds an image preview screen whose root is a WebImageViewContainer, exposing the large
 * PhotoView, a save image, an expired layout, a loading layout and its progress bar. Unlike the
 * parent-based bindings in this package, inflate creates a new root from the layout and only then
 * may add it to a parent, and bind takes that new root rather than the parent. The one-argument
 * inflate is shorthand for no parent and no attach.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.photoview.PhotoView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.photoview.WebImageViewContainer;

public final class ImagePreviewBinding implements ViewBinding {
  @NonNull
  private final WebImageViewContainer rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ImageView saveLocalView;

  @NonNull
  public final LinearLayout expiredLayout;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ProgressBar loadingBar;

  private ImagePreviewBinding(@NonNull WebImageViewContainer rootView,
      @NonNull PhotoView photoView, @NonNull ImageView saveLocalView,
      @NonNull LinearLayout expiredLayout, @NonNull LinearLayout loadingLayout,
      @NonNull ProgressBar loadingBar) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.saveLocalView = saveLocalView;
    this.expiredLayout = expiredLayout;
    this.loadingLayout = loadingLayout;
    this.loadingBar = loadingBar;
  }

  @Override
  @NonNull
  public WebImageViewContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so layout
    // attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from parent while
    // leaving the adding to the step below, so the returned view is the layout's own root and not
    // parent.
    View root = inflater.inflate(R.layout.wm_activity_image_preview, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivLarge;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.ivSaveLocal;
      ImageView saveLocalView = ViewBindings.findChildViewById(rootView, id);
      if (saveLocalView == null) {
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

      id = R.id.pbLoading;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      // The cast runs after all five lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ImagePreviewBinding((WebImageViewContainer) rootView, photoView, saveLocalView,
          expiredLayout, loadingLayout, loadingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
