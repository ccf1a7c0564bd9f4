/*
 * Holds typed references to the icon image, red dot and title text inside a RestIconView. bind
 * resolves iv, redDot and tv in that order. The first one missing ends the lookup, and its
 * resource name goes into a NullPointerException message. The root is cast to RestIconView only
 * once all three children are found.
 */
package com.tencent.wemeet.module.rest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.reddot.CommonRedDotView;
import com.tencent.wemeet.module.rest.R;
import com.tencent.wemeet.module.rest.view.RestIconView;

public final class RestIconBinding implements ViewBinding {
  @NonNull
  private final RestIconView rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final CommonRedDotView redDotView;

  @NonNull
  public final TextView titleText;

  private RestIconBinding(@NonNull RestIconView rootView, @NonNull ImageView iconView,
      @NonNull CommonRedDotView redDotView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.redDotView = redDotView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RestIconView getRoot() {
    return rootView;
  }

  @NonNull
  public static RestIconBinding bind(@NonNull View rootView) {
    // id records the most recently attempted lookup, so after a break the error names the exact
    // missing view.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // If both redDot and tv are absent, only redDot is reported, because the checks stop at the
      // first failure.
      id = R.id.redDot;
      CommonRedDotView redDotView = ViewBindings.findChildViewById(rootView, id);
      if (redDotView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a RestIconView fails here with ClassCastException, after every child
      // lookup has passed.
      return new RestIconBinding((RestIconView) rootView, iconView, redDotView, titleText);
    }
    // Only reachable through a break; getResourceName gives the readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
