/*
 * Binds the notice part of a chat message layout to typed references for the content and ellipsis
 * text views, a detail arrow, a detail text and an icon. inflate attaches the layout to the
 * required parent and binds the parent as root. bind resolves the five ids in a fixed order and
 * throws with the resource name of the first one it cannot find.
 */
package com.tencent.wemeet.module.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.chat.R;

public final class MessageNoticeBinding implements ViewBinding {
  /**
   * The view passed to bind. After inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  /**
   * Typed as AppCompatTextView, as is msgNoticeEllipsize. A view of another type under this id
   * would fail with ClassCastException during bind rather than with the missing-view message.
   */
  @NonNull
  public final AppCompatTextView msgNoticeContent;

  @NonNull
  public final ImageView msgNoticeDetailArrow;

  @NonNull
  public final TextView msgNoticeDetailText;

  @NonNull
  public final AppCompatTextView msgNoticeEllipsize;

  @NonNull
  public final ImageView msgNoticeIcon;

  /**
   * Reached only through bind, after all five lookups succeed.
   */
  private MessageNoticeBinding(@NonNull View rootView,
      @NonNull AppCompatTextView msgNoticeContent, @NonNull ImageView msgNoticeDetailArrow,
      @NonNull TextView msgNoticeDetailText, @NonNull AppCompatTextView msgNoticeEllipsize,
      @NonNull ImageView msgNoticeIcon) {
    this.rootView = rootView;
    this.msgNoticeContent = msgNoticeContent;
    this.msgNoticeDetailArrow = msgNoticeDetailArrow;
    this.msgNoticeDetailText = msgNoticeDetailText;
    this.msgNoticeEllipsize = msgNoticeEllipsize;
    this.msgNoticeIcon = msgNoticeIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates under parent after rejecting null, then binds parent, so getRoot on the result
   * returns the caller's parent.
   */
  @NonNull
  public static MessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.wm_chat_main_message_part_notice, parent);
    return bind(parent);
  }

  @NonNull
  public static MessageNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break keeps id at the failed lookup. With content, arrow and detail text found but
    // msgNoticeEllipsize missing, the message names msgNoticeEllipsize and msgNoticeIcon is never
    // looked up.
    missingId: {
      id = R.id.msgNoticeContent;
      AppCompatTextView msgNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (msgNoticeContent == null) {
        break missingId;
      }

      id = R.id.msgNoticeDetailArrow;
      ImageView msgNoticeDetailArrow = ViewBindings.findChildViewById(rootView, id);
      if (msgNoticeDetailArrow == null) {
        break missingId;
      }

      id = R.id.msgNoticeDetailText;
      TextView msgNoticeDetailText = ViewBindings.findChildViewById(rootView, id);
      if (msgNoticeDetailText == null) {
        break missingId;
      }

      id = R.id.msgNoticeEllipsize;
      AppCompatTextView msgNoticeEllipsize = ViewBindings.findChildViewById(rootView, id);
      if (msgNoticeEllipsize == null) {
        break missingId;
      }

      id = R.id.msgNoticeIcon;
      ImageView msgNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgNoticeIcon == null) {
        break missingId;
      }

      return new MessageNoticeBinding(rootView, msgNoticeContent, msgNoticeDetailArrow,
          msgNoticeDetailText, msgNoticeEllipsize, msgNoticeIcon);
    }
    // The id becomes its package:type/name resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
