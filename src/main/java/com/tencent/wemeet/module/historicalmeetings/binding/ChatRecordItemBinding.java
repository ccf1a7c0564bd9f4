/*
 * Binds a sender name and a message TextView, either from an existing view or by inflating the
 * speaker cell layout straight into a parent. Unlike the other bindings in this package, root is a
 * plain View and is whatever view bind received.
 */
package com.tencent.wemeet.module.historicalmeetings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.historicalmeetings.R;

public final class ChatRecordItemBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final TextView msgContent;

  @NonNull
  public final TextView msgSenderName;

  private ChatRecordItemBinding(@NonNull View root, @NonNull TextView msgContent,
      @NonNull TextView msgSenderName) {
    this.root = root;
    this.msgContent = msgContent;
    this.msgSenderName = msgSenderName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Inflates with the parent as the attach root and then binds the parent itself, so root is the
   * parent and both TextViews must end up among its descendants.
   */
  @NonNull
  public static ChatRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.wm_historical_meeting_info_cell_speaker, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatRecordItemBinding bind(@NonNull View rootView) {
    // Holds the id looked up last; if msgContent is found but msgSenderName is not, the exception
    // names R.id.msgSenderName.
    int id;
    missingId: {
      id = R.id.msgContent;
      TextView msgContent = ViewBindings.findChildViewById(rootView, id);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.msgSenderName;
      TextView msgSenderName = ViewBindings.findChildViewById(rootView, id);
      if (msgSenderName == null) {
        break missingId;
      }

      return new ChatRecordItemBinding(rootView, msgContent, msgSenderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
