/*
 * Binds the invitation status bar layout, a ConstraintLayout root holding an arrow, an icon, a
 * title and a subtitle, to typed fields. Calling inflate creates the layout and then delegates to
 * bind. The bind method looks up the four children in order and throws a NullPointerException
 * naming the first missing id.
 */
package com.tencent.wemeet.sdk.binding;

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

import com.tencent.wemeet.sdk.R;

public final class InvitationStatusBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private InvitationStatusBarBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView arrow,
      @NonNull ImageView icon, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.arrow = arrow;
    this.icon = icon;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static InvitationStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root rather than the
    // parent, which bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.wm_invitation_status_bar_layout, parent, false);
    // The view is added to parent only on request; when attachToParent is false the caller is
    // responsible for placing it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationStatusBarBinding bind(@NonNull View rootView) {
    // After a break, this still holds the id whose lookup returned null, and that id is used in
    // the exception message.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found, so a root of
      // the wrong type fails here with a ClassCastException.
      return new InvitationStatusBarBinding((ConstraintLayout) rootView, arrow, icon, subTitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
