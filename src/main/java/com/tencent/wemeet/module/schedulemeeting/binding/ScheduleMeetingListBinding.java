/*
 * Binds a meeting list layout to its MeetingRecyclerView. inflate adds the list layout's views
 * into a given parent and then binds that parent, so the parent itself becomes the binding's root;
 * bind can also be called on any view that already holds the list. In either path a missing
 * recycler view makes bind throw a NullPointerException naming its id.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.schedulemeeting.R;
import com.tencent.wemeet.sdk.meeting.premeeting.home.view.MeetingRecyclerView;

import java.util.Objects;

public final class ScheduleMeetingListBinding implements ViewBinding {
  /**
   * Held as a plain View, because the root is whatever container the caller passes in, not a view
   * created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MeetingRecyclerView rvMeetingList;

  private ScheduleMeetingListBinding(@NonNull View rootView,
      @NonNull MeetingRecyclerView rvMeetingList) {
    this.rootView = rootView;
    this.rvMeetingList = rvMeetingList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent, because the inflated views have no root of their own to return and
   * must be attached into it.
   */
  @NonNull
  public static ScheduleMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so they become its children
    // and the following lookup can find the recycler view among them.
    inflater.inflate(R.layout.wm_home_meeting_list_layout, parent);
    // bind is called on parent, not on a view returned by inflate, so getRoot later returns the
    // caller's container.
    return bind(parent);
  }

  @NonNull
  public static ScheduleMeetingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvMeetingList;
      MeetingRecyclerView rvMeetingList = ViewBindings.findChildViewById(rootView, id);
      if (rvMeetingList == null) {
        break missingId;
      }

      return new ScheduleMeetingListBinding(rootView, rvMeetingList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
