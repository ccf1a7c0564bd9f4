/*
 * Wraps an already inflated chat-mode row so callers get typed references to its root and five
 * children instead of repeated id lookups. bind is the only way to build it. It looks up each
 * child under the given root in a fixed order and casts the root itself to LinearLayout. It then
 * returns a fully filled binding, or throws naming the first id it could not find.
 */
package com.tencent.wemeet.module.member.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.member.R;

public final class ChatModeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * switchLayout is the root view itself, not a child, so it and getRootLayout return the same
   * object.
   */
  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final CheckBox switchBox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView chatModeText;

  @NonNull
  public final TextView descText;

  private ChatModeItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout container,
      @NonNull LinearLayout switchLayout, @NonNull CheckBox switchBox,
      @NonNull TextView titleText, @NonNull TextView chatModeText, @NonNull TextView descText) {
    this.rootView = rootView;
    this.container = container;
    this.switchLayout = switchLayout;
    this.switchBox = switchBox;
    this.titleText = titleText;
    this.chatModeText = chatModeText;
    this.descText = descText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout so callers can skip a cast.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ChatModeItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.container;
      // ViewBindings.findChildViewById searches the views beneath rootView but not rootView
      // itself, so the root's own id is never matched here.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here. This happens only after
      // container was found, so a missing container is still reported as the missing-id exception
      // first.
      LinearLayout switchLayout = (LinearLayout) rootView;

      id = R.id.sw;
      CheckBox switchBox = ViewBindings.findChildViewById(rootView, id);
      if (switchBox == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvChatMode;
      TextView chatModeText = ViewBindings.findChildViewById(rootView, id);
      if (chatModeText == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      return new ChatModeItemBinding((LinearLayout) rootView, container, switchLayout, switchBox,
          titleText, chatModeText, descText);
    }
    // id still holds the last id tried, so the message names the child that was absent. For
    // example, a row lacking tvChatMode yields "Missing required view with ID: " followed by a
    // full resource name of the form package:id/tvChatMode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
