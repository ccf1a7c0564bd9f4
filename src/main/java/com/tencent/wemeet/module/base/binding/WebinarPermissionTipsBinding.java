/*
 * Binds a permission tips block made of an icon and four TextViews for the object, description,
 * content and action button. inflate adds the layout's views into the caller's parent and then
 * binds that parent, so the parent is the root. bind also works directly on any view containing
 * these five ids. It returns an instance with every field non-null, or throws naming the first id
 * that was not found.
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

public final class WebinarPermissionTipsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Declared as a TextView, so a view carrying this id must be a TextView or a subclass of it for
   * bind to succeed.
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

  /**
   * Private so each instance is created by bind after all five views have been located.
   */
  private WebinarPermissionTipsBinding(@NonNull View rootView,
      @NonNull TextView webinarPermissionBtn, @NonNull TextView webinarPermissionContent,
      @NonNull TextView webinarPermissionDesc, @NonNull ImageView webinarPermissionIcon,
      @NonNull TextView webinarPermissionObject) {
    this.rootView = rootView;
    this.webinarPermissionBtn = webinarPermissionBtn;
    this.webinarPermissionContent = webinarPermissionContent;
    this.webinarPermissionDesc = webinarPermissionDesc;
    this.webinarPermissionIcon = webinarPermissionIcon;
    this.webinarPermissionObject = webinarPermissionObject;
  }

  /**
   * Returns the view passed into bind. When inflate was used, this is the caller's parent.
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
  public static WebinarPermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent raises a NullPointerException with the message "parent" before any views are
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // Because the views are attached to parent, inflating twice into the same parent leaves two
    // copies of these tips.
    inflater.inflate(R.layout.wm_webinar_permission_tips, parent);
    return bind(parent);
  }

  /**
   * Bind an existing view hierarchy to the given layout.
   *
   * @param root Root view to bind.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static WebinarPermissionTipsBinding bind(@NonNull View root) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Runs the lookups in field order and leaves at the first missing id. Later ids are never
    // checked, so only one absent view is reported per failure.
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
      // The only ImageView here. A non-ImageView with this id causes ClassCastException on
      // assignment instead of a missing-view error.
      ImageView webinarPermissionIcon = ViewBindings.findChildViewById(root, id);
      if (webinarPermissionIcon == null) {
        break missingId;
      }

      id = R.id.webinarPermissionObject;
      TextView webinarPermissionObject = ViewBindings.findChildViewById(root, id);
      if (webinarPermissionObject == null) {
        break missingId;
      }

      return new WebinarPermissionTipsBinding(root, webinarPermissionBtn, webinarPermissionContent,
          webinarPermissionDesc, webinarPermissionIcon, webinarPermissionObject);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is not defined in
    // root's resources.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
