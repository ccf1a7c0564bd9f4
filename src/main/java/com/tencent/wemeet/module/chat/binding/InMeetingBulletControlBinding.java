/*
 * Binds the in-meeting bullet control layout, whose root is itself an InMeetingBulletControlView,
 * exposing that root, its child views and a nested MessageInputBinding as typed final fields. bind
 * casts the root first, then looks up each required child by id in a fixed order. The first lookup
 * that returns null ends the search, and the method throws a NullPointerException carrying that
 * id's resource name. The message input area is bound partway through by delegating to
 * MessageInputBinding.bind, so that binding's own lookups run, and may fail, before the remaining
 * children here are searched.
 */
package com.tencent.wemeet.module.chat.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.chat.R;
import com.tencent.wemeet.module.chat.view.InMeetingBulletControlView;
import com.tencent.wemeet.module.chat.view.bullet.BulletContainer;

public final class InMeetingBulletControlBinding implements ViewBinding {
  /**
   * Points to the same object as bulletControl, because bind casts the one view it is given for
   * both.
   */
  @NonNull
  private final InMeetingBulletControlView rootView;

  @NonNull
  public final InMeetingBulletControlView bulletControl;

  @NonNull
  public final FrameLayout bulletController;

  @NonNull
  public final EditText bulletMsgInput;

  @NonNull
  public final BulletContainer bulletView;

  @NonNull
  public final ImageView bulletCloseIcon;

  @NonNull
  public final ImageView bulletShowIcon;

  @NonNull
  public final ImageView bulletShowRedDot;

  @NonNull
  public final ImageView bulletMask;

  @NonNull
  public final RelativeLayout bulletRootLayout;

  @NonNull
  public final RelativeLayout bulletShowLayout;

  @NonNull
  public final RelativeLayout closeContainer;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final RelativeLayout maskContainer;

  @NonNull
  public final ImageView quickChatEmojiUnfold;

  /**
   * A TextView, even though its id ivQuickChatMsgUnfold begins like the ImageView ids; the
   * inferred type of the lookup in bind requires a TextView under that id.
   */
  @NonNull
  public final TextView quickChatMsgUnfold;

  @NonNull
  public final ImageView quickReplyCollapse;

  /**
   * Built by MessageInputBinding.bind from the view found under layoutMsgInput, so its child views
   * come from that subtree, and its own checks decide whether this bind succeeds.
   */
  @NonNull
  public final MessageInputBinding msgInputBinding;

  @NonNull
  public final ConstraintLayout quickChatMsgLayout;

  @NonNull
  public final ConstraintLayout quickReplyLayout;

  @NonNull
  public final ConstraintLayout webinarUserTipsLayout;

  @NonNull
  public final LinearLayoutCompat newMessageLayout;

  @NonNull
  public final TextView tvAllContent;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView txNewMessage;

  /**
   * Kept as a plain View, so the view under the viewLine id may be of any class.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameters run in a different order from the field declarations, and many share a type such as
   * ImageView, RelativeLayout or TextView. bind passes its arguments positionally in this order,
   * so changing one list without the other would swap views silently instead of failing to
   * compile.
   */
  private InMeetingBulletControlBinding(@NonNull InMeetingBulletControlView rootView,
      @NonNull InMeetingBulletControlView bulletControl, @NonNull FrameLayout bulletController,
      @NonNull RelativeLayout bulletRootLayout, @NonNull RelativeLayout closeContainer,
      @NonNull EditText bulletMsgInput, @NonNull BulletContainer bulletView,
      @NonNull ImageView bulletCloseIcon, @NonNull ImageView bulletShowIcon,
      @NonNull ImageView bulletShowRedDot, @NonNull RelativeLayout bulletShowLayout,
      @NonNull ImageView quickChatEmojiUnfold, @NonNull TextView quickChatMsgUnfold,
      @NonNull ImageView quickReplyCollapse, @NonNull RelativeLayout inputLayout,
      @NonNull MessageInputBinding msgInputBinding,
      @NonNull ConstraintLayout quickChatMsgLayout, @NonNull ConstraintLayout quickReplyLayout,
      @NonNull LinearLayoutCompat newMessageLayout, @NonNull RelativeLayout maskContainer,
      @NonNull TextView tvAllContent, @NonNull TextView tvSender,
      @NonNull TextView txNewMessage, @NonNull ImageView bulletMask, @NonNull View viewLine,
      @NonNull ConstraintLayout webinarUserTipsLayout) {
    this.rootView = rootView;
    this.bulletControl = bulletControl;
    this.bulletController = bulletController;
    this.bulletRootLayout = bulletRootLayout;
    this.closeContainer = closeContainer;
    this.bulletMsgInput = bulletMsgInput;
    this.bulletView = bulletView;
    this.bulletCloseIcon = bulletCloseIcon;
    this.bulletShowIcon = bulletShowIcon;
    this.bulletShowRedDot = bulletShowRedDot;
    this.bulletShowLayout = bulletShowLayout;
    this.quickChatEmojiUnfold = quickChatEmojiUnfold;
    this.quickChatMsgUnfold = quickChatMsgUnfold;
    this.quickReplyCollapse = quickReplyCollapse;
    this.inputLayout = inputLayout;
    this.msgInputBinding = msgInputBinding;
    this.quickChatMsgLayout = quickChatMsgLayout;
    this.quickReplyLayout = quickReplyLayout;
    this.newMessageLayout = newMessageLayout;
    this.maskContainer = maskContainer;
    this.tvAllContent = tvAllContent;
    this.tvSender = tvSender;
    this.txNewMessage = txNewMessage;
    this.bulletMask = bulletMask;
    this.viewLine = viewLine;
    this.webinarUserTipsLayout = webinarUserTipsLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates to the typed getter, so both return the same root object.
    return getBulletControlRoot();
  }

  @NonNull
  public InMeetingBulletControlView getBulletControlRoot() {
    return rootView;
  }

  @NonNull
  public static InMeetingBulletControlBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block for the shared throw below, with id still set to the lookup
    // that failed; later ids are never searched.
    missingId: {
      // The cast runs before any lookup, so a root of another class fails at once with
      // ClassCastException even if every child exists, and no missing-view message is produced.
      InMeetingBulletControlView bulletControl = (InMeetingBulletControlView) rootView;
      id = R.id.bulletController;
      // findChildViewById infers its return type from this variable, so a view under
      // bulletController that is not a FrameLayout fails the assignment with ClassCastException.
      // The same holds for each typed lookup below.
      FrameLayout bulletController = ViewBindings.findChildViewById(rootView, id);
      if (bulletController == null) {
        break missingId;
      }

      id = R.id.bulletRootLayout;
      RelativeLayout bulletRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (bulletRootLayout == null) {
        break missingId;
      }

      id = R.id.closeContainer;
      RelativeLayout closeContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeContainer == null) {
        break missingId;
      }

      id = R.id.etBulletMsg;
      EditText bulletMsgInput = ViewBindings.findChildViewById(rootView, id);
      if (bulletMsgInput == null) {
        break missingId;
      }

      id = R.id.inMeetingBulletView;
      BulletContainer bulletView = ViewBindings.findChildViewById(rootView, id);
      if (bulletView == null) {
        break missingId;
      }

      id = R.id.ivBulletClose;
      ImageView bulletCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (bulletCloseIcon == null) {
        break missingId;
      }

      id = R.id.ivBulletShow;
      ImageView bulletShowIcon = ViewBindings.findChildViewById(rootView, id);
      if (bulletShowIcon == null) {
        break missingId;
      }

      id = R.id.ivBulletShowRedDot;
      ImageView bulletShowRedDot = ViewBindings.findChildViewById(rootView, id);
      if (bulletShowRedDot == null) {
        break missingId;
      }

      id = R.id.ivBulletShowRl;
      RelativeLayout bulletShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (bulletShowLayout == null) {
        break missingId;
      }

      id = R.id.ivQuickChatEmojiUnfold;
      ImageView quickChatEmojiUnfold = ViewBindings.findChildViewById(rootView, id);
      if (quickChatEmojiUnfold == null) {
        break missingId;
      }

      id = R.id.ivQuickChatMsgUnfold;
      TextView quickChatMsgUnfold = ViewBindings.findChildViewById(rootView, id);
      if (quickChatMsgUnfold == null) {
        break missingId;
      }

      id = R.id.ivQuickReplyCollapse;
      ImageView quickReplyCollapse = ViewBindings.findChildViewById(rootView, id);
      if (quickReplyCollapse == null) {
        break missingId;
      }

      id = R.id.layoutInput;
      RelativeLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.layoutMsgInput;
      // Fetched as a plain View because MessageInputBinding.bind casts it to RelativeLayout
      // itself.
      View msgInput = ViewBindings.findChildViewById(rootView, id);
      if (msgInput == null) {
        break missingId;
      }
      // A missing child inside the input row makes this call throw its own NullPointerException,
      // naming that child rather than layoutMsgInput, and the lookups from layoutQuickChatMsg
      // onward never run. For example, a present layoutMsgInput without btnSend yields a message
      // naming btnSend.
      MessageInputBinding msgInputBinding = MessageInputBinding.bind(msgInput);

      id = R.id.layoutQuickChatMsg;
      ConstraintLayout quickChatMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickChatMsgLayout == null) {
        break missingId;
      }

      id = R.id.layoutQuickReply;
      ConstraintLayout quickReplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickReplyLayout == null) {
        break missingId;
      }

      id = R.id.llNewMessageLayout;
      LinearLayoutCompat newMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (newMessageLayout == null) {
        break missingId;
      }

      id = R.id.maskContainer;
      RelativeLayout maskContainer = ViewBindings.findChildViewById(rootView, id);
      if (maskContainer == null) {
        break missingId;
      }

      id = R.id.tvAllContent;
      TextView tvAllContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAllContent == null) {
        break missingId;
      }

      id = R.id.tvSender;
      TextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.txNewMessage;
      TextView txNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (txNewMessage == null) {
        break missingId;
      }

      id = R.id.viewBulletMask;
      ImageView bulletMask = ViewBindings.findChildViewById(rootView, id);
      if (bulletMask == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.webinarUserTipsLL;
      ConstraintLayout webinarUserTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (webinarUserTipsLayout == null) {
        break missingId;
      }

      // rootView is cast again for the private field; because bulletControl came from the same
      // view, both fields hold one object.
      return new InMeetingBulletControlBinding((InMeetingBulletControlView) rootView, bulletControl,
          bulletController, bulletRootLayout, closeContainer, bulletMsgInput, bulletView,
          bulletCloseIcon, bulletShowIcon, bulletShowRedDot, bulletShowLayout, quickChatEmojiUnfold,
          quickChatMsgUnfold, quickReplyCollapse, inputLayout, msgInputBinding, quickChatMsgLayout,
          quickReplyLayout, newMessageLayout, maskContainer, tvAllContent, tvSender,
          txNewMessage, bulletMask, viewLine, webinarUserTipsLayout);
    }
    // Example: if every view through maskContainer is found but tvAllContent is missing, id holds
    // R.id.tvAllContent, and getResourceName expands it to the package:type/entry form appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
