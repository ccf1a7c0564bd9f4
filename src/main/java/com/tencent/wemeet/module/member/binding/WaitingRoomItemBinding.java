/*
 * Gives typed access to the views of one waiting-room list item inflated from
 * wm_waiting_room_item_view. inflate adds that layout's views under a caller-supplied parent and
 * then hands the parent to bind, which looks up eleven child views by ID and passes them to the
 * private constructor. Because the parent itself becomes the root, getRoot returns the ViewGroup
 * the caller passed in, not a new top-level view. bind either returns a binding with every field
 * set or throws, so callers never get a partly bound item.
 */
package com.tencent.wemeet.module.member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.member.R;
import com.tencent.wemeet.sdk.meeting.AvatarView;

import java.util.Objects;

public final class WaitingRoomItemBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind; after inflate this is the caller's parent, which may already
   * hold other children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout stateNoneLayout;

  @NonNull
  public final TextView stateLoadingText;

  @NonNull
  public final View remarkTipsAnchor;

  @NonNull
  public final TextView corpSuffixName;

  @NonNull
  public final TextView orgCorpSuffixName;

  @NonNull
  public final TextView orgRoomItemName;

  @NonNull
  public final TextView orgRoomItemRemark;

  @NonNull
  public final TextView waitingRoomItemAllow;

  @NonNull
  public final AvatarView waitingRoomItemAvatar;

  @NonNull
  public final TextView roomItemName;

  @NonNull
  public final TextView waitingRoomItemRemove;

  private WaitingRoomItemBinding(@NonNull View rootView, @NonNull LinearLayout stateNoneLayout,
      @NonNull TextView stateLoadingText, @NonNull View remarkTipsAnchor,
      @NonNull TextView corpSuffixName, @NonNull TextView orgCorpSuffixName,
      @NonNull TextView orgRoomItemName, @NonNull TextView orgRoomItemRemark,
      @NonNull TextView waitingRoomItemAllow, @NonNull AvatarView waitingRoomItemAvatar,
      @NonNull TextView roomItemName, @NonNull TextView waitingRoomItemRemove) {
    this.rootView = rootView;
    this.stateNoneLayout = stateNoneLayout;
    this.stateLoadingText = stateLoadingText;
    this.remarkTipsAnchor = remarkTipsAnchor;
    this.corpSuffixName = corpSuffixName;
    this.orgCorpSuffixName = orgCorpSuffixName;
    this.orgRoomItemName = orgRoomItemName;
    this.orgRoomItemRemark = orgRoomItemRemark;
    this.waitingRoomItemAllow = waitingRoomItemAllow;
    this.waitingRoomItemAvatar = waitingRoomItemAvatar;
    this.roomItemName = roomItemName;
    this.waitingRoomItemRemove = waitingRoomItemRemove;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the new views to parent; calling this twice
   * on the same parent adds a second copy, and bind then resolves each ID to the first match it
   * reaches.
   */
  @NonNull
  public static WaitingRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent", since the views are attached to it and bind searches
    // it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_waiting_room_item_view, parent);
    return bind(parent);
  }

  /**
   * Lookups run in a fixed order, so when several views are missing the earliest is reported; with
   * both waitingRoomItemAllow and waitingRoomItemAvatar absent, the break happens at
   * waitingRoomItemAllow and that name is thrown.
   */
  @NonNull
  public static WaitingRoomItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // id is set before each lookup so that after a break it still holds the ID that failed.
    missingId: {
      id = R.id.llWaitingRoomStateNone;
      LinearLayout stateNoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateNoneLayout == null) {
        break missingId;
      }

      id = R.id.tvWaitingRoomStateLoading;
      TextView stateLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (stateLoadingText == null) {
        break missingId;
      }

      id = R.id.viewRemarkTipsAnchor;
      View remarkTipsAnchor = ViewBindings.findChildViewById(rootView, id);
      if (remarkTipsAnchor == null) {
        break missingId;
      }

      id = R.id.waitingCorpSuffixName;
      TextView corpSuffixName = ViewBindings.findChildViewById(rootView, id);
      if (corpSuffixName == null) {
        break missingId;
      }

      id = R.id.waitingOrgCorpSuffixName;
      TextView orgCorpSuffixName = ViewBindings.findChildViewById(rootView, id);
      if (orgCorpSuffixName == null) {
        break missingId;
      }

      id = R.id.waitingOrgRoomItemName;
      TextView orgRoomItemName = ViewBindings.findChildViewById(rootView, id);
      if (orgRoomItemName == null) {
        break missingId;
      }

      id = R.id.waitingOrgRoomItemRemark;
      TextView orgRoomItemRemark = ViewBindings.findChildViewById(rootView, id);
      if (orgRoomItemRemark == null) {
        break missingId;
      }

      id = R.id.waitingRoomItemAllow;
      TextView waitingRoomItemAllow = ViewBindings.findChildViewById(rootView, id);
      if (waitingRoomItemAllow == null) {
        break missingId;
      }

      id = R.id.waitingRoomItemAvatar;
      AvatarView waitingRoomItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (waitingRoomItemAvatar == null) {
        break missingId;
      }

      // Field and ID names differ here (roomItemName from waitingRoomItemName), as with
      // stateNoneLayout from llWaitingRoomStateNone.
      id = R.id.waitingRoomItemName;
      TextView roomItemName = ViewBindings.findChildViewById(rootView, id);
      if (roomItemName == null) {
        break missingId;
      }

      id = R.id.waitingRoomItemRemove;
      TextView waitingRoomItemRemove = ViewBindings.findChildViewById(rootView, id);
      if (waitingRoomItemRemove == null) {
        break missingId;
      }

      return new WaitingRoomItemBinding(rootView, stateNoneLayout, stateLoadingText, remarkTipsAnchor, corpSuffixName, orgCorpSuffixName, orgRoomItemName, orgRoomItemRemark, waitingRoomItemAllow, waitingRoomItemAvatar, roomItemName, waitingRoomItemRemove);
    }
    // getResourceName gives the full "package:type/entry" form of the failed ID for the message,
    // and throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
