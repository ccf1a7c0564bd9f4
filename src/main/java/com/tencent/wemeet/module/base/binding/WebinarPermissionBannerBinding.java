/*
 * Binds a permission banner made of an icon, a red indicator image, and four TextViews for the
 * object, description, content and action button. inflate adds the layout's views into the
 * caller's parent and binds that parent, which becomes the root. bind can also be applied to an
 * existing hierarchy with these six ids. It yields a fully populated instance or an exception with
 * the first missing id's name. It requires the same five views as WebinarPermissionTipsBinding,
 * plus webinarPermissionRed.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;

import java.util.Objects;

public final class WebinarPermissionBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A TextView rather than a Button, so the lookup for this id must find a TextView or a subclass
   * of it.
   */
  @NonNull
  public final TextView webinarPermissionBtn;

  @NonNull
  public final TextView webinarPermissionContent;

  @NonNull
  public final TextView webinarPermissionDesc;

  @NonNull
  public final ImageView webinarPermissionIcon;

  @NonNull
  public final TextView webinarPermissionObject;

  @NonNull
  public final ImageView webinarPermissionRed;

  /**
   * Private so instances come only from bind with all six views already found.
   */
  private WebinarPermissionBannerBinding(@NonNull View rootView,
      @NonNull TextView webinarPermissionBtn, @NonNull TextView webinarPermissionContent,
      @NonNull TextView webinarPermissionDesc, @NonNull ImageView webinarPermissionIcon,
      @NonNull TextView webinarPermissionObject, @NonNull ImageView webinarPermissionRed) {
    this.rootView = rootView;
    this.webinarPermissionBtn = webinarPermissionBtn;
    this.webinarPermissionContent = webinarPermissionContent;
    this.webinarPermissionDesc = webinarPermissionDesc;
    this.webinarPermissionIcon = webinarPermissionIcon;
    this.webinarPermissionObject = webinarPermissionObject;
    this.webinarPermissionRed = webinarPermissionRed;
  }

  /**
   * Returns the view given to bind. Built via inflate, that is the caller's parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified parent {@link android.view.ViewGroup}.
   */
  @NonNull
  public static WebinarPermissionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent with a NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent, so a second call on the same parent adds a duplicate
    // banner inside it.
    inflater.inflate(R.layout.wm_webinar_permission_banner, parent);
    return bind(parent);
  }

  /**
   * Bind an existing view hierarchy to the given layout.
   *
   * @param root Root view to bind.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static WebinarPermissionBannerBinding bind(@NonNull View root) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Checks the six ids in field order and breaks at the first one absent. If only the red
    // indicator is missing, the other five lookups all succeed first and the message names
    // webinarPermissionRed.
    missingId: {
      id = R.id.webinarPermissionBtn;
      TextView webinarPermissionBtn = ViewBindings.findChildViewById(root, id);
      if (webinarPermissionBtn == null) {
        break missingId;
      }

      id = R.id.webinarPermissionContent;
      TextView webinarPermissionContent = ViewBindings.findChildViewById(root, id);
      if (webinarPermissionContent == null) {
        break missingId;
      }

      id = R.id.webinarPermissionDesc;
      TextView webinarPermissionDesc = ViewBindings.findChildViewById(root, id);
      if (webinarPermissionDesc == null) {
        break missingId;
      }

      id = R.id.webinarPermissionIcon;
      ImageView webinarPermissionIcon = ViewBindings.findChildViewById(root, id);
      if (webinarPermissionIcon == null) {
        break missingId;
      }

      id = R.id.webinarPermissionObject;
      TextView webinarPermissionObject = ViewBindings.findChildViewById(root, id);
      if (webinarPermissionObject == null) {
        break missingId;
      }

      id = R.id.webinarPermissionRed;
      // A view with this id that is not an ImageView throws ClassCastException on this assignment
      // rather than being reported as missing.
      ImageView webinarPermissionRed = ViewBindings.findChildViewById(root, id);
      if (webinarPermissionRed == null) {
        break missingId;
      }

      return new WebinarPermissionBannerBinding(root, webinarPermissionBtn,
          webinarPermissionContent, webinarPermissionDesc, webinarPermissionIcon,
          webinarPermissionObject, webinarPermissionRed);
    }
    // Resolving the name needs the id to be defined in root's resources, otherwise
    // Resources.NotFoundException is thrown instead.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
