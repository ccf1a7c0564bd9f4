/*
 * Gives typed access to the warm-up image layout: an ivFullScreen image, the main image and a
 * bottom bar. inflate adds the layout's views directly into the given parent and then binds
 * against that parent, so the binding's root is the parent rather than a newly created view. bind
 * looks up the three children in order and throws on the first one that is missing.
 */
package com.tencent.wemeet.module.warmupmedia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.warmupmedia.R;

public final class WarmUpImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayout bottomLayout;

  private WarmUpImageBinding(@NonNull View rootView, @NonNull AppCompatImageView ivFullScreen,
      @NonNull AppCompatImageView ivImage, @NonNull LinearLayout bottomLayout) {
    this.rootView = rootView;
    this.ivFullScreen = ivFullScreen;
    this.ivImage = ivImage;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The explicit null check fails with the message parent before anything is inflated. After
   * inflation the layout's views are children of parent, which is why bind receives parent rather
   * than the inflate result.
   */
  @NonNull
  public static WarmUpImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.wm_layout_warm_up_image_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WarmUpImageBinding bind(@NonNull View rootView) {
    // Keeps the id of the last lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivFullScreen;
      AppCompatImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivWarmUpImageView;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The bottom bar is read from id superplayer_ll_bottom, whose name differs from the field's,
      // so renaming it in the layout means updating this id.
      id = R.id.superplayer_ll_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      return new WarmUpImageBinding(rootView, ivFullScreen, ivImage, bottomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
