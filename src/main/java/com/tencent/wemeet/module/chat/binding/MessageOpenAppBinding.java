/*
 * Binds the open-app part of a chat message layout to typed references for its eleven child views.
 * These are a content icon and title, current and original text views, a goods container, and the
 * open-app image, title, description, bottom icon, bottom text and parent layout. inflate attaches
 * the layout to the required parent and binds that parent as root. bind resolves the eleven ids in
 * a fixed order and throws with the resource name of the first one it cannot find.
 */
package com.tencent.wemeet.module.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.chat.R;

public final class MessageOpenAppBinding implements ViewBinding {
  /**
   * The view passed to bind. After inflate this is the caller's parent rather than a view from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView contentIcon;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView current;

  /**
   * Looked up by id like the rest, not taken from the root, so it must be a ConstraintLayout
   * somewhere inside it.
   */
  @NonNull
  public final ConstraintLayout goodsParent;

  @NonNull
  public final ImageView msgOpenAppBottomIcon;

  @NonNull
  public final TextView msgOpenAppBottomText;

  @NonNull
  public final TextView msgOpenAppDescription;

  @NonNull
  public final ImageView msgOpenAppImage;

  /**
   * Also a descendant found by id. None of the public fields here is the root itself; every one
   * comes from a lookup.
   */
  @NonNull
  public final LinearLayout msgOpenAppParent;

  @NonNull
  public final TextView msgOpenAppTitle;

  @NonNull
  public final TextView original;

  /**
   * Private. bind calls it only after every lookup has returned a view.
   */
  private MessageOpenAppBinding(@NonNull View rootView, @NonNull ImageView contentIcon,
      @NonNull TextView contentTitle, @NonNull TextView current,
      @NonNull ConstraintLayout goodsParent, @NonNull ImageView msgOpenAppBottomIcon,
      @NonNull TextView msgOpenAppBottomText, @NonNull TextView msgOpenAppDescription,
      @NonNull ImageView msgOpenAppImage, @NonNull LinearLayout msgOpenAppParent,
      @NonNull TextView msgOpenAppTitle, @NonNull TextView original) {
    this.rootView = rootView;
    this.contentIcon = contentIcon;
    this.contentTitle = contentTitle;
    this.current = current;
    this.goodsParent = goodsParent;
    this.msgOpenAppBottomIcon = msgOpenAppBottomIcon;
    this.msgOpenAppBottomText = msgOpenAppBottomText;
    this.msgOpenAppDescription = msgOpenAppDescription;
    this.msgOpenAppImage = msgOpenAppImage;
    this.msgOpenAppParent = msgOpenAppParent;
    this.msgOpenAppTitle = msgOpenAppTitle;
    this.original = original;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Rejects a null parent before inflating. The two-argument inflate then attaches the content to
   * parent, and its return value is not used because bind searches parent.
   */
  @NonNull
  public static MessageOpenAppBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.wm_chat_main_message_part_open_app, parent);
    return bind(parent);
  }

  @NonNull
  public static MessageOpenAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id set to the id just sought. For example, if the first six
    // views resolve but msgOpenAppDescription does not, the message names msgOpenAppDescription
    // and the four later ids are never looked up.
    missingId: {
      id = R.id.contentIcon;
      ImageView contentIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentIcon == null) {
        break missingId;
      }

      id = R.id.contentTitle;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.goodsParent;
      ConstraintLayout goodsParent = ViewBindings.findChildViewById(rootView, id);
      if (goodsParent == null) {
        break missingId;
      }

      id = R.id.msgOpenAppBottomIcon;
      ImageView msgOpenAppBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgOpenAppBottomIcon == null) {
        break missingId;
      }

      id = R.id.msgOpenAppBottomText;
      TextView msgOpenAppBottomText = ViewBindings.findChildViewById(rootView, id);
      if (msgOpenAppBottomText == null) {
        break missingId;
      }

      id = R.id.msgOpenAppDescription;
      TextView msgOpenAppDescription = ViewBindings.findChildViewById(rootView, id);
      if (msgOpenAppDescription == null) {
        break missingId;
      }

      id = R.id.msgOpenAppImage;
      ImageView msgOpenAppImage = ViewBindings.findChildViewById(rootView, id);
      if (msgOpenAppImage == null) {
        break missingId;
      }

      id = R.id.msgOpenAppParent;
      LinearLayout msgOpenAppParent = ViewBindings.findChildViewById(rootView, id);
      if (msgOpenAppParent == null) {
        break missingId;
      }

      id = R.id.msgOpenAppTitle;
      TextView msgOpenAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgOpenAppTitle == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor requires all eleven ids to be
      // present.
      id = R.id.original;
      TextView original = ViewBindings.findChildViewById(rootView, id);
      if (original == null) {
        break missingId;
      }

      return new MessageOpenAppBinding(rootView, contentIcon, contentTitle, current, goodsParent,
          msgOpenAppBottomIcon, msgOpenAppBottomText, msgOpenAppDescription, msgOpenAppImage,
          msgOpenAppParent, msgOpenAppTitle, original);
    }
    // getResourceName gives the id's package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
