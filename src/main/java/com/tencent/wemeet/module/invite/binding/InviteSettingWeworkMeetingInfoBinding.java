/*
 * Wraps an InviteSettingWeworkMeetingInfo root and holds typed references to its six
 * AvatarBorderView children and two TextView children, so callers reach them as fields instead of
 * repeating lookups. bind is the only way to build an instance. It looks each child up by id in a
 * fixed order, then either constructs the binding with all eight views or throws naming the first
 * id it could not find. getRoot and getMeetingInfo return the same root object.
 */
package com.tencent.wemeet.module.invite.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.invite.R;
import com.tencent.wemeet.module.invite.view.InviteSettingWeworkMeetingInfo;
import com.tencent.wemeet.sdk.meeting.AvatarBorderView;

/**
 * A view binding class whose root view is an {@link InviteSettingWeworkMeetingInfo}.
 */
public final class InviteSettingWeworkMeetingInfoBinding implements ViewBinding {
  /**
   * The root view of the bound tree.
   */
  private final InviteSettingWeworkMeetingInfo meetingInfo;

  /**
   * The six avatar fields and the two text views are assigned once by the constructor and are
   * non-null, because bind throws before constructing if any lookup returns null.
   */
  public final AvatarBorderView attendeeAvatar1;

  public final AvatarBorderView attendeeAvatar2;

  public final AvatarBorderView attendeeAvatar3;

  public final AvatarBorderView attendeeAvatar4;

  public final AvatarBorderView attendeeAvatar5;

  public final AvatarBorderView attendeeAvatar6;

  public final TextView joinMember;

  public final TextView meetingAttendeeLabel;

  private InviteSettingWeworkMeetingInfoBinding(InviteSettingWeworkMeetingInfo rootView,
      AvatarBorderView attendeeAvatar1, AvatarBorderView attendeeAvatar2,
      AvatarBorderView attendeeAvatar3, AvatarBorderView attendeeAvatar4,
      AvatarBorderView attendeeAvatar5, AvatarBorderView attendeeAvatar6,
      TextView joinMember, TextView meetingAttendeeLabel) {
    this.meetingInfo = rootView;
    this.attendeeAvatar1 = attendeeAvatar1;
    this.attendeeAvatar2 = attendeeAvatar2;
    this.attendeeAvatar3 = attendeeAvatar3;
    this.attendeeAvatar4 = attendeeAvatar4;
    this.attendeeAvatar5 = attendeeAvatar5;
    this.attendeeAvatar6 = attendeeAvatar6;
    this.joinMember = joinMember;
    this.meetingAttendeeLabel = meetingAttendeeLabel;
  }

  public InviteSettingWeworkMeetingInfo getMeetingInfo() {
    return meetingInfo;
  }

  @Override
  public View getRoot() {
    // Delegates so the ViewBinding contract returns the same root, typed as a plain View.
    return getMeetingInfo();
  }

  /**
   * Binds the given root view and throws if any required child view is missing.
   */
  public static InviteSettingWeworkMeetingInfoBinding bind(View rootView) {
    int id;
    // The labeled block is a single failure exit. Each null lookup breaks out while id still holds
    // the id that failed, skipping the return. Lookups run in field order, so the reported id is
    // the first missing one. For example, if attendeeAvatar3 and joinMember are both absent, id is
    // R.id.attendeeAvatar3 at the break.
    missingId: {
      id = R.id.attendeeAvatar1;
      // The generic result is cast to the declared local type. A view that has this id but an
      // incompatible class throws ClassCastException here instead of breaking out.
      AvatarBorderView attendeeAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (attendeeAvatar1 == null) {
        break missingId;
      }

      id = R.id.attendeeAvatar2;
      AvatarBorderView attendeeAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (attendeeAvatar2 == null) {
        break missingId;
      }

      id = R.id.attendeeAvatar3;
      AvatarBorderView attendeeAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (attendeeAvatar3 == null) {
        break missingId;
      }

      id = R.id.attendeeAvatar4;
      AvatarBorderView attendeeAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (attendeeAvatar4 == null) {
        break missingId;
      }

      id = R.id.attendeeAvatar5;
      AvatarBorderView attendeeAvatar5 = ViewBindings.findChildViewById(rootView, id);
      if (attendeeAvatar5 == null) {
        break missingId;
      }

      id = R.id.attendeeAvatar6;
      AvatarBorderView attendeeAvatar6 = ViewBindings.findChildViewById(rootView, id);
      if (attendeeAvatar6 == null) {
        break missingId;
      }

      id = R.id.joinMember;
      TextView joinMember = ViewBindings.findChildViewById(rootView, id);
      if (joinMember == null) {
        break missingId;
      }

      id = R.id.meetingAttendeeLabel;
      TextView meetingAttendeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (meetingAttendeeLabel == null) {
        break missingId;
      }

      // The cast requires the root itself to be an InviteSettingWeworkMeetingInfo. Any other View
      // throws ClassCastException here, even after all eight children were found.
      return new InviteSettingWeworkMeetingInfoBinding((InviteSettingWeworkMeetingInfo) rootView,
          attendeeAvatar1, attendeeAvatar2, attendeeAvatar3, attendeeAvatar4, attendeeAvatar5,
          attendeeAvatar6, joinMember, meetingAttendeeLabel);
    }
    // Converts the numeric id into its full package:id/entry resource name, so the message ends in
    // something like ":id/attendeeAvatar3" rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
