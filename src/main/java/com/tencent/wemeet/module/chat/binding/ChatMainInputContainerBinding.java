/*
 * Binds the chat main input container layout to typed references for the input view, receiver
 * view, disable tip and send button container. inflate inflates the layout directly into the
 * required parent and binds that parent, so the parent serves as root. bind finds the four
 * children in a fixed order and throws with the resource name of the first id that is absent.
 */
package com.tencent.wemeet.module.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.chat.R;
import com.tencent.wemeet.module.chat.view.main.ChatInputView;
import com.tencent.wemeet.module.chat.view.main.ChatReceiverView;
import com.tencent.wemeet.module.chat.view.sendbutton.SendButtonContainer;

public final class ChatMainInputContainerBinding implements ViewBinding {
  /**
   * The view given to bind. After inflate it is the caller's parent, so getRoot does not return a
   * view the layout created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ChatInputView chatInput;

  @NonNull
  public final ChatReceiverView chatReceiver;

  @NonNull
  public final TextView disableTip;

  @NonNull
  public final SendButtonContainer sendButtonList;

  private ChatMainInputContainerBinding(@NonNull View rootView, @NonNull ChatInputView chatInput,
      @NonNull ChatReceiverView chatReceiver, @NonNull TextView disableTip,
      @NonNull SendButtonContainer sendButtonList) {
    this.rootView = rootView;
    this.chatInput = chatInput;
    this.chatReceiver = chatReceiver;
    this.disableTip = disableTip;
    this.sendButtonList = sendButtonList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The value returned by inflate is not used, because the content is attached to parent and bind
   * searches there.
   */
  @NonNull
  public static ChatMainInputContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected with a NullPointerException naming the parameter, before any inflation
    // takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.wm_chat_main_input_container, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatMainInputContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to the sought id. If chatInput and chatReceiver
    // resolve but disableTip does not, the message names disableTip and sendButtonList is never
    // checked.
    missingId: {
      id = R.id.chatInput;
      ChatInputView chatInput = ViewBindings.findChildViewById(rootView, id);
      if (chatInput == null) {
        break missingId;
      }

      id = R.id.chatReceiver;
      ChatReceiverView chatReceiver = ViewBindings.findChildViewById(rootView, id);
      if (chatReceiver == null) {
        break missingId;
      }

      id = R.id.disableTip;
      TextView disableTip = ViewBindings.findChildViewById(rootView, id);
      if (disableTip == null) {
        break missingId;
      }

      id = R.id.sendButtonList;
      SendButtonContainer sendButtonList = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonList == null) {
        break missingId;
      }

      return new ChatMainInputContainerBinding(rootView, chatInput, chatReceiver, disableTip,
          sendButtonList);
    }
    // The numeric id is mapped to its package:type/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
