/*
 * Binds a card with a join button, a tip icon and tip text, and eight other text views. inflate
 * attaches the card layout to a non-null parent and returns a binding rooted at that parent. bind
 * can also be used on a view that already holds the eleven ids. It looks them up one by one in
 * field order, returning a binding only when all eleven exist and otherwise throwing a
 * NullPointerException with the resource name of the first missing id.
 */
package com.tencent.wemeet.sdk.util.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.util.R;

import java.util.Objects;

public final class ViewCardBinding implements ViewBinding {
  /**
   * The view bind searched; when inflate is used, this is the parent passed in.
   */
  private final View rootView;

  /**
   * Looked up under btnJoin; a view of another type there makes bind throw ClassCastException.
   */
  public final Button joinButton;

  public final TextView tipContentText;

  public final ImageView tipIcon;

  public final TextView invitationStatusText;

  public final TextView meetingTypeFlagText;

  public final TextView numberText;

  public final TextView payStatusText;

  public final TextView stateText;

  public final TextView textTypeText;

  public final TextView timeText;

  public final TextView titleText;

  private ViewCardBinding(View rootView, Button joinButton, TextView tipContentText,
      ImageView tipIcon, TextView invitationStatusText, TextView meetingTypeFlagText,
      TextView numberText, TextView payStatusText, TextView stateText, TextView textTypeText,
      TextView timeText, TextView titleText) {
    this.rootView = rootView;
    this.joinButton = joinButton;
    this.tipContentText = tipContentText;
    this.tipIcon = tipIcon;
    this.invitationStatusText = invitationStatusText;
    this.meetingTypeFlagText = meetingTypeFlagText;
    this.numberText = numberText;
    this.payStatusText = payStatusText;
    this.stateText = stateText;
    this.textTypeText = textTypeText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaching to parent matters because bind searches the parent's children for the ids.
    inflater.inflate(R.layout.wm_view_card, parent);
    return bind(parent);
  }

  public static ViewCardBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // btnJoin is checked first; if only tvTitle is missing, the ten earlier lookups succeed and
      // the message names tvTitle.
      Button joinButton = ViewBindings.findChildViewById(rootView, R.id.btnJoin);
      if (joinButton == null) {
        id = R.id.btnJoin;
        break missingId;
      }

      TextView tipContentText = ViewBindings.findChildViewById(rootView, R.id.tipContentTv);
      if (tipContentText == null) {
        id = R.id.tipContentTv;
        break missingId;
      }

      ImageView tipIcon = ViewBindings.findChildViewById(rootView, R.id.tipIv);
      if (tipIcon == null) {
        id = R.id.tipIv;
        break missingId;
      }

      TextView invitationStatusText = ViewBindings.findChildViewById(rootView, R.id.tvInvitationStatus);
      if (invitationStatusText == null) {
        id = R.id.tvInvitationStatus;
        break missingId;
      }

      TextView meetingTypeFlagText = ViewBindings.findChildViewById(rootView, R.id.tvMeetingTypeFlag);
      if (meetingTypeFlagText == null) {
        id = R.id.tvMeetingTypeFlag;
        break missingId;
      }

      TextView numberText = ViewBindings.findChildViewById(rootView, R.id.tvNumber);
      if (numberText == null) {
        id = R.id.tvNumber;
        break missingId;
      }

      TextView payStatusText = ViewBindings.findChildViewById(rootView, R.id.tvPayStatus);
      if (payStatusText == null) {
        id = R.id.tvPayStatus;
        break missingId;
      }

      TextView stateText = ViewBindings.findChildViewById(rootView, R.id.tvState);
      if (stateText == null) {
        id = R.id.tvState;
        break missingId;
      }

      TextView textTypeText = ViewBindings.findChildViewById(rootView, R.id.tvTextType);
      if (textTypeText == null) {
        id = R.id.tvTextType;
        break missingId;
      }

      TextView timeText = ViewBindings.findChildViewById(rootView, R.id.tvTime);
      if (timeText == null) {
        id = R.id.tvTime;
        break missingId;
      }

      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (titleText == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // Every argument has passed its null check, so callers can use each field without null
      // tests.
      return new ViewCardBinding(rootView, joinButton, tipContentText, tipIcon, invitationStatusText, meetingTypeFlagText, numberText, payStatusText, stateText, textTypeText, timeText, titleText);
    }
    // The message is built from getResourceName of the id set just before the break, such as
    // tvTitle in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
