/*
 * Binds the history list's items layout, exposing its recycler view and its swipe-refresh
 * container as typed fields. inflate places the layout inside the given parent and binds that
 * parent, so getRoot returns the parent rather than a separate inflated view. bind requires both
 * children and otherwise throws with the missing view's resource name.
 */
package com.tencent.wemeet.module.historicalmeetings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.historicalmeetings.R;
import com.tencent.wemeet.sdk.meeting.premeeting.home.view.MeetingRecyclerView;

import java.util.Objects;

public final class HistoryMeetingListItemsBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final MeetingRecyclerView rvHistoryMeetingList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  private HistoryMeetingListItemsBinding(@NonNull View rootView,
      @NonNull MeetingRecyclerView rvHistoryMeetingList,
      @NonNull SwipeRefreshLayout swipeRefreshContainer) {
    this.root = rootView;
    this.rvHistoryMeetingList = rvHistoryMeetingList;
    this.swipeRefreshContainer = swipeRefreshContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static HistoryMeetingListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because the layout is inflated directly into it and it then
    // serves as the binding root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_historical_meetings_list_items, parent);
    return bind(parent);
  }

  @NonNull
  public static HistoryMeetingListItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the swipe container, so if both are missing only rvHistoryMeetingList is
      // named in the exception.
      id = R.id.rvHistoryMeetingList;
      MeetingRecyclerView rvHistoryMeetingList = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryMeetingList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshContainer;
      SwipeRefreshLayout swipeRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshContainer == null) {
        break missingId;
      }

      return new HistoryMeetingListItemsBinding(rootView, rvHistoryMeetingList,
          swipeRefreshContainer);
    }
    // id still holds the value from the failed lookup, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
