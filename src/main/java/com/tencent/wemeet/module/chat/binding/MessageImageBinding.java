/*
 * Binds the image part of a chat message layout to typed references for the masked image view, a
 * progress bar and a progress text. inflate attaches the layout to the required parent and binds
 * that parent as root. bind resolves the three ids in order, throwing with the name of the first
 * one missing.
 */
package com.tencent.wemeet.module.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.chat.R;
import com.tencent.wemeet.module.chat.view.im.MaskImageView;

public final class MessageImageBinding implements ViewBinding {
  /**
   * The view passed to bind. After inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaskImageView msgImageContent;

  @NonNull
  public final ProgressBar msgImageProgressIcon;

  @NonNull
  public final TextView msgImageProgressText;

  /**
   * Called only from bind, once every lookup has succeeded.
   */
  private MessageImageBinding(@NonNull View rootView, @NonNull MaskImageView msgImageContent,
      @NonNull ProgressBar msgImageProgressIcon, @NonNull TextView msgImageProgressText) {
    this.rootView = rootView;
    this.msgImageContent = msgImageContent;
    this.msgImageProgressIcon = msgImageProgressIcon;
    this.msgImageProgressText = msgImageProgressText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent is rejected first. The content is then inflated under parent, so bind looks for
   * the three views there.
   */
  @NonNull
  public static MessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.wm_chat_main_message_part_image, parent);
    return bind(parent);
  }

  @NonNull
  public static MessageImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out leaves id at the failed lookup. If msgImageContent is found but
    // msgImageProgressIcon is not, the message names msgImageProgressIcon and msgImageProgressText
    // is skipped.
    missingId: {
      id = R.id.msgImageContent;
      MaskImageView msgImageContent = ViewBindings.findChildViewById(rootView, id);
      if (msgImageContent == null) {
        break missingId;
      }

      id = R.id.msgImageProgressIcon;
      ProgressBar msgImageProgressIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgImageProgressIcon == null) {
        break missingId;
      }

      id = R.id.msgImageProgressText;
      TextView msgImageProgressText = ViewBindings.findChildViewById(rootView, id);
      if (msgImageProgressText == null) {
        break missingId;
      }

      return new MessageImageBinding(rootView, msgImageContent, msgImageProgressIcon,
          msgImageProgressText);
    }
    // The id becomes its package:type/name resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
