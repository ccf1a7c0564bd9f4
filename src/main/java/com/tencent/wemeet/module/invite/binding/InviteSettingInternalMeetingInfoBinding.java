/*
 * Binds the attendee summary inside InviteSettingInternalMeetingInfoView: six fixed avatar slots,
 * a member text and an attendee label. There is no inflate method, so callers pass an already
 * built tree to bind, and its root must be that custom view. bind looks up all eight children in
 * order, throws on the first absent id, and then casts the root. The typed getRootView lets
 * callers use the custom view's own methods without a cast.
 */
package com.tencent.wemeet.module.invite.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.invite.R;
import com.tencent.wemeet.module.invite.view.InviteSettingInternalMeetingInfoView;
import com.tencent.wemeet.sdk.meeting.AvatarBorderView;

public final class InviteSettingInternalMeetingInfoBinding implements ViewBinding {
  @NonNull
  private final InviteSettingInternalMeetingInfoView rootView;

  /**
   * The six avatars are separate fields numbered 1 to 6, not a list. A seventh slot would need a
   * new field, a constructor parameter and a lookup in bind.
   */
  @NonNull
  public final AvatarBorderView attendeeAvatar1;

  @NonNull
  public final AvatarBorderView attendeeAvatar2;

  @NonNull
  public final AvatarBorderView attendeeAvatar3;

  @NonNull
  public final AvatarBorderView attendeeAvatar4;

  @NonNull
  public final AvatarBorderView attendeeAvatar5;

  @NonNull
  public final AvatarBorderView attendeeAvatar6;

  @NonNull
  public final TextView joinMember;

  @NonNull
  public final TextView meetingAttendeeLabel;

  private InviteSettingInternalMeetingInfoBinding(
      @NonNull InviteSettingInternalMeetingInfoView rootView,
      @NonNull AvatarBorderView attendeeAvatar1, @NonNull AvatarBorderView attendeeAvatar2,
      @NonNull AvatarBorderView attendeeAvatar3, @NonNull AvatarBorderView attendeeAvatar4,
      @NonNull AvatarBorderView attendeeAvatar5, @NonNull AvatarBorderView attendeeAvatar6,
      @NonNull TextView joinMember, @NonNull TextView meetingAttendeeLabel) {
    this.rootView = rootView;
    this.attendeeAvatar1 = attendeeAvatar1;
    this.attendeeAvatar2 = attendeeAvatar2;
    this.attendeeAvatar3 = attendeeAvatar3;
    this.attendeeAvatar4 = attendeeAvatar4;
    this.attendeeAvatar5 = attendeeAvatar5;
    this.attendeeAvatar6 = attendeeAvatar6;
    this.joinMember = joinMember;
    this.meetingAttendeeLabel = meetingAttendeeLabel;
  }

  /**
   * Delegates so that the untyped and typed roots cannot differ.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public InviteSettingInternalMeetingInfoView getRootView() {
    return rootView;
  }

  /**
   * Each of the eight ids is checked before anything is built. If attendeeAvatar4 were missing,
   * the block would end there with id equal to R.id.attendeeAvatar4, and avatars 5 and 6 would
   * never be searched.
   */
  @NonNull
  public static InviteSettingInternalMeetingInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.attendeeAvatar1;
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

      // The cast comes last, so a root of the wrong class throws ClassCastException only after
      // every child was found.
      return new InviteSettingInternalMeetingInfoBinding((InviteSettingInternalMeetingInfoView) rootView,
          attendeeAvatar1, attendeeAvatar2, attendeeAvatar3, attendeeAvatar4, attendeeAvatar5,
          attendeeAvatar6, joinMember, meetingAttendeeLabel);
    }
    // Converts the failing id to its resource name so the message identifies the layout entry
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
