/*
 * Binds a ConstraintLayout root to a WmSwitchView and its tips text, resolving both once in
 * bind(). The switch is searched first and the text second. Whichever is missing first triggers a
 * NullPointerException carrying its resource name. getRoot() delegates to getRootView(), which
 * returns the stored layout.
 */
package com.tencent.wemeet.module.account.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.account.R;
import com.tencent.wemeet.sdk.uikit.wmswitch.WmSwitchView;

public final class MeetingShowBusinessCardSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WmSwitchView listSwitchMeetingShowBusinessCard;

  @NonNull
  public final TextView listSwitchTips;

  private MeetingShowBusinessCardSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull WmSwitchView listSwitchMeetingShowBusinessCard,
      @NonNull TextView listSwitchTips) {
    this.rootView = rootView;
    this.listSwitchMeetingShowBusinessCard = listSwitchMeetingShowBusinessCard;
    this.listSwitchTips = listSwitchTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static MeetingShowBusinessCardSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups share this block. A null result exits it with id left on the view that was not
    // found, and the message is built from that id.
    missingId: {
      id = R.id.listSwitchMeetingShowBusinessCard;
      WmSwitchView listSwitchMeetingShowBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (listSwitchMeetingShowBusinessCard == null) {
        break missingId;
      }

      id = R.id.listSwitchTips;
      TextView listSwitchTips = ViewBindings.findChildViewById(rootView, id);
      if (listSwitchTips == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once both children exist, so a wrong root type
      // shows up as a ClassCastException rather than a missing-view error.
      return new MeetingShowBusinessCardSwitchBinding((ConstraintLayout) rootView,
          listSwitchMeetingShowBusinessCard, listSwitchTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
