/*
 * Binds the in-meeting user list tab: a ConstraintLayout root with a frame for control buttons,
 * host and member control views, and the user list view. inflate creates the tab as a new view,
 * optionally adds it to the parent, and hands it to bind. bind looks up the four children in order
 * and returns a complete binding, or throws naming the first missing id.
 */
package com.tencent.wemeet.module.member.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.member.R;
import com.tencent.wemeet.module.member.view.InMeetingUserListView;
import com.tencent.wemeet.module.member.view.MeetingHostControlView;
import com.tencent.wemeet.module.member.view.MeetingMemberControlView;

public final class UserListInMeetingTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout controlButtonsFrame;

  /**
   * Filled from id hostControlBtnContainer. Both control views are required, so a layout that
   * lacks either one cannot be bound.
   */
  @NonNull
  public final MeetingHostControlView hostControlView;

  /**
   * Filled from id memberControlBtnContainer.
   */
  @NonNull
  public final MeetingMemberControlView memberControlView;

  @NonNull
  public final InMeetingUserListView userListView;

  private UserListInMeetingTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout controlButtonsFrame, @NonNull MeetingHostControlView hostControlView,
      @NonNull MeetingMemberControlView memberControlView,
      @NonNull InMeetingUserListView userListView) {
    this.rootView = rootView;
    this.controlButtonsFrame = controlButtonsFrame;
    this.hostControlView = hostControlView;
    this.memberControlView = memberControlView;
    this.userListView = userListView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static UserListInMeetingTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params for the new root without attaching it, so the
    // root is added below only when the caller asks.
    View root = inflater.inflate(R.layout.wm_fragment_user_list_meeting_tab_inmeeting, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs. If a child is then missing, the exception is thrown
      // while the root already sits in parent.
      parent.addView(root);
    }
    // bind receives the new root, not parent, so lookups are limited to the tab's own views.
    return bind(root);
  }

  @NonNull
  public static UserListInMeetingTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.controlButtonsFrame;
      FrameLayout controlButtonsFrame = ViewBindings.findChildViewById(rootView, id);
      if (controlButtonsFrame == null) {
        break missingId;
      }

      id = R.id.hostControlBtnContainer;
      MeetingHostControlView hostControlView = ViewBindings.findChildViewById(rootView, id);
      if (hostControlView == null) {
        break missingId;
      }

      id = R.id.memberControlBtnContainer;
      MeetingMemberControlView memberControlView = ViewBindings.findChildViewById(rootView, id);
      if (memberControlView == null) {
        break missingId;
      }

      id = R.id.userListView;
      InMeetingUserListView userListView = ViewBindings.findChildViewById(rootView, id);
      if (userListView == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all four lookups, so a wrong root type fails with
      // ClassCastException only when every child exists.
      return new UserListInMeetingTabBinding((ConstraintLayout) rootView, controlButtonsFrame,
          hostControlView, memberControlView, userListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
