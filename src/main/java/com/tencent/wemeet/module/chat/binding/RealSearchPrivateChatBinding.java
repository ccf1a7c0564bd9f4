/*
 * Binds the wm_view_real_search_private_chat layout, whose root is used as a ConstraintLayout, to
 * four typed child-view fields. inflate creates the layout as a standalone view, optionally adds
 * it to a parent, and then runs bind on the new root. bind looks up each required ID in a fixed
 * order and throws, naming the first one it cannot find.
 */
package com.tencent.wemeet.module.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.chat.R;
import com.tencent.wemeet.sdk.base.widget.ResetableEditText;

public final class RealSearchPrivateChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ResetableEditText reSearchPrivateChat;

  @NonNull
  public final LinearLayout realSearchLayout;

  @NonNull
  public final RelativeLayout searchMask;

  @NonNull
  public final TextView tvCancelSearchPrivateChat;

  private RealSearchPrivateChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ResetableEditText reSearchPrivateChat, @NonNull LinearLayout realSearchLayout,
      @NonNull RelativeLayout searchMask, @NonNull TextView tvCancelSearchPrivateChat) {
    this.rootView = rootView;
    this.reSearchPrivateChat = reSearchPrivateChat;
    this.realSearchLayout = realSearchLayout;
    this.searchMask = searchMask;
    this.tvCancelSearchPrivateChat = tvCancelSearchPrivateChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealSearchPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent without adding the root to it. The add is done separately, if asked for, so that
    // bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.wm_view_real_search_private_chat, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealSearchPrivateChatBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw, with id still holding the ID that
    // failed.
    missingId: {
      id = R.id.reSearchPrivateChat;
      ResetableEditText reSearchPrivateChat = ViewBindings.findChildViewById(rootView, id);
      if (reSearchPrivateChat == null) {
        break missingId;
      }

      id = R.id.realSearchLayout;
      LinearLayout realSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (realSearchLayout == null) {
        break missingId;
      }

      id = R.id.searchMask;
      RelativeLayout searchMask = ViewBindings.findChildViewById(rootView, id);
      if (searchMask == null) {
        break missingId;
      }

      id = R.id.tvCancelSearchPrivateChat;
      TextView tvCancelSearchPrivateChat = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearchPrivateChat == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed. A root of another type therefore throws
      // ClassCastException rather than the missing-ID error.
      return new RealSearchPrivateChatBinding((ConstraintLayout) rootView, reSearchPrivateChat,
          realSearchLayout, searchMask, tvCancelSearchPrivateChat);
    }
    // The message names the first missing ID in lookup order. For example, if reSearchPrivateChat
    // is absent, no later ID is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
