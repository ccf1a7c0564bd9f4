/*
 * Binds the chat main input view layout to typed references for the more button, its red dot, the
 * send text view and the edit text. inflate inflates into the required parent and binds that
 * parent as root. bind resolves the four ids in order and throws with the name of the first one
 * missing.
 */
package com.tencent.wemeet.module.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.chat.R;

public final class ChatMainInputViewBinding implements ViewBinding {
  /**
   * The view passed to bind. After inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView inputMoreButton;

  @NonNull
  public final ImageView inputMoreRedDot;

  @NonNull
  public final TextView inputSend;

  @NonNull
  public final EditText inputText;

  private ChatMainInputViewBinding(@NonNull View rootView, @NonNull ImageView inputMoreButton,
      @NonNull ImageView inputMoreRedDot, @NonNull TextView inputSend, @NonNull EditText inputText) {
    this.rootView = rootView;
    this.inputMoreButton = inputMoreButton;
    this.inputMoreRedDot = inputMoreRedDot;
    this.inputSend = inputSend;
    this.inputText = inputText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Because the layout is attached to parent while inflating, bind runs on parent and the returned
   * binding's root is parent itself. A null parent throws before the inflater is touched.
   */
  @NonNull
  public static ChatMainInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.wm_chat_main_input_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatMainInputViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id at the lookup that failed. A layout lacking inputSend yields a message
    // naming inputSend, and inputText is not looked up.
    missingId: {
      id = R.id.inputMoreButton;
      ImageView inputMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (inputMoreButton == null) {
        break missingId;
      }

      id = R.id.inputMoreRedDot;
      ImageView inputMoreRedDot = ViewBindings.findChildViewById(rootView, id);
      if (inputMoreRedDot == null) {
        break missingId;
      }

      id = R.id.inputSend;
      TextView inputSend = ViewBindings.findChildViewById(rootView, id);
      if (inputSend == null) {
        break missingId;
      }

      id = R.id.inputText;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      return new ChatMainInputViewBinding(rootView, inputMoreButton, inputMoreRedDot, inputSend,
          inputText);
    }
    // getResourceName converts the numeric id into its package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
