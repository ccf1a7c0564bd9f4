/*
 * Binds the three child views of layout wm_background_banner, one image and two texts, to typed
 * fields. inflate attaches the layout into the given parent and binds from that parent, so the
 * parent is the root. bind throws a NullPointerException naming the first missing ID and builds
 * the binding only when all three are found.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;

import java.util.Objects;

public final class BackgroundBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvContent;

  private BackgroundBannerBinding(@NonNull View rootView, @NonNull ImageView imgIcon,
      @NonNull TextView tvAction, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvAction = tvAction;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is checked first, so a null parent fails with message "parent". The layout is
   * attached to parent before bind searches it.
   */
  @NonNull
  public static BackgroundBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_background_banner, parent);
    return bind(parent);
  }

  /**
   * Lookups run imgIcon, tvAction, tvContent. If both texts are missing, only tvAction is
   * reported.
   */
  @NonNull
  public static BackgroundBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // tvAction and tvContent are both TextViews, so swapping them here would compile but bind
      // them the wrong way round.
      return new BackgroundBannerBinding(rootView, imgIcon, tvAction, tvContent);
    }
    // Turns the numeric ID left in id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
