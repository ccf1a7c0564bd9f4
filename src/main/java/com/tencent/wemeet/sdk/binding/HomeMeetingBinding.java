/*
 * Binds the home meeting layout: a list container, a history text view, an upgrade view and three
 * included sub-layouts wrapped in their own binding classes. inflate attaches the layout's views
 * directly into the given parent and binds that parent, so the parent becomes the binding's root.
 * bind can also be called on any view that already holds these children. Lookups run in field
 * order, and the first missing id ends the bind with an exception naming it.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.base.binding.MeetingFlagsBinding;
import com.tencent.wemeet.sdk.R;
import com.tencent.wemeet.sdk.meeting.premeeting.home.view.HomeListContainerView;
import com.tencent.wemeet.sdk.upgrade.PackageUpgradeView;

import java.util.Objects;

public final class HomeMeetingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HomeListContainerView homelistContainerView;

  @NonNull
  public final MeetingFlagsBinding meetingLogoLayout;

  @NonNull
  public final HomeBinding menuBar;

  @NonNull
  public final NoMeetingBinding noMeetingTips;

  @NonNull
  public final TextView tvHistoryMeeting;

  @NonNull
  public final PackageUpgradeView upgradeView;

  private HomeMeetingBinding(@NonNull View rootView,
      @NonNull HomeListContainerView homelistContainerView,
      @NonNull MeetingFlagsBinding meetingLogoLayout, @NonNull HomeBinding menuBar,
      @NonNull NoMeetingBinding noMeetingTips, @NonNull TextView tvHistoryMeeting,
      @NonNull PackageUpgradeView upgradeView) {
    this.rootView = rootView;
    this.homelistContainerView = homelistContainerView;
    this.meetingLogoLayout = meetingLogoLayout;
    this.menuBar = menuBar;
    this.noMeetingTips = noMeetingTips;
    this.tvHistoryMeeting = tvHistoryMeeting;
    this.upgradeView = upgradeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null: the layout is attached to it, and it is then the view that gets
    // searched.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so the binding looks them up
    // under parent rather than under the return value.
    inflater.inflate(R.layout.wm_wemeet_home_meeting_view, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeMeetingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.homelistContainerView;
      HomeListContainerView homelistContainerView = ViewBindings.findChildViewById(rootView, id);
      if (homelistContainerView == null) {
        break missingId;
      }

      id = R.id.meetingLogoLayout;
      // Found as a plain View and then handed to MeetingFlagsBinding.bind. Any failure inside that
      // call comes from that class, not from the missing-id path here.
      View meetingLogoLayout = ViewBindings.findChildViewById(rootView, id);
      if (meetingLogoLayout == null) {
        break missingId;
      }
      MeetingFlagsBinding binding_meetingLogoLayout = MeetingFlagsBinding.bind(meetingLogoLayout);

      id = R.id.menuBar;
      View menuBar = ViewBindings.findChildViewById(rootView, id);
      if (menuBar == null) {
        break missingId;
      }
      // Same pattern: menuBar, and noMeetingTips below, are wrapped by their own bind so callers
      // get typed access to their children.
      HomeBinding binding_menuBar = HomeBinding.bind(menuBar);

      id = R.id.noMeetingTips;
      View noMeetingTips = ViewBindings.findChildViewById(rootView, id);
      if (noMeetingTips == null) {
        break missingId;
      }
      NoMeetingBinding binding_noMeetingTips = NoMeetingBinding.bind(noMeetingTips);

      id = R.id.tvHistoryMeeting;
      TextView tvHistoryMeeting = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryMeeting == null) {
        break missingId;
      }

      id = R.id.upgradeView;
      PackageUpgradeView upgradeView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeView == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any view type can be the root as long as it holds
      // all six ids.
      return new HomeMeetingBinding(rootView, homelistContainerView, binding_meetingLogoLayout,
          binding_menuBar, binding_noMeetingTips, tvHistoryMeeting, upgradeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
