/*
 * Binds the send-invitation layout: a ConstraintLayout root with a cancel button, status text,
 * failure icon, a receiver block with avatar and name, a ripple view, and a toast with its text.
 * inflate builds the layout, optionally adds it to parent, and hands the new root to bind. bind
 * searches eight children by id in a fixed order and throws on the first missing id. The root
 * fills both rootView and container, since it is never searched for.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;
import com.tencent.wemeet.sdk.meeting.AvatarView;
import com.tencent.wemeet.sdk.view.RippleView;

public final class SendInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * Same object as the root, exposed under this name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView invitationStatus;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final ConstraintLayout receiver;

  @NonNull
  public final AvatarView receiverAvatar;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final RippleView rippleView;

  @NonNull
  public final ConstraintLayout toast;

  @NonNull
  public final TextView tvToast;

  private SendInvitationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull ConstraintLayout container, @NonNull TextView invitationStatus,
      @NonNull ImageView ivFail, @NonNull ConstraintLayout receiver,
      @NonNull AvatarView receiverAvatar, @NonNull TextView receiverName,
      @NonNull RippleView rippleView, @NonNull ConstraintLayout toast, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.container = container;
    this.invitationStatus = invitationStatus;
    this.ivFail = ivFail;
    this.receiver = receiver;
    this.receiverAvatar = receiverAvatar;
    this.receiverName = receiverName;
    this.rippleView = rippleView;
    this.toast = toast;
    this.tvToast = tvToast;
  }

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
  public static SendInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout params while keeping root as the view to bind.
    // parent gets the view only when attachToParent is true.
    View root = inflater.inflate(R.layout.wm_send_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendInvitationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break out of this block carries the first missing id to
    // the throw.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The cast sits after the first lookup. A missing btnCancel is reported with the
      // missing-view exception; a wrong root type fails with ClassCastException only once
      // btnCancel has been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.invitationStatus;
      TextView invitationStatus = ViewBindings.findChildViewById(rootView, id);
      if (invitationStatus == null) {
        break missingId;
      }

      id = R.id.ivFail;
      ImageView ivFail = ViewBindings.findChildViewById(rootView, id);
      if (ivFail == null) {
        break missingId;
      }

      id = R.id.receiver;
      // receiver is itself a layout, but receiverAvatar and receiverName are searched from the
      // root, not from receiver, so they are found wherever they sit below the root.
      ConstraintLayout receiver = ViewBindings.findChildViewById(rootView, id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.receiverAvatar;
      AvatarView receiverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (receiverAvatar == null) {
        break missingId;
      }

      id = R.id.receiverName;
      TextView receiverName = ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.rippleView;
      RippleView rippleView = ViewBindings.findChildViewById(rootView, id);
      if (rippleView == null) {
        break missingId;
      }

      id = R.id.toast;
      ConstraintLayout toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      id = R.id.tvToast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      // root is passed twice: once as the private root and once as container.
      return new SendInvitationBinding(root, btnCancel, root, invitationStatus, ivFail, receiver,
          receiverAvatar, receiverName, rippleView, toast, tvToast);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in id/tvToast
    // when only the toast text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
