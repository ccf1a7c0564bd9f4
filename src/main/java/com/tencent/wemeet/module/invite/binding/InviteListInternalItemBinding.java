/*
 * Holds typed references to the views of one invite-list row whose root is a ConstraintLayout, so
 * callers look each view up only once. bind searches the given root for each required child by id
 * in a fixed order, casts the root, and passes everything to the private constructor. getRoot and
 * getRootLayout return the same root, first as a plain View and then with its layout type.
 */
package com.tencent.wemeet.module.invite.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.invite.R;
import com.tencent.wemeet.sdk.meeting.AvatarBorderView;

public final class InviteListInternalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AvatarBorderView ivAvatar;

  /**
   * This is the same object as the root, because bind passes the root view itself here instead of
   * a looked-up child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tvRoleText;

  @NonNull
  public final TextView tvSearchContactsName;

  private InviteListInternalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull AvatarBorderView ivAvatar,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView tvRoleText,
      @NonNull TextView tvSearchContactsName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.contentLayout = contentLayout;
    this.tvRoleText = tvRoleText;
    this.tvSearchContactsName = tvSearchContactsName;
  }

  /**
   * Meets the ViewBinding contract by widening the typed root to View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static InviteListInternalItemBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break out of the labeled block it still holds the
    // id of the view that was not found.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AvatarBorderView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The root doubles as the content layout, and this cast runs after the divider and avatar
      // checks. A root of another type that also lacks a divider therefore fails with the
      // missing-view exception, not a ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tvRoleText;
      TextView tvRoleText = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleText == null) {
        break missingId;
      }

      id = R.id.tvSearchContactsName;
      TextView tvSearchContactsName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchContactsName == null) {
        break missingId;
      }

      return new InviteListInternalItemBinding((ConstraintLayout) rootView, divider, ivAvatar,
          contentLayout, tvRoleText, tvSearchContactsName);
    }
    // Reached only by a break. It turns the failing id into its full resource name; for example, a
    // row with no tvRoleText throws with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
