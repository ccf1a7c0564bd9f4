/*
 * Binds a host-control layout whose RelativeLayout root holds an InviteHostControlView, a frame
 * for an invite button and a list of invited members. bind finds the three children under a view
 * inflated elsewhere and casts the root only after all of them are found. If one is missing, it
 * throws with the resource name of the first absent id.
 */
package com.tencent.wemeet.module.member.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.member.R;
import com.tencent.wemeet.module.member.view.InviteHostControlView;
import com.tencent.wemeet.sdk.view.PoolSizeableRecyclerView;

public final class InviteHostControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id hostControlBtnContainer rather than by an id matching the field name.
   */
  @NonNull
  public final InviteHostControlView inviteHostControl;

  @NonNull
  public final FrameLayout inviteButtonContainer;

  /**
   * A PoolSizeableRecyclerView from the SDK view package, found by id inviteMembersRV.
   */
  @NonNull
  public final PoolSizeableRecyclerView inviteMembersList;

  private InviteHostControlBinding(@NonNull RelativeLayout rootView,
      @NonNull InviteHostControlView inviteHostControl,
      @NonNull FrameLayout inviteButtonContainer,
      @NonNull PoolSizeableRecyclerView inviteMembersList) {
    this.rootView = rootView;
    this.inviteHostControl = inviteHostControl;
    this.inviteButtonContainer = inviteButtonContainer;
    this.inviteMembersList = inviteMembersList;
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
  public static InviteHostControlBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.hostControlBtnContainer;
      InviteHostControlView inviteHostControl = ViewBindings.findChildViewById(rootView, id);
      if (inviteHostControl == null) {
        break missingId;
      }

      id = R.id.inviteButtonContainer;
      FrameLayout inviteButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (inviteButtonContainer == null) {
        break missingId;
      }

      id = R.id.inviteMembersRV;
      PoolSizeableRecyclerView inviteMembersList = ViewBindings.findChildViewById(rootView, id);
      if (inviteMembersList == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes every lookup and then fails here with
      // ClassCastException.
      return new InviteHostControlBinding((RelativeLayout) rootView, inviteHostControl,
          inviteButtonContainer, inviteMembersList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
