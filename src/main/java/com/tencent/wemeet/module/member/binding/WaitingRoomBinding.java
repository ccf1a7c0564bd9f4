package com.tencent.wemeet.module.member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.member.R;
import com.tencent.wemeet.sdk.view.PoolSizeableRecyclerView;

/**
 * Binding for the waiting room tab layout. Both children are required.
 */
public final class WaitingRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout waitingRoomButtonContainer;

  @NonNull
  public final PoolSizeableRecyclerView waitingRoomMembersList;

  private WaitingRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout waitingRoomButtonContainer,
      @NonNull PoolSizeableRecyclerView waitingRoomMembersList) {
    this.rootView = rootView;
    this.waitingRoomButtonContainer = waitingRoomButtonContainer;
    this.waitingRoomMembersList = waitingRoomMembersList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static WaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so parent supplies layout params without the view being
    // added. attachToParent decides whether it is added, and bind always sees the inflated root.
    View root = inflater.inflate(R.layout.wm_fragment_user_meeting_tab_waitingroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingRoomBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.waitingRoomButtonContainer;
      LinearLayout waitingRoomButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (waitingRoomButtonContainer == null) {
        break missingId;
      }

      // The list field is named waitingRoomMembersList, but the layout id is waitingRoomMembersRV.
      id = R.id.waitingRoomMembersRV;
      PoolSizeableRecyclerView waitingRoomMembersList = ViewBindings.findChildViewById(rootView, id);
      if (waitingRoomMembersList == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a RelativeLayout.
      return new WaitingRoomBinding((RelativeLayout) rootView, waitingRoomButtonContainer,
          waitingRoomMembersList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
