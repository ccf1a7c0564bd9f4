/*
 * Inflates or binds the incoming-ring screen: a ConstraintLayout holding an avatar, accept and
 * decline buttons with their labels, two headline texts, a nickname and a RippleView. inflate
 * builds the view detached, adds it to the parent only when asked, and then always hands it to
 * bind. bind resolves all nine children in a fixed id order and throws NullPointerException naming
 * the first one missing. The ConstraintLayout cast comes last, after every child has been found.
 */
package com.tencent.wemeet.module.ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.ring.R;
import com.tencent.wemeet.sdk.meeting.AvatarView;
import com.tencent.wemeet.sdk.view.RippleView;

public final class RingingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView acceptButton;

  @NonNull
  public final ImageView declineButton;

  @NonNull
  public final TextView eyebrowText;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final TextView acceptLabel;

  @NonNull
  public final TextView declineLabel;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final RippleView rippleView;

  private RingingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ImageView acceptButton,
      @NonNull ImageView declineButton, @NonNull TextView eyebrowText,
      @NonNull TextView headlineText, @NonNull TextView acceptLabel, @NonNull TextView declineLabel,
      @NonNull TextView nicknameText, @NonNull RippleView rippleView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.eyebrowText = eyebrowText;
    this.headlineText = headlineText;
    this.acceptLabel = acceptLabel;
    this.declineLabel = declineLabel;
    this.nicknameText = nicknameText;
    this.rippleView = rippleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs. A non-null parent still supplies the context for the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.wm_ring_ringing_view, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so lookups always start from the inflated
    // root.
    return bind(root);
  }

  @NonNull
  public static RingingViewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still names the view that was not
    // found; the labeled block gives all nine checks one exit.
    int id;
    missingId: {
      id = R.id.avatar;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      // The accept and decline buttons are separate lookups from their labels, so a layout can
      // fail on a label even when the matching button exists.
      id = R.id.btnAccept;
      ImageView acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      ImageView declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      // eyebrowHeadline and headline are two distinct TextViews. Their position in the sequence
      // decides which id is reported when both are absent.
      id = R.id.eyebrowHeadline;
      TextView eyebrowText = ViewBindings.findChildViewById(rootView, id);
      if (eyebrowText == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = R.id.labelAccept;
      TextView acceptLabel = ViewBindings.findChildViewById(rootView, id);
      if (acceptLabel == null) {
        break missingId;
      }

      id = R.id.labelDecline;
      TextView declineLabel = ViewBindings.findChildViewById(rootView, id);
      if (declineLabel == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      // The ripple view is checked last: a layout missing both avatar and rippleView reports only
      // avatar.
      id = R.id.rippleView;
      RippleView rippleView = ViewBindings.findChildViewById(rootView, id);
      if (rippleView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all nine children are found. A wrong root
      // type therefore surfaces as ClassCastException, not as a missing-view error.
      return new RingingViewBinding((ConstraintLayout) rootView, avatarView, acceptButton,
          declineButton, eyebrowText, headlineText, acceptLabel, declineLabel, nicknameText,
          rippleView);
    }
    // Shared failure path; getResourceName converts the last attempted id into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
