/*
 * Binds the file part of a chat message layout to typed references for the file icon, name,
 * progress bar and size. inflate attaches the layout to the required parent and binds that parent
 * as root. bind resolves the four ids in a fixed order and throws with the resource name of the
 * first one absent.
 */
package com.tencent.wemeet.module.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.chat.R;

public final class MessageFileBinding implements ViewBinding {
  /**
   * The view handed to bind. When created through inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView msgFileIcon;

  @NonNull
  public final TextView msgFileName;

  @NonNull
  public final ProgressBar msgFileProgress;

  @NonNull
  public final TextView msgFileSize;

  private MessageFileBinding(@NonNull View rootView, @NonNull ImageView msgFileIcon,
      @NonNull TextView msgFileName, @NonNull ProgressBar msgFileProgress,
      @NonNull TextView msgFileSize) {
    this.rootView = rootView;
    this.msgFileIcon = msgFileIcon;
    this.msgFileName = msgFileName;
    this.msgFileProgress = msgFileProgress;
    this.msgFileSize = msgFileSize;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent throws before inflating. Otherwise the two-argument inflate adds the content
   * under parent, and bind searches parent for it.
   */
  @NonNull
  public static MessageFileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.wm_chat_main_message_part_file, parent);
    return bind(parent);
  }

  @NonNull
  public static MessageFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break carries the id being sought. With the icon and name present but msgFileProgress
    // missing, the message names msgFileProgress and msgFileSize is not checked.
    missingId: {
      id = R.id.msgFileIcon;
      ImageView msgFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgFileIcon == null) {
        break missingId;
      }

      id = R.id.msgFileName;
      TextView msgFileName = ViewBindings.findChildViewById(rootView, id);
      if (msgFileName == null) {
        break missingId;
      }

      id = R.id.msgFileProgress;
      ProgressBar msgFileProgress = ViewBindings.findChildViewById(rootView, id);
      if (msgFileProgress == null) {
        break missingId;
      }

      id = R.id.msgFileSize;
      TextView msgFileSize = ViewBindings.findChildViewById(rootView, id);
      if (msgFileSize == null) {
        break missingId;
      }

      return new MessageFileBinding(rootView, msgFileIcon, msgFileName, msgFileProgress,
          msgFileSize);
    }
    // The numeric id is mapped back to its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
