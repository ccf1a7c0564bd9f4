/*
 * Binds a history list card: a constraint layout item, an end line and ten text views. inflate
 * attaches the card layout to a non-null parent and returns a binding rooted at that parent. bind
 * can instead be pointed at any view whose children carry the twelve ids. It checks the ids one at
 * a time in field order and returns only when all are found; at the first miss it leaves the
 * labelled block and throws a NullPointerException naming that id. The binding holds references
 * only and changes no view.
 */
package com.tencent.wemeet.sdk.util.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.util.R;

import java.util.Objects;

public final class HistoryCardBinding implements ViewBinding {
  /**
   * Holds whichever view bind was given; after inflate this is the caller's parent.
   */
  private final View rootView;

  /**
   * Typed as plain View, so any view kind carrying the historyListEndLine id is accepted.
   */
  public final View endLine;

  public final ConstraintLayout meetingItemLayout;

  public final TextView arrowText;

  public final TextView joinTimeText;

  public final TextView meetingTypeFlagsText;

  public final TextView numberText;

  public final TextView ownerText;

  public final TextView payMeetingIconText;

  public final TextView periodText;

  public final TextView selectText;

  public final TextView titleText;

  public final TextView weChatText;

  private HistoryCardBinding(View rootView, View endLine,
      ConstraintLayout meetingItemLayout, TextView arrowText, TextView joinTimeText,
      TextView meetingTypeFlagsText, TextView numberText, TextView ownerText,
      TextView payMeetingIconText, TextView periodText, TextView selectText, TextView titleText,
      TextView weChatText) {
    this.rootView = rootView;
    this.endLine = endLine;
    this.meetingItemLayout = meetingItemLayout;
    this.arrowText = arrowText;
    this.joinTimeText = joinTimeText;
    this.meetingTypeFlagsText = meetingTypeFlagsText;
    this.numberText = numberText;
    this.ownerText = ownerText;
    this.payMeetingIconText = payMeetingIconText;
    this.periodText = periodText;
    this.selectText = selectText;
    this.titleText = titleText;
    this.weChatText = weChatText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static HistoryCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaching to parent is needed because bind below searches parent's children; the inflated
    // view that inflate returns is not used.
    inflater.inflate(R.layout.wm_history_view_card, parent);
    return bind(parent);
  }

  public static HistoryCardBinding bind(View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checking stops at the first miss: if historyListEndLine exists but
      // layoutHistoryMeetingItem is absent, the message names layoutHistoryMeetingItem and none of
      // the ten text views are searched.
      View endLine = ViewBindings.findChildViewById(rootView, R.id.historyListEndLine);
      if (endLine == null) {
        id = R.id.historyListEndLine;
        break missingId;
      }

      // The assignment casts to ConstraintLayout, so a view of another type with this id throws
      // ClassCastException instead of being reported as missing.
      ConstraintLayout meetingItemLayout = ViewBindings.findChildViewById(rootView, R.id.layoutHistoryMeetingItem);
      if (meetingItemLayout == null) {
        id = R.id.layoutHistoryMeetingItem;
        break missingId;
      }

      TextView arrowText = ViewBindings.findChildViewById(rootView, R.id.tvArrow);
      if (arrowText == null) {
        id = R.id.tvArrow;
        break missingId;
      }

      TextView joinTimeText = ViewBindings.findChildViewById(rootView, R.id.tvJoinTime);
      if (joinTimeText == null) {
        id = R.id.tvJoinTime;
        break missingId;
      }

      TextView meetingTypeFlagsText = ViewBindings.findChildViewById(rootView, R.id.tvMeetingTypeFlags);
      if (meetingTypeFlagsText == null) {
        id = R.id.tvMeetingTypeFlags;
        break missingId;
      }

      TextView numberText = ViewBindings.findChildViewById(rootView, R.id.tvNumber);
      if (numberText == null) {
        id = R.id.tvNumber;
        break missingId;
      }

      TextView ownerText = ViewBindings.findChildViewById(rootView, R.id.tvOwner);
      if (ownerText == null) {
        id = R.id.tvOwner;
        break missingId;
      }

      TextView payMeetingIconText = ViewBindings.findChildViewById(rootView, R.id.tvPayMeetingIcon);
      if (payMeetingIconText == null) {
        id = R.id.tvPayMeetingIcon;
        break missingId;
      }

      TextView periodText = ViewBindings.findChildViewById(rootView, R.id.tvPeriod);
      if (periodText == null) {
        id = R.id.tvPeriod;
        break missingId;
      }

      TextView selectText = ViewBindings.findChildViewById(rootView, R.id.tvSelect);
      if (selectText == null) {
        id = R.id.tvSelect;
        break missingId;
      }

      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (titleText == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      TextView weChatText = ViewBindings.findChildViewById(rootView, R.id.tvWeChat);
      if (weChatText == null) {
        id = R.id.tvWeChat;
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, so no field of the binding is ever
      // null.
      return new HistoryCardBinding(rootView, endLine, meetingItemLayout, arrowText, joinTimeText, meetingTypeFlagsText, numberText, ownerText, payMeetingIconText, periodText, selectText, titleText, weChatText);
    }
    // getResourceName gives the full resource name for the id set just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
