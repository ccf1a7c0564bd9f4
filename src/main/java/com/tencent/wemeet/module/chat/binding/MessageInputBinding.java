/*
 * Binds the chat message input row, whose root is a RelativeLayout, exposing the send button,
 * SafeEditText, more image, recipient layout and labels as typed fields. bind looks up children by
 * id in a fixed order, casts the root partway through, and throws on the first missing child with
 * its resource name. InMeetingBulletControlBinding.bind also calls it on the view it finds under
 * layoutMsgInput, so a failure here surfaces there too.
 */
package com.tencent.wemeet.module.chat.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.chat.R;
import com.tencent.wemeet.module.chat.view.SafeEditText;
import com.tencent.wemeet.module.chat.view.SelectUserNameView;

public final class MessageInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final SafeEditText meetingMessageInput;

  @NonNull
  public final ImageView moreImage;

  /**
   * Holds the same RelativeLayout as the private rootView field; bind assigns both from the single
   * view it receives.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RelativeLayout msgToLayout;

  @NonNull
  public final LinearLayout sendLayout;

  @NonNull
  public final TextView privateUserDetail;

  @NonNull
  public final SelectUserNameView privateUserName;

  @NonNull
  public final TextView sendToText;

  private MessageInputBinding(@NonNull RelativeLayout rootView, @NonNull Button sendButton,
      @NonNull SafeEditText meetingMessageInput, @NonNull ImageView moreImage,
      @NonNull RelativeLayout rootContainer, @NonNull RelativeLayout msgToLayout,
      @NonNull LinearLayout sendLayout, @NonNull TextView privateUserDetail,
      @NonNull SelectUserNameView privateUserName, @NonNull TextView sendToText) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.meetingMessageInput = meetingMessageInput;
    this.moreImage = moreImage;
    this.rootContainer = rootContainer;
    this.msgToLayout = msgToLayout;
    this.sendLayout = sendLayout;
    this.privateUserDetail = privateUserDetail;
    this.privateUserName = privateUserName;
    this.sendToText = sendToText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates to the typed getter, so both return one root object.
    return getMessageInputRoot();
  }

  @NonNull
  public RelativeLayout getMessageInputRoot() {
    return rootView;
  }

  @NonNull
  public static MessageInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSend;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.etMeetingMessage;
      // The inferred return type makes the view under etMeetingMessage a SafeEditText; a plain
      // EditText there fails this assignment with ClassCastException.
      SafeEditText meetingMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (meetingMessageInput == null) {
        break missingId;
      }

      id = R.id.imgViewMore;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      // This cast sits after the first three lookups. If btnSend, etMeetingMessage or imgViewMore
      // is missing, the missing-view error is thrown first. Only when all three are found does a
      // root of the wrong class fail here with ClassCastException, leaving the later ids
      // unsearched.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.layoutMsgTo;
      RelativeLayout msgToLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgToLayout == null) {
        break missingId;
      }

      id = R.id.llBtnSend;
      LinearLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.privateUserDetail;
      TextView privateUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (privateUserDetail == null) {
        break missingId;
      }

      id = R.id.privateUserName;
      SelectUserNameView privateUserName = ViewBindings.findChildViewById(rootView, id);
      if (privateUserName == null) {
        break missingId;
      }

      id = R.id.txtSendTo;
      TextView sendToText = ViewBindings.findChildViewById(rootView, id);
      if (sendToText == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, so rootView and rootContainer end up
      // as one object.
      return new MessageInputBinding((RelativeLayout) rootView, sendButton, meetingMessageInput,
          moreImage, rootContainer, msgToLayout, sendLayout, privateUserDetail, privateUserName,
          sendToText);
    }
    // Example: if every view up to privateUserName is found but txtSendTo is absent, id is left at
    // R.id.txtSendTo, and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
