/*
 * Binds an info message strip made of an icon, the message text, an action link and a close
 * button. inflate attaches the layout to the parent and binds the parent. bind finds the four
 * children and throws on the first one absent.
 */
package com.tencent.wemeet.module.invite.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.invite.R;
import com.tencent.wemeet.uikit.widget.button.WMIconImageButton;
import com.tencent.wemeet.uikit.widget.text.WMTextLink;

import java.util.Objects;

public final class PstnMessageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * 关闭按钮
   */
  @NonNull
  public final WMIconImageButton closeButton;

  @NonNull
  public final ImageView infoIcon;

  /**
   * Bound from R.id.tvAction, while the others come from closeBtn, ivInfo and tvMessage. Field
   * names do not match the ids, so search the layout by id when changing it.
   */
  @NonNull
  public final WMTextLink actionLink;

  @NonNull
  public final TextView messageText;

  private PstnMessageBinding(@NonNull View rootView, @NonNull WMIconImageButton closeButton,
      @NonNull ImageView infoIcon, @NonNull WMTextLink actionLink, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.infoIcon = infoIcon;
    this.actionLink = actionLink;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PstnMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_info_message_layout, parent);
    return bind(parent);
  }

  /**
   * closeBtn is checked first, so when several views are missing the error always names the
   * earliest in the order closeBtn, ivInfo, tvAction, tvMessage.
   */
  @NonNull
  public static PstnMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.closeBtn;
      WMIconImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.tvAction;
      WMTextLink actionLink = ViewBindings.findChildViewById(rootView, id);
      if (actionLink == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new PstnMessageBinding(rootView, closeButton, infoIcon, actionLink, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
