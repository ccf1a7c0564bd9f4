/*
 * Holds typed references to the thirty required views of the meeting info top section, all found
 * under one root view. bind is the only way to get an instance. It searches rootView's descendants
 * for each id in turn, in the same alphabetical order as the fields, and passes all thirty to the
 * private constructor only when every search succeeds. If any search fails, bind throws and no
 * binding is made. There is no inflate, so the caller supplies an already inflated root.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.schedulemeeting.R;
import com.tencent.wemeet.sdk.meeting.AvatarBorderView;

/**
 * Top part of the meeting info page (wm_meeting_info_top_layout, included as topLayout): title,
 * labels, period rule, times, meeting code, creator or sponsor and introduction.
 */
public final class TopLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind; the lookups search below it, so none of the thirty fields can be this
   * view itself.
   */
  @NonNull
  private final View rootView;
  /**
   * Its type comes from the meeting SDK rather than the framework, so the layout must place that
   * widget class under this id.
   */
  @NonNull
  public final AvatarBorderView avatarView;
  @NonNull
  public final ImageView copyMeetingCode;
  @NonNull
  public final LinearLayout llMeetingIntroduction;
  @NonNull
  public final LinearLayout llPeriodInfo;
  @NonNull
  public final LinearLayout meetingCodeLayout;
  /**
   * meetingLabel and meetingLabel2 are two separate TextViews with distinct ids; both are
   * required, so a layout with only one of them cannot be bound.
   */
  @NonNull
  public final TextView meetingLabel;
  @NonNull
  public final TextView meetingLabel2;
  @NonNull
  public final LinearLayout meetingTitleLayout;
  @NonNull
  public final LinearLayout ownerLayout;
  @NonNull
  public final ImageView qrCodeIcon;
  @NonNull
  public final LinearLayout sponsorLayout;
  @NonNull
  public final TextView tvCheckDetail;
  @NonNull
  public final TextView tvCreatorDesc;
  @NonNull
  public final TextView tvCreatorName;
  @NonNull
  public final TextView tvEndDate;
  @NonNull
  public final TextView tvEndTime;
  @NonNull
  public final TextView tvMeetingCode;
  @NonNull
  public final TextView tvMeetingCodeTitle;
  @NonNull
  public final TextView tvMeetingDetailMinutes;
  @NonNull
  public final TextView tvMeetingIntroduction;
  @NonNull
  public final TextView tvMeetingIntroductionTitle;
  @NonNull
  public final TextView tvMeetingState;
  @NonNull
  public final TextView tvMeetingTitle;
  @NonNull
  public final TextView tvPayMeetingIcon;
  @NonNull
  public final TextView tvPeriodRule;
  @NonNull
  public final TextView tvSponsor;
  @NonNull
  public final TextView tvSponsorTitle;
  @NonNull
  public final TextView tvStartDate;
  @NonNull
  public final TextView tvStartTime;
  @NonNull
  public final TextView tvTimezone;

  /**
   * Private, so a binding exists only after bind has found every view; parameters follow the field
   * order and are assigned as given.
   */
  private TopLayoutBinding(@NonNull View rootView,
      @NonNull AvatarBorderView avatarView,
      @NonNull ImageView copyMeetingCode,
      @NonNull LinearLayout llMeetingIntroduction,
      @NonNull LinearLayout llPeriodInfo,
      @NonNull LinearLayout meetingCodeLayout,
      @NonNull TextView meetingLabel,
      @NonNull TextView meetingLabel2,
      @NonNull LinearLayout meetingTitleLayout,
      @NonNull LinearLayout ownerLayout,
      @NonNull ImageView qrCodeIcon,
      @NonNull LinearLayout sponsorLayout,
      @NonNull TextView tvCheckDetail,
      @NonNull TextView tvCreatorDesc,
      @NonNull TextView tvCreatorName,
      @NonNull TextView tvEndDate,
      @NonNull TextView tvEndTime,
      @NonNull TextView tvMeetingCode,
      @NonNull TextView tvMeetingCodeTitle,
      @NonNull TextView tvMeetingDetailMinutes,
      @NonNull TextView tvMeetingIntroduction,
      @NonNull TextView tvMeetingIntroductionTitle,
      @NonNull TextView tvMeetingState,
      @NonNull TextView tvMeetingTitle,
      @NonNull TextView tvPayMeetingIcon,
      @NonNull TextView tvPeriodRule,
      @NonNull TextView tvSponsor,
      @NonNull TextView tvSponsorTitle,
      @NonNull TextView tvStartDate,
      @NonNull TextView tvStartTime,
      @NonNull TextView tvTimezone) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.copyMeetingCode = copyMeetingCode;
    this.llMeetingIntroduction = llMeetingIntroduction;
    this.llPeriodInfo = llPeriodInfo;
    this.meetingCodeLayout = meetingCodeLayout;
    this.meetingLabel = meetingLabel;
    this.meetingLabel2 = meetingLabel2;
    this.meetingTitleLayout = meetingTitleLayout;
    this.ownerLayout = ownerLayout;
    this.qrCodeIcon = qrCodeIcon;
    this.sponsorLayout = sponsorLayout;
    this.tvCheckDetail = tvCheckDetail;
    this.tvCreatorDesc = tvCreatorDesc;
    this.tvCreatorName = tvCreatorName;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvMeetingCode = tvMeetingCode;
    this.tvMeetingCodeTitle = tvMeetingCodeTitle;
    this.tvMeetingDetailMinutes = tvMeetingDetailMinutes;
    this.tvMeetingIntroduction = tvMeetingIntroduction;
    this.tvMeetingIntroductionTitle = tvMeetingIntroductionTitle;
    this.tvMeetingState = tvMeetingState;
    this.tvMeetingTitle = tvMeetingTitle;
    this.tvPayMeetingIcon = tvPayMeetingIcon;
    this.tvPeriodRule = tvPeriodRule;
    this.tvSponsor = tvSponsor;
    this.tvSponsorTitle = tvSponsorTitle;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvTimezone = tvTimezone;
  }

  /**
   * Returns exactly the view given to bind, so the binding can be used wherever a ViewBinding root
   * is expected.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each call repeats all thirty searches, so binding once and keeping the result avoids that
   * work. The root must be a ViewGroup: the child lookup returns null for any other view, so the
   * first search, for avatarView, would fail.
   */
  @NonNull
  public static TopLayoutBinding bind(@NonNull View rootView) {
    // id is assigned before each search and left unchanged on failure, so after a break it still
    // names the view that was not found.
    int id;
    // The labelled block turns thirty null checks into one exit: any break jumps past the return
    // to the exception below and skips the remaining lookups.
    missingId: {
      id = R.id.avatarView;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view of another class with this id throws ClassCastException here rather than returning
      // null.
      AvatarBorderView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.copyMeetingCode;
      ImageView copyMeetingCode = ViewBindings.findChildViewById(rootView, id);
      if (copyMeetingCode == null) {
        break missingId;
      }

      // If more than one descendant carries an id, the lookup takes the first match that
      // findViewById finds on the root's children, taken in child order.
      id = R.id.llMeetingIntroduction;
      LinearLayout llMeetingIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (llMeetingIntroduction == null) {
        break missingId;
      }

      id = R.id.llPeriodInfo;
      LinearLayout llPeriodInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPeriodInfo == null) {
        break missingId;
      }

      id = R.id.meetingCodeLayout;
      LinearLayout meetingCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (meetingCodeLayout == null) {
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

      id = R.id.meetingTitleLayout;
      LinearLayout meetingTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (meetingTitleLayout == null) {
        break missingId;
      }

      id = R.id.ownerLayout;
      LinearLayout ownerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownerLayout == null) {
        break missingId;
      }

      id = R.id.qrCodeIcon;
      ImageView qrCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIcon == null) {
        break missingId;
      }

      id = R.id.sponsorLayout;
      LinearLayout sponsorLayout = ViewBindings.findChildViewById(rootView, id);
      if (sponsorLayout == null) {
        break missingId;
      }

      id = R.id.tvCheckDetail;
      TextView tvCheckDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDetail == null) {
        break missingId;
      }

      id = R.id.tvCreatorDesc;
      TextView tvCreatorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorDesc == null) {
        break missingId;
      }

      id = R.id.tvCreatorName;
      TextView tvCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorName == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvMeetingCode;
      TextView tvMeetingCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingCode == null) {
        break missingId;
      }

      id = R.id.tvMeetingCodeTitle;
      TextView tvMeetingCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvMeetingDetailMinutes;
      TextView tvMeetingDetailMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingDetailMinutes == null) {
        break missingId;
      }

      id = R.id.tvMeetingIntroduction;
      TextView tvMeetingIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingIntroduction == null) {
        break missingId;
      }

      id = R.id.tvMeetingIntroductionTitle;
      TextView tvMeetingIntroductionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingIntroductionTitle == null) {
        break missingId;
      }

      id = R.id.tvMeetingState;
      TextView tvMeetingState = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingState == null) {
        break missingId;
      }

      id = R.id.tvMeetingTitle;
      TextView tvMeetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingTitle == null) {
        break missingId;
      }

      id = R.id.tvPayMeetingIcon;
      TextView tvPayMeetingIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMeetingIcon == null) {
        break missingId;
      }

      // Worked case: if the layout lacks tvPeriodRule, the first twenty-four lookups succeed, id
      // is set to R.id.tvPeriodRule, and the null check breaks. bind then throws with that id's
      // resource name without searching for the five views after it.
      id = R.id.tvPeriodRule;
      TextView tvPeriodRule = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodRule == null) {
        break missingId;
      }

      id = R.id.tvSponsor;
      TextView tvSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsor == null) {
        break missingId;
      }

      id = R.id.tvSponsorTitle;
      TextView tvSponsorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsorTitle == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // tvTimezone is the last lookup; reaching the return below means all thirty were non-null.
      id = R.id.tvTimezone;
      TextView tvTimezone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimezone == null) {
        break missingId;
      }

      // Arguments go in constructor order; since most share the TextView type, swapping two of
      // them would still compile and would silently bind the wrong views.
      return new TopLayoutBinding(rootView, avatarView, copyMeetingCode, llMeetingIntroduction,
          llPeriodInfo, meetingCodeLayout, meetingLabel, meetingLabel2, meetingTitleLayout, ownerLayout,
          qrCodeIcon, sponsorLayout, tvCheckDetail, tvCreatorDesc, tvCreatorName, tvEndDate, tvEndTime,
          tvMeetingCode, tvMeetingCodeTitle, tvMeetingDetailMinutes, tvMeetingIntroduction,
          tvMeetingIntroductionTitle, tvMeetingState, tvMeetingTitle, tvPayMeetingIcon, tvPeriodRule,
          tvSponsor, tvSponsorTitle, tvStartDate, tvStartTime, tvTimezone);
    }
    // Reached only by a break. getResourceName gives the failing id in package:type/entry form, so
    // a missing tvTimezone yields a message ending in id/tvTimezone. getResourceName itself throws
    // Resources.NotFoundException if the id has no name in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view case surfaces as a NullPointerException, so a caller that wants to handle
    // it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
