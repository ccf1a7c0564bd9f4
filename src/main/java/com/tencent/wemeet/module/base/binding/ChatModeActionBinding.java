/*
 * Binds one action row whose LinearLayout root is exposed both as the root and as actionItem,
 * together with a divider view and a name text view. inflate builds the row detached, optionally
 * adds it to parent, and passes the new row to bind.
 */
package com.tencent.wemeet.module.base.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.R;

public final class ChatModeActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final LinearLayout actionItem;

  private ChatModeActionBinding(@NonNull LinearLayout rootView, @NonNull View itemLine,
      @NonNull TextView itemName, @NonNull LinearLayout actionItem) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.itemName = itemName;
    this.actionItem = actionItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatModeActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params for the row. Attaching is left
    // to the flag below, and bind searches the new row rather than parent.
    View root = inflater.inflate(R.layout.wm_item_inmeeting_setting_chat_mode_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatModeActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.settingChatModeItemLine;
      View itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.settingChatModeItemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // actionItem and rootView are the same object. This cast throws ClassCastException if the
      // row's root is not a LinearLayout, which can only happen after both lookups have passed.
      LinearLayout actionItem = (LinearLayout) rootView;

      return new ChatModeActionBinding((LinearLayout) rootView, itemLine, itemName, actionItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
