/*
 * Binds an ImageView and a CommonRedDotView found under one root, giving callers typed access to
 * both. inflate attaches the layout's views into the supplied parent and binds that parent, so
 * getRoot returns the parent. bind checks iconContainer before redDotView and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.components.reddot.CommonRedDotView;
import com.tencent.wemeet.sdk.R;

import java.util.Objects;

public final class MessageCenterPortalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconContainer;

  @NonNull
  public final CommonRedDotView redDotView;

  private MessageCenterPortalBinding(@NonNull View rootView, @NonNull ImageView iconContainer,
      @NonNull CommonRedDotView redDotView) {
    this.rootView = rootView;
    this.iconContainer = iconContainer;
    this.redDotView = redDotView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCenterPortalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_message_center_portal_view, parent);
    return bind(parent);
  }

  /**
   * If both views are missing, only iconContainer is reported, since the search stops at the first
   * absent id. A root that is not a ViewGroup has no children to search, so it finds neither view
   * and always ends in the exception.
   */
  @NonNull
  public static MessageCenterPortalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconContainer;
      ImageView iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.redDotView;
      CommonRedDotView redDotView = ViewBindings.findChildViewById(rootView, id);
      if (redDotView == null) {
        break missingId;
      }

      return new MessageCenterPortalBinding(rootView, iconContainer, redDotView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
