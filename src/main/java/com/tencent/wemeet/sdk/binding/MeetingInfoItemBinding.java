/*
 * Binds the meeting-information panel: twenty-three required child views for the meeting code,
 * URL, password, PSTN password, creator nickname and organizer rows, with their copy buttons,
 * titles and grouping layouts. inflate adds the layout's views straight into the caller's parent
 * and then runs bind over that parent, so the binding's root is the parent container rather than a
 * new view. bind looks up every id in a fixed order and throws a NullPointerException naming the
 * first absent one. There are no optional views, so every field of a returned binding is non-null.
 * The root is held as a plain View, so bind accepts any root type.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.CopyTextViewGroup;

import java.util.Objects;

public final class MeetingInfoItemBinding implements ViewBinding {
  /**
   * Holds whatever view bind searched. After inflate this is the caller's parent ViewGroup, which
   * getRoot then returns.
   */
  private final View rootView;

  /**
   * Holds the view found under R.id.copyMeetingCode. This field and copyMeetingUrlButton are named
   * differently from their ids, so search layouts by the id, not the field name.
   */
  public final ImageView copyMeetingCodeButton;

  public final LinearLayout copyMeetingCodeGroup;

  public final ImageView copyMeetingUrlButton;

  public final CopyTextViewGroup copyMeetingUrlGroup;

  public final TextView creatorNickname;

  public final RelativeLayout creatorNicknameGroup;

  public final TextView creatorNicknameTitle;

  public final TextView meetingCode;

  public final RelativeLayout meetingCodeGroup;

  public final TextView meetingCodeTitle;

  public final TextView meetingInternalTips;

  public final TextView meetingPassword;

  public final RelativeLayout meetingPasswordGroup;

  public final TextView meetingPasswordTitle;

  public final TextView meetingPstnPassword;

  public final RelativeLayout meetingPstnPasswordGroup;

  public final TextView meetingPstnPasswordTitle;

  public final TextView meetingUrl;

  public final RelativeLayout meetingUrlGroup;

  public final TextView meetingUrlTitle;

  public final ConstraintLayout organizerGroup;

  public final TextView organizerName;

  public final TextView organizerTitle;

  private MeetingInfoItemBinding(View rootView, ImageView copyMeetingCodeButton,
      LinearLayout copyMeetingCodeGroup, ImageView copyMeetingUrlButton,
      CopyTextViewGroup copyMeetingUrlGroup, TextView creatorNickname,
      RelativeLayout creatorNicknameGroup, TextView creatorNicknameTitle, TextView meetingCode,
      RelativeLayout meetingCodeGroup, TextView meetingCodeTitle, TextView meetingInternalTips,
      TextView meetingPassword, RelativeLayout meetingPasswordGroup, TextView meetingPasswordTitle,
      TextView meetingPstnPassword, RelativeLayout meetingPstnPasswordGroup,
      TextView meetingPstnPasswordTitle, TextView meetingUrl, RelativeLayout meetingUrlGroup,
      TextView meetingUrlTitle, ConstraintLayout organizerGroup, TextView organizerName,
      TextView organizerTitle) {
    this.rootView = rootView;
    this.copyMeetingCodeButton = copyMeetingCodeButton;
    this.copyMeetingCodeGroup = copyMeetingCodeGroup;
    this.copyMeetingUrlButton = copyMeetingUrlButton;
    this.copyMeetingUrlGroup = copyMeetingUrlGroup;
    this.creatorNickname = creatorNickname;
    this.creatorNicknameGroup = creatorNicknameGroup;
    this.creatorNicknameTitle = creatorNicknameTitle;
    this.meetingCode = meetingCode;
    this.meetingCodeGroup = meetingCodeGroup;
    this.meetingCodeTitle = meetingCodeTitle;
    this.meetingInternalTips = meetingInternalTips;
    this.meetingPassword = meetingPassword;
    this.meetingPasswordGroup = meetingPasswordGroup;
    this.meetingPasswordTitle = meetingPasswordTitle;
    this.meetingPstnPassword = meetingPstnPassword;
    this.meetingPstnPasswordGroup = meetingPstnPasswordGroup;
    this.meetingPstnPasswordTitle = meetingPstnPasswordTitle;
    this.meetingUrl = meetingUrl;
    this.meetingUrlGroup = meetingUrlGroup;
    this.meetingUrlTitle = meetingUrlTitle;
    this.organizerGroup = organizerGroup;
    this.organizerName = organizerName;
    this.organizerTitle = organizerTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null: requireNonNull throws NullPointerException with the message "parent"
   * before anything is inflated. The two-argument LayoutInflater.inflate attaches the inflated
   * views to parent, and its return value is ignored because bind runs on parent itself. The
   * lookups therefore cover all of parent's children, not only the newly inflated ones.
   */
  public static MeetingInfoItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_inmeeting_meetinginfo_item, parent);
    return bind(parent);
  }

  /**
   * Each required id is checked in field order. If both meetingUrl and organizerTitle were
   * missing, the pass would stop at meetingUrl and the message would name only that one. A view
   * found under an id but of another class fails differently. The generic lookup result is cast on
   * assignment, which throws ClassCastException instead of the missing-view error.
   */
  public static MeetingInfoItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.copyMeetingCode;
      ImageView copyMeetingCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (copyMeetingCodeButton == null) {
        break missingId;
      }
      id = R.id.copyMeetingCodeGroup;
      LinearLayout copyMeetingCodeGroup = ViewBindings.findChildViewById(rootView, id);
      if (copyMeetingCodeGroup == null) {
        break missingId;
      }
      id = R.id.copyMeetingUrl;
      ImageView copyMeetingUrlButton = ViewBindings.findChildViewById(rootView, id);
      if (copyMeetingUrlButton == null) {
        break missingId;
      }
      id = R.id.copyMeetingUrlGroup;
      CopyTextViewGroup copyMeetingUrlGroup = ViewBindings.findChildViewById(rootView, id);
      if (copyMeetingUrlGroup == null) {
        break missingId;
      }
      id = R.id.creatorNickname;
      TextView creatorNickname = ViewBindings.findChildViewById(rootView, id);
      if (creatorNickname == null) {
        break missingId;
      }
      id = R.id.creatorNicknameGroup;
      RelativeLayout creatorNicknameGroup = ViewBindings.findChildViewById(rootView, id);
      if (creatorNicknameGroup == null) {
        break missingId;
      }
      id = R.id.creatorNicknameTitle;
      TextView creatorNicknameTitle = ViewBindings.findChildViewById(rootView, id);
      if (creatorNicknameTitle == null) {
        break missingId;
      }
      // The code, password, PSTN password and URL rows are each checked as value, group, then
      // title, so within a row a missing value is reported before a missing group or title.
      id = R.id.meetingCode;
      TextView meetingCode = ViewBindings.findChildViewById(rootView, id);
      if (meetingCode == null) {
        break missingId;
      }
      id = R.id.meetingCodeGroup;
      RelativeLayout meetingCodeGroup = ViewBindings.findChildViewById(rootView, id);
      if (meetingCodeGroup == null) {
        break missingId;
      }
      id = R.id.meetingCodeTitle;
      TextView meetingCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (meetingCodeTitle == null) {
        break missingId;
      }
      id = R.id.meetingInternalTips;
      TextView meetingInternalTips = ViewBindings.findChildViewById(rootView, id);
      if (meetingInternalTips == null) {
        break missingId;
      }
      id = R.id.meetingPassword;
      TextView meetingPassword = ViewBindings.findChildViewById(rootView, id);
      if (meetingPassword == null) {
        break missingId;
      }
      id = R.id.meetingPasswordGroup;
      RelativeLayout meetingPasswordGroup = ViewBindings.findChildViewById(rootView, id);
      if (meetingPasswordGroup == null) {
        break missingId;
      }
      id = R.id.meetingPasswordTitle;
      TextView meetingPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (meetingPasswordTitle == null) {
        break missingId;
      }
      id = R.id.meetingPstnPassword;
      TextView meetingPstnPassword = ViewBindings.findChildViewById(rootView, id);
      if (meetingPstnPassword == null) {
        break missingId;
      }
      id = R.id.meetingPstnPasswordGroup;
      RelativeLayout meetingPstnPasswordGroup = ViewBindings.findChildViewById(rootView, id);
      if (meetingPstnPasswordGroup == null) {
        break missingId;
      }
      id = R.id.meetingPstnPasswordTitle;
      TextView meetingPstnPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (meetingPstnPasswordTitle == null) {
        break missingId;
      }
      id = R.id.meetingUrl;
      TextView meetingUrl = ViewBindings.findChildViewById(rootView, id);
      if (meetingUrl == null) {
        break missingId;
      }
      id = R.id.meetingUrlGroup;
      RelativeLayout meetingUrlGroup = ViewBindings.findChildViewById(rootView, id);
      if (meetingUrlGroup == null) {
        break missingId;
      }
      id = R.id.meetingUrlTitle;
      TextView meetingUrlTitle = ViewBindings.findChildViewById(rootView, id);
      if (meetingUrlTitle == null) {
        break missingId;
      }
      // The organizer group is declared as a ConstraintLayout, unlike the RelativeLayout groups
      // above, so the view under this id must be that class or the assignment cast fails.
      id = R.id.organizerGroup;
      ConstraintLayout organizerGroup = ViewBindings.findChildViewById(rootView, id);
      if (organizerGroup == null) {
        break missingId;
      }
      id = R.id.organizerName;
      TextView organizerName = ViewBindings.findChildViewById(rootView, id);
      if (organizerName == null) {
        break missingId;
      }
      id = R.id.organizerTitle;
      TextView organizerTitle = ViewBindings.findChildViewById(rootView, id);
      if (organizerTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null, so the constructor never
      // receives a null child.
      return new MeetingInfoItemBinding(rootView, copyMeetingCodeButton, copyMeetingCodeGroup,
          copyMeetingUrlButton, copyMeetingUrlGroup, creatorNickname, creatorNicknameGroup,
          creatorNicknameTitle, meetingCode, meetingCodeGroup, meetingCodeTitle,
          meetingInternalTips, meetingPassword, meetingPasswordGroup, meetingPasswordTitle,
          meetingPstnPassword, meetingPstnPasswordGroup, meetingPstnPasswordTitle, meetingUrl,
          meetingUrlGroup, meetingUrlTitle, organizerGroup, organizerName, organizerTitle);
    }
    // id holds the last id tried, which is the absent one, because each assignment comes before
    // its lookup and the block is left right after the failing check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
