/*
 * Binds the meeting information layout, holding 32 child views plus the root. bind looks up each
 * child under the given root in a fixed order, from the six attendee avatars to tvPayMeetingIcon.
 * It stops at the first id that returns null and throws a NullPointerException naming it. When all
 * are found, it casts the root to ConstraintLayout and passes everything to the private
 * constructor, whose final fields give callers direct access. getRoot and getRootLayout return
 * that same root object with different static types.
 */
package com.tencent.wemeet.module.historicalmeetings.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.historicalmeetings.R;
import com.tencent.wemeet.sdk.meeting.AvatarBorderView;

public final class MeetingInfoBinding implements ViewBinding {
  /**
   * The same object is returned by getRoot and getRootLayout; only the declared type differs.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * The six avatar slots are separate fields, so the layout must provide all six ids; bind fails
   * on the first of attendeeAvatar1 to attendeeAvatar6 that is absent.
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

  /**
   * attendeeLayout, hostNameAndAvatarLayout, ownerLayout and subscribeLayout use the AndroidX
   * LinearLayoutCompat type, so a plain LinearLayout under those ids would fail the assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat attendeeLayout;

  @NonNull
  public final ImageView copyIcon;

  /**
   * Plain View type, so the lookup accepts any widget carrying dividerLine.
   */
  @NonNull
  public final View dividerLine;

  /**
   * hostAvatar and ownerAvatar share the AvatarBorderView type with the attendee slots, but they
   * are separate fields looked up by their own ids.
   */
  @NonNull
  public final AvatarBorderView hostAvatar;

  /**
   * hostLayout, meetingLayout and meetingTitleLayout are ConstraintLayouts below the root; they
   * are found like any other child and are not used as search roots.
   */
  @NonNull
  public final ConstraintLayout hostLayout;

  @NonNull
  public final LinearLayoutCompat hostNameAndAvatarLayout;

  @NonNull
  public final TextView joinMember;

  @NonNull
  public final TextView meetingAttendeeLabel;

  @NonNull
  public final TextView meetingBeginTime;

  @NonNull
  public final TextView meetingCode;

  @NonNull
  public final TextView meetingHost;

  @NonNull
  public final TextView meetingHostLabel;

  @NonNull
  public final TextView meetingLabel;

  /**
   * meetingLabel2 is a distinct id from meetingLabel, and each needs its own entry in the layout.
   */
  @NonNull
  public final TextView meetingLabel2;

  @NonNull
  public final ConstraintLayout meetingLayout;

  @NonNull
  public final TextView meetingOwner;

  @NonNull
  public final TextView meetingOwnerLabel;

  @NonNull
  public final TextView meetingTitle;

  @NonNull
  public final ConstraintLayout meetingTitleLayout;

  @NonNull
  public final TextView meetingTypeFlag;

  @NonNull
  public final AvatarBorderView ownerAvatar;

  @NonNull
  public final LinearLayoutCompat ownerLayout;

  @NonNull
  public final LinearLayoutCompat subscribeLayout;

  /**
   * Typed as ProgressBar; the generic result of findChildViewById is checked at this type on
   * assignment, so a view of another class with this id fails with ClassCastException.
   */
  @NonNull
  public final ProgressBar subscribeLoading;

  @NonNull
  public final TextView subscribeText;

  @NonNull
  public final TextView tvPayMeetingIcon;

  /**
   * Private and called only from bind, which passes each argument after checking it is non-null.
   * Parameter order matches field order, so adding a view means changing both this list and the
   * call in bind.
   */
  private MeetingInfoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AvatarBorderView attendeeAvatar1, @NonNull AvatarBorderView attendeeAvatar2,
      @NonNull AvatarBorderView attendeeAvatar3, @NonNull AvatarBorderView attendeeAvatar4,
      @NonNull AvatarBorderView attendeeAvatar5, @NonNull AvatarBorderView attendeeAvatar6,
      @NonNull LinearLayoutCompat attendeeLayout, @NonNull ImageView copyIcon,
      @NonNull View dividerLine, @NonNull AvatarBorderView hostAvatar,
      @NonNull ConstraintLayout hostLayout, @NonNull LinearLayoutCompat hostNameAndAvatarLayout,
      @NonNull TextView joinMember, @NonNull TextView meetingAttendeeLabel,
      @NonNull TextView meetingBeginTime, @NonNull TextView meetingCode,
      @NonNull TextView meetingHost, @NonNull TextView meetingHostLabel,
      @NonNull TextView meetingLabel, @NonNull TextView meetingLabel2,
      @NonNull ConstraintLayout meetingLayout, @NonNull TextView meetingOwner,
      @NonNull TextView meetingOwnerLabel, @NonNull TextView meetingTitle,
      @NonNull ConstraintLayout meetingTitleLayout, @NonNull TextView meetingTypeFlag,
      @NonNull AvatarBorderView ownerAvatar, @NonNull LinearLayoutCompat ownerLayout,
      @NonNull LinearLayoutCompat subscribeLayout, @NonNull ProgressBar subscribeLoading,
      @NonNull TextView subscribeText, @NonNull TextView tvPayMeetingIcon) {
    // Each field is final and assigned once here, so a binding refers to the same view objects for
    // its whole life.
    this.rootLayout = rootLayout;
    this.attendeeAvatar1 = attendeeAvatar1;
    this.attendeeAvatar2 = attendeeAvatar2;
    this.attendeeAvatar3 = attendeeAvatar3;
    this.attendeeAvatar4 = attendeeAvatar4;
    this.attendeeAvatar5 = attendeeAvatar5;
    this.attendeeAvatar6 = attendeeAvatar6;
    this.attendeeLayout = attendeeLayout;
    this.copyIcon = copyIcon;
    this.dividerLine = dividerLine;
    this.hostAvatar = hostAvatar;
    this.hostLayout = hostLayout;
    this.hostNameAndAvatarLayout = hostNameAndAvatarLayout;
    this.joinMember = joinMember;
    this.meetingAttendeeLabel = meetingAttendeeLabel;
    this.meetingBeginTime = meetingBeginTime;
    this.meetingCode = meetingCode;
    this.meetingHost = meetingHost;
    this.meetingHostLabel = meetingHostLabel;
    this.meetingLabel = meetingLabel;
    this.meetingLabel2 = meetingLabel2;
    this.meetingLayout = meetingLayout;
    this.meetingOwner = meetingOwner;
    this.meetingOwnerLabel = meetingOwnerLabel;
    this.meetingTitle = meetingTitle;
    this.meetingTitleLayout = meetingTitleLayout;
    this.meetingTypeFlag = meetingTypeFlag;
    this.ownerAvatar = ownerAvatar;
    this.ownerLayout = ownerLayout;
    this.subscribeLayout = subscribeLayout;
    this.subscribeLoading = subscribeLoading;
    this.subscribeText = subscribeText;
    this.tvPayMeetingIcon = tvPayMeetingIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Lets callers use ConstraintLayout methods on the root without casting getRoot themselves.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Each call repeats all 32 searches under rootView and returns a new binding; nothing is cached
   * between calls.
   */
  @NonNull
  public static MeetingInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being searched; breaking out of the labeled block leaves it pointing at the
    // failed lookup.
    int id;
    missingId: {
      // This order decides which id is reported when several are missing: with attendeeAvatar3 and
      // meetingCode both absent, the message names attendeeAvatar3 because its check comes first.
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

      // The container and the avatars are each looked up under rootView, so bind's success does
      // not depend on the avatars sitting inside attendeeLayout.
      id = R.id.attendeeLayout;
      LinearLayoutCompat attendeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendeeLayout == null) {
        break missingId;
      }

      id = R.id.copyIcon;
      ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.hostAvatar;
      AvatarBorderView hostAvatar = ViewBindings.findChildViewById(rootView, id);
      if (hostAvatar == null) {
        break missingId;
      }

      id = R.id.hostLayout;
      ConstraintLayout hostLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostLayout == null) {
        break missingId;
      }

      id = R.id.hostNameAndAvatarLayout;
      LinearLayoutCompat hostNameAndAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (hostNameAndAvatarLayout == null) {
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

      id = R.id.meetingBeginTime;
      TextView meetingBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (meetingBeginTime == null) {
        break missingId;
      }

      // Worked failure: if meetingCode is missing, id becomes R.id.meetingCode here, the null
      // check breaks, and the message ends in id/meetingCode after the fifteen earlier lookups
      // have succeeded.
      id = R.id.meetingCode;
      TextView meetingCode = ViewBindings.findChildViewById(rootView, id);
      if (meetingCode == null) {
        break missingId;
      }

      id = R.id.meetingHost;
      TextView meetingHost = ViewBindings.findChildViewById(rootView, id);
      if (meetingHost == null) {
        break missingId;
      }

      id = R.id.meetingHostLabel;
      TextView meetingHostLabel = ViewBindings.findChildViewById(rootView, id);
      if (meetingHostLabel == null) {
        break missingId;
      }

      id = R.id.meetingLabel;
      TextView meetingLabel = ViewBindings.findChildViewById(rootView, id);
      if (meetingLabel == null) {
        break missingId;
      }

      id = R.id.meetingLabel2;
      TextView meetingLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (meetingLabel2 == null) {
        break missingId;
      }

      id = R.id.meetingLayout;
      ConstraintLayout meetingLayout = ViewBindings.findChildViewById(rootView, id);
      if (meetingLayout == null) {
        break missingId;
      }

      id = R.id.meetingOwner;
      TextView meetingOwner = ViewBindings.findChildViewById(rootView, id);
      if (meetingOwner == null) {
        break missingId;
      }

      id = R.id.meetingOwnerLabel;
      TextView meetingOwnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (meetingOwnerLabel == null) {
        break missingId;
      }

      id = R.id.meetingTitle;
      TextView meetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (meetingTitle == null) {
        break missingId;
      }

      id = R.id.meetingTitleLayout;
      ConstraintLayout meetingTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (meetingTitleLayout == null) {
        break missingId;
      }

      id = R.id.meetingTypeFlag;
      TextView meetingTypeFlag = ViewBindings.findChildViewById(rootView, id);
      if (meetingTypeFlag == null) {
        break missingId;
      }

      id = R.id.ownerAvatar;
      AvatarBorderView ownerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ownerAvatar == null) {
        break missingId;
      }

      id = R.id.ownerLayout;
      LinearLayoutCompat ownerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownerLayout == null) {
        break missingId;
      }

      id = R.id.subscribeLayout;
      LinearLayoutCompat subscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLayout == null) {
        break missingId;
      }

      id = R.id.subscribeLoading;
      ProgressBar subscribeLoading = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLoading == null) {
        break missingId;
      }

      // The subscribe views and tvPayMeetingIcon are checked last, so a layout lacking them fails
      // only after every earlier view was found.
      id = R.id.subscribeText;
      TextView subscribeText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeText == null) {
        break missingId;
      }

      id = R.id.tvPayMeetingIcon;
      TextView tvPayMeetingIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMeetingIcon == null) {
        break missingId;
      }

      // Reached only after all 32 checks pass; the cast of rootView throws ClassCastException if
      // the root is not a ConstraintLayout, even though every child was found.
      return new MeetingInfoBinding((ConstraintLayout) rootView, attendeeAvatar1, attendeeAvatar2,
          attendeeAvatar3, attendeeAvatar4, attendeeAvatar5, attendeeAvatar6, attendeeLayout,
          copyIcon, dividerLine, hostAvatar, hostLayout, hostNameAndAvatarLayout, joinMember,
          meetingAttendeeLabel, meetingBeginTime, meetingCode, meetingHost, meetingHostLabel,
          meetingLabel, meetingLabel2, meetingLayout, meetingOwner, meetingOwnerLabel, meetingTitle,
          meetingTitleLayout, meetingTypeFlag, ownerAvatar, ownerLayout, subscribeLayout,
          subscribeLoading, subscribeText, tvPayMeetingIcon);
    }
    // getResourceName gives the package:type/entry form of id and throws
    // Resources.NotFoundException if id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
