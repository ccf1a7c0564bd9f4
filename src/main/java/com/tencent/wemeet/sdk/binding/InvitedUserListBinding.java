/*
 * Gives typed access to the views of an inflated invited-user list page: a header, an empty-state
 * text, the invited and inviting member lists, and a delete button. bind looks up all five by id
 * in a fixed order and builds the binding only when each one is found; otherwise it throws, and
 * getRoot returns the view bind was given.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.view.ScheduleInviteUserListView;
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.view.ScheduleInvitedListView;

/**
 * Binding of the invited-user list page (layout wm_fragment_invited_user_list). The list view binds
 * itself once inflated, so the root is that view and the fields are its children.
 */
public final class InvitedUserListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HeaderView headerView;

  /**
   * Bound from R.id.tvEmptyInvitedList.
   */
  @NonNull
  public final TextView emptyText;

  /**
   * Bound from R.id.rvInvitedMembers.
   */
  @NonNull
  public final ScheduleInvitedListView userList;

  /**
   * Bound from R.id.rvInvitingMembers.
   */
  @NonNull
  public final ScheduleInviteUserListView inviteUserList;

  /**
   * Bound from R.id.btDelMember.
   */
  @NonNull
  public final TextView deleteButton;

  /**
   * Private, so every instance comes from bind with all five views already found.
   */
  private InvitedUserListBinding(@NonNull View rootView, @NonNull HeaderView headerView,
      @NonNull TextView emptyText, @NonNull ScheduleInvitedListView userList,
      @NonNull ScheduleInviteUserListView inviteUserList, @NonNull TextView deleteButton) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.emptyText = emptyText;
    this.userList = userList;
    this.inviteUserList = inviteUserList;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  @UiThread
  public static InvitedUserListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // The first view missing in this order is the one named in the exception.
    missingId: {
      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.tvEmptyInvitedList;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.rvInvitedMembers;
      ScheduleInvitedListView userList = ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      id = R.id.rvInvitingMembers;
      ScheduleInviteUserListView inviteUserList = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserList == null) {
        break missingId;
      }

      id = R.id.btDelMember;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new InvitedUserListBinding(rootView, headerView, emptyText, userList, inviteUserList,
          deleteButton);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this NullPointerException instead of a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
