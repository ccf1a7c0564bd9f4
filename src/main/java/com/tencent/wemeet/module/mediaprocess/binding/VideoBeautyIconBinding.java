/*
 * Wraps an icon layout made of a red dot, an image, a name text, a limit-free text, a new-badge
 * image and an unread-count text. It can also inflate the layout itself: inflate adds the layout's
 * views directly into the given parent and then binds that parent, so the parent becomes the
 * binding's root. bind checks six ids in a fixed order and throws naming the first missing one.
 */
package com.tencent.wemeet.module.mediaprocess.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.reddot.CommonRedDotView;
import com.tencent.wemeet.module.mediaprocess.R;

public final class VideoBeautyIconBinding implements ViewBinding {
  /**
   * Held as a plain View, so bind accepts any root type and needs no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CommonRedDotView beautyRedDot;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView limitFreeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView newIcon;

  @NonNull
  public final TextView unreadCountText;

  private VideoBeautyIconBinding(@NonNull View rootView, @NonNull CommonRedDotView beautyRedDot,
      @NonNull ImageView iconImage, @NonNull TextView limitFreeText, @NonNull TextView nameText,
      @NonNull ImageView newIcon, @NonNull TextView unreadCountText) {
    this.rootView = rootView;
    this.beautyRedDot = beautyRedDot;
    this.iconImage = iconImage;
    this.limitFreeText = limitFreeText;
    this.nameText = nameText;
    this.newIcon = newIcon;
    this.unreadCountText = unreadCountText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns a binding rooted at parent itself, not at a new view created by the inflater.
   */
  @NonNull
  public static VideoBeautyIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, and its
    // return value is ignored; bind then searches everything under parent, including any children
    // it already held.
    inflater.inflate(R.layout.wm_video_beauty_icon_view, parent);
    return bind(parent);
  }

  @NonNull
  public static VideoBeautyIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.beautyRedDot;
      CommonRedDotView beautyRedDot = ViewBindings.findChildViewById(rootView, id);
      if (beautyRedDot == null) {
        break missingId;
      }

      // iconImage is filled from R.id.iv, as is done in the virtual background icon binding.
      id = R.id.iv;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.limitFreeTv;
      TextView limitFreeText = ViewBindings.findChildViewById(rootView, id);
      if (limitFreeText == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.newIcon;
      ImageView newIcon = ViewBindings.findChildViewById(rootView, id);
      if (newIcon == null) {
        break missingId;
      }

      // unreadCountText is filled from R.id.unReadCount, the last of the six checks.
      id = R.id.unReadCount;
      TextView unreadCountText = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountText == null) {
        break missingId;
      }

      // rootView is stored exactly as passed, since the field type is View.
      return new VideoBeautyIconBinding(rootView, beautyRedDot, iconImage, limitFreeText, nameText,
          newIcon, unreadCountText);
    }
    // id still holds the id of the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
