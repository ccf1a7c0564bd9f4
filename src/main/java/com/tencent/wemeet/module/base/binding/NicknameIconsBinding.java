/*
 * Exposes the focus icon and the network-quality icon that follow a member's nickname. inflate
 * adds the layout's views into the caller's parent and binds against that parent. bind looks up
 * the two icons in order and throws a NullPointerException naming the first one missing.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;

import java.util.Objects;

public final class NicknameIconsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView memberFocusIcon;

  @NonNull
  public final ImageView memberNetworkQuality;

  private NicknameIconsBinding(@NonNull View rootView, @NonNull ImageView memberFocusIcon,
                               @NonNull ImageView memberNetworkQuality) {
    this.rootView = rootView;
    this.memberFocusIcon = memberFocusIcon;
    this.memberNetworkQuality = memberNetworkQuality;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NicknameIconsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent the inflater attaches the new views to it, which is why bind then
    // runs on parent instead of on the returned view.
    inflater.inflate(R.layout.wm_icons_after_nickname_content, parent);
    return bind(parent);
  }

  @NonNull
  public static NicknameIconsBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id set to whichever icon was absent. memberNetworkQuality is searched only
    // after memberFocusIcon has been found.
    missingId: {
      id = R.id.memberFocusIcon;
      ImageView memberFocusIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberFocusIcon == null) {
        break missingId;
      }

      id = R.id.memberNetworkQuality;
      ImageView memberNetworkQuality = ViewBindings.findChildViewById(rootView, id);
      if (memberNetworkQuality == null) {
        break missingId;
      }

      return new NicknameIconsBinding(rootView, memberFocusIcon, memberNetworkQuality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
