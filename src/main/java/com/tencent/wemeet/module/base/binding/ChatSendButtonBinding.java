/*
 * Inflates the chat send button layout into a parent and exposes its icon, its title text and the
 * red dot image for the title. As with the other parent-based bindings in this package, inflate
 * attaches the children to parent and then binds parent, so getRoot returns the caller's own view
 * group.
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

public final class ChatSendButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView chatSendIconView;

  @NonNull
  public final TextView chatSendTitleView;

  @NonNull
  public final ImageView chatSendTitleRedDotView;

  private ChatSendButtonBinding(@NonNull View rootView, @NonNull ImageView chatSendIconView,
      @NonNull TextView chatSendTitleView, @NonNull ImageView chatSendTitleRedDotView) {
    this.rootView = rootView;
    this.chatSendIconView = chatSendIconView;
    this.chatSendTitleView = chatSendTitleView;
    this.chatSendTitleRedDotView = chatSendTitleRedDotView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatSendButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaching here matters: bind searches inside parent next, so if the views were not added to
    // it every lookup would come back null and bind would throw.
    inflater.inflate(R.layout.wm_core_chat_send_button_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatSendButtonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The icon is checked first, so when several views are absent the message names
      // chatSendIcon.
      id = R.id.chatSendIcon;
      ImageView chatSendIconView = ViewBindings.findChildViewById(rootView, id);
      if (chatSendIconView == null) {
        break missingId;
      }

      id = R.id.chatSendTitle;
      TextView chatSendTitleView = ViewBindings.findChildViewById(rootView, id);
      if (chatSendTitleView == null) {
        break missingId;
      }

      id = R.id.chatSendTitleRedDot;
      ImageView chatSendTitleRedDotView = ViewBindings.findChildViewById(rootView, id);
      if (chatSendTitleRedDotView == null) {
        break missingId;
      }

      return new ChatSendButtonBinding(rootView, chatSendIconView, chatSendTitleView,
          chatSendTitleRedDotView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
