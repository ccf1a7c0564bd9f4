/*
 * Wraps the virtual background icon layout, whose root is a VideoVirtualBackgroundIconView,
 * exposing an image, name, limit-free and unread-count texts, a new-badge image and a red dot. It
 * reads the same five ids as the beauty icon binding (iv, limitFreeTv, nameTV, newIcon,
 * unReadCount) plus virtualBkRedDot, and fills fields of the same names. bind resolves them in
 * order, throws naming the first missing id, and casts the root only once all six are found.
 */
package com.tencent.wemeet.module.mediaprocess.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.reddot.CommonRedDotView;
import com.tencent.wemeet.module.mediaprocess.R;
import com.tencent.wemeet.module.mediaprocess.view.VideoVirtualBackgroundIconView;

/**
 * Instances come only from bind; the caller supplies a view that already contains the icon layout.
 */
public final class VideoVirtualBackgroundIconBinding implements ViewBinding {
  @NonNull
  private final VideoVirtualBackgroundIconView rootView;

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

  @NonNull
  public final CommonRedDotView virtualBkRedDot;

  private VideoVirtualBackgroundIconBinding(@NonNull VideoVirtualBackgroundIconView rootView,
      @NonNull ImageView iconImage, @NonNull TextView limitFreeText, @NonNull TextView nameText,
      @NonNull ImageView newIcon, @NonNull TextView unreadCountText,
      @NonNull CommonRedDotView virtualBkRedDot) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.limitFreeText = limitFreeText;
    this.nameText = nameText;
    this.newIcon = newIcon;
    this.unreadCountText = unreadCountText;
    this.virtualBkRedDot = virtualBkRedDot;
  }

  @Override
  @NonNull
  public VideoVirtualBackgroundIconView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoVirtualBackgroundIconBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labelled block, skips the return and reaches the error path below.
    missingId: {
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

      id = R.id.unReadCount;
      TextView unreadCountText = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountText == null) {
        break missingId;
      }

      // virtualBkRedDot is checked last, only after all five shared ids were found.
      id = R.id.virtualBkRedDot;
      CommonRedDotView virtualBkRedDot = ViewBindings.findChildViewById(rootView, id);
      if (virtualBkRedDot == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root of another type raises ClassCastException
      // only when all children are present.
      return new VideoVirtualBackgroundIconBinding((VideoVirtualBackgroundIconView) rootView,
          iconImage, limitFreeText, nameText, newIcon, unreadCountText, virtualBkRedDot);
    }
    // id holds the id of the failed lookup, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
