/*
 * Binds an avatar layout whose root is a FrameLayout holding two CircularImageView children and a
 * fallback TextView. Here inflate creates a standalone root, binds it, and attaches it to a parent
 * only when asked. bind finds the three children by id and returns a complete instance, or throws
 * naming the first id it could not find.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;
import com.tencent.wemeet.sdk.base.widget.CircularImageView;

public final class UserAvatarBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot hands back the concrete root. This relies on the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularImageView avatarCircle;

  @NonNull
  public final CircularImageView corpIconCircle;

  @NonNull
  public final TextView defaultAvatar;

  private UserAvatarBinding(@NonNull FrameLayout rootView, @NonNull CircularImageView avatarCircle,
      @NonNull CircularImageView corpIconCircle, @NonNull TextView defaultAvatar) {
    this.rootView = rootView;
    this.avatarCircle = avatarCircle;
    this.corpIconCircle = corpIconCircle;
    this.defaultAvatar = defaultAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified parent {@link android.view.ViewGroup}.
   */
  @NonNull
  public static UserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view yet. parent may be null here.
    View root = inflater.inflate(R.layout.wm_view_user_avatar, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the newly inflated root rather than parent, so getRoot returns this layout's
    // FrameLayout and the lookups ignore parent's other children.
    return bind(root);
  }

  /**
   * Bind an existing view hierarchy to the given layout.
   *
   * @param root Root view to bind.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static UserAvatarBinding bind(@NonNull View root) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Looks up ids in field order and stops at the first absent one. root must itself be a
    // FrameLayout, or the cast below throws ClassCastException once all three lookups pass.
    missingId: {
      id = R.id.avatarCircle;
      CircularImageView avatarCircle = ViewBindings.findChildViewById(root, id);
      if (avatarCircle == null) {
        break missingId;
      }

      id = R.id.corpIconCircle;
      CircularImageView corpIconCircle = ViewBindings.findChildViewById(root, id);
      if (corpIconCircle == null) {
        break missingId;
      }

      id = R.id.defaultAvatar;
      TextView defaultAvatar = ViewBindings.findChildViewById(root, id);
      if (defaultAvatar == null) {
        break missingId;
      }

      return new UserAvatarBinding((FrameLayout) root, avatarCircle, corpIconCircle, defaultAvatar);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
