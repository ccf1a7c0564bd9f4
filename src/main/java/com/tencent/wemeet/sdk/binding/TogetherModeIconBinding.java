/*
 * Binds the children of a TogetherModeIconView into typed fields: an image, a name label, a second
 * image named newIcon, and a red-dot view. The static bind searches for them by id in that order
 * and throws, naming the id, on the first miss. Otherwise it casts the root and builds the
 * binding.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.reddot.CommonRedDotView;
import com.tencent.wemeet.sdk.R;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.togethermode.TogetherModeIconView;

public final class TogetherModeIconBinding implements ViewBinding {
  @NonNull
  private final TogetherModeIconView rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final ImageView newIcon;

  @NonNull
  public final CommonRedDotView redDot;

  private TogetherModeIconBinding(@NonNull TogetherModeIconView rootView, @NonNull ImageView iv,
      @NonNull TextView nameTV, @NonNull ImageView newIcon, @NonNull CommonRedDotView redDot) {
    this.rootView = rootView;
    this.iv = iv;
    this.nameTV = nameTV;
    this.newIcon = newIcon;
    this.redDot = redDot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public TogetherModeIconView getRootView() {
    return rootView;
  }

  @NonNull
  public static TogetherModeIconBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so leaving the block early carries the name of the missing view
    // to the throw. If iv and nameTV exist but newIcon does not, the message names newIcon and
    // redDot is never searched.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.newIcon;
      ImageView newIcon = ViewBindings.findChildViewById(rootView, id);
      if (newIcon == null) {
        break missingId;
      }

      id = R.id.redDot;
      CommonRedDotView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      // Casting here, after all four lookups, means a root of another type that holds every id
      // throws ClassCastException instead.
      return new TogetherModeIconBinding((TogetherModeIconView) rootView, iv, nameTV, newIcon,
          redDot);
    }
    // The resource name is the full package:type/entry form, for example one ending in id/redDot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
