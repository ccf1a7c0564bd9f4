/*
 * Binds the twenty-nine child views of layout wm_after_meeting_summary_view to typed final fields,
 * so callers reach them without their own ID lookups. inflate attaches the layout into a
 * caller-supplied parent and then hands that parent to bind, so the parent itself becomes the
 * binding's root. bind resolves every required ID in a fixed order and builds the binding only
 * when all of them are present. Otherwise it throws a NullPointerException naming the first ID it
 * could not find. Once built, the fields never change, and the binding holds no other state.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.view.TopBubbleView;

import java.util.Objects;

public final class AfterMeetingSummaryBinding implements ViewBinding {
  /**
   * The view given to bind, returned unchanged by getRoot; after inflate this is the caller's
   * parent, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Bound from R.id.basic_info; several fields below carry names that differ from their IDs, so
   * search the layout by ID, not by field name.
   */
  @NonNull
  public final CardView basicInfo;

  /**
   * Bound from R.id.btnBackHome.
   */
  @NonNull
  public final Button backHomeButton;

  /**
   * Bound from R.id.btnRebookMeeting.
   */
  @NonNull
  public final Button rebookButton;

  @NonNull
  public final HeaderView header;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivTips;

  /**
   * This field and lineVer66 are bound from R.id.line_ver_33 and R.id.line_ver_66; the digits are
   * only part of the IDs and no value of theirs is used here.
   */
  @NonNull
  public final Guideline lineVer33;

  @NonNull
  public final Guideline lineVer66;

  /**
   * Bound from R.id.llNoVideo.
   */
  @NonNull
  public final LinearLayout noVideoLayout;

  @NonNull
  public final TextView meetingCode;

  @NonNull
  public final TextView meetingCreator;

  @NonNull
  public final TextView meetingStatus;

  @NonNull
  public final TextView meetingTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvListVideo;

  @NonNull
  public final TopBubbleView summaryTip;

  @NonNull
  public final ConstraintLayout svContent;

  @NonNull
  public final TextView tvBeginTimeTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDurationTimeTitle;

  @NonNull
  public final TextView tvExportMemberList;

  @NonNull
  public final TextView tvMeetingNumberOfPeople;

  @NonNull
  public final TextView tvMeetingTime;

  @NonNull
  public final TextView tvMemberCountTitle;

  @NonNull
  public final TextView tvPlaceholderDescription;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so the lookup for R.id.vBtn succeeds whatever view class the layout
   * declares under that ID.
   */
  @NonNull
  public final View vBtn;

  @NonNull
  public final CardView videoListPlaceholder;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a view; no
   * field of a constructed binding is therefore null.
   */
  private AfterMeetingSummaryBinding(@NonNull View rootView, @NonNull CardView basicInfo,
      @NonNull Button backHomeButton, @NonNull Button rebookButton, @NonNull HeaderView header,
      @NonNull ImageView ivBackground, @NonNull ImageView ivTips, @NonNull Guideline lineVer33,
      @NonNull Guideline lineVer66, @NonNull LinearLayout noVideoLayout,
      @NonNull TextView meetingCode, @NonNull TextView meetingCreator,
      @NonNull TextView meetingStatus, @NonNull TextView meetingTitle,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvListVideo,
      @NonNull TopBubbleView summaryTip, @NonNull ConstraintLayout svContent,
      @NonNull TextView tvBeginTimeTitle, @NonNull TextView tvDesc,
      @NonNull TextView tvDurationTimeTitle, @NonNull TextView tvExportMemberList,
      @NonNull TextView tvMeetingNumberOfPeople, @NonNull TextView tvMeetingTime,
      @NonNull TextView tvMemberCountTitle, @NonNull TextView tvPlaceholderDescription,
      @NonNull TextView tvStartTime, @NonNull TextView tvTitle, @NonNull View vBtn,
      @NonNull CardView videoListPlaceholder) {
    this.rootView = rootView;
    this.basicInfo = basicInfo;
    this.backHomeButton = backHomeButton;
    this.rebookButton = rebookButton;
    this.header = header;
    this.ivBackground = ivBackground;
    this.ivTips = ivTips;
    this.lineVer33 = lineVer33;
    this.lineVer66 = lineVer66;
    this.noVideoLayout = noVideoLayout;
    this.meetingCode = meetingCode;
    this.meetingCreator = meetingCreator;
    this.meetingStatus = meetingStatus;
    this.meetingTitle = meetingTitle;
    this.nestedScrollView = nestedScrollView;
    this.rvListVideo = rvListVideo;
    this.summaryTip = summaryTip;
    this.svContent = svContent;
    this.tvBeginTimeTitle = tvBeginTimeTitle;
    this.tvDesc = tvDesc;
    this.tvDurationTimeTitle = tvDurationTimeTitle;
    this.tvExportMemberList = tvExportMemberList;
    this.tvMeetingNumberOfPeople = tvMeetingNumberOfPeople;
    this.tvMeetingTime = tvMeetingTime;
    this.tvMemberCountTitle = tvMemberCountTitle;
    this.tvPlaceholderDescription = tvPlaceholderDescription;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.vBtn = vBtn;
    this.videoListPlaceholder = videoListPlaceholder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is checked before anything else, so a null parent fails with the message "parent"
   * and nothing is inflated. The two-argument inflate attaches the new views to parent, and bind
   * then searches the whole of parent, not just the views added here. Views with the same IDs
   * already inside parent can therefore be matched as well.
   */
  @NonNull
  public static AfterMeetingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_after_meeting_summary_view, parent);
    return bind(parent);
  }

  /**
   * Each lookup first stores its ID in id and breaks out of the labelled block when the result is
   * null, so after the block id names the view that was missing. Lookups stop at the first gap, so
   * only one missing ID is reported even when several are absent. findChildViewById only looks
   * below rootView. If rootView is not a ViewGroup, the first lookup already fails and the error
   * names basic_info.
   */
  @NonNull
  public static AfterMeetingSummaryBinding bind(@NonNull View rootView) {
    // Shared by all lookups; the last assignment before a break decides which name the error
    // carries.
    int id;
    missingId: {
      id = R.id.basic_info;
      CardView basicInfo = ViewBindings.findChildViewById(rootView, id);
      if (basicInfo == null) {
        break missingId;
      }

      id = R.id.btnBackHome;
      Button backHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (backHomeButton == null) {
        break missingId;
      }

      id = R.id.btnRebookMeeting;
      Button rebookButton = ViewBindings.findChildViewById(rootView, id);
      if (rebookButton == null) {
        break missingId;
      }

      id = R.id.header;
      HeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivTips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.line_ver_33;
      Guideline lineVer33 = ViewBindings.findChildViewById(rootView, id);
      if (lineVer33 == null) {
        break missingId;
      }

      id = R.id.line_ver_66;
      Guideline lineVer66 = ViewBindings.findChildViewById(rootView, id);
      if (lineVer66 == null) {
        break missingId;
      }

      id = R.id.llNoVideo;
      LinearLayout noVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (noVideoLayout == null) {
        break missingId;
      }

      id = R.id.meetingCode;
      TextView meetingCode = ViewBindings.findChildViewById(rootView, id);
      if (meetingCode == null) {
        break missingId;
      }

      id = R.id.meetingCreator;
      TextView meetingCreator = ViewBindings.findChildViewById(rootView, id);
      if (meetingCreator == null) {
        break missingId;
      }

      id = R.id.meetingStatus;
      TextView meetingStatus = ViewBindings.findChildViewById(rootView, id);
      if (meetingStatus == null) {
        break missingId;
      }

      id = R.id.meetingTitle;
      TextView meetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (meetingTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvListVideo;
      RecyclerView rvListVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvListVideo == null) {
        break missingId;
      }

      id = R.id.summaryTip;
      TopBubbleView summaryTip = ViewBindings.findChildViewById(rootView, id);
      if (summaryTip == null) {
        break missingId;
      }

      id = R.id.svContent;
      ConstraintLayout svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvBeginTimeTitle;
      TextView tvBeginTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDurationTimeTitle;
      TextView tvDurationTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvExportMemberList;
      TextView tvExportMemberList = ViewBindings.findChildViewById(rootView, id);
      if (tvExportMemberList == null) {
        break missingId;
      }

      id = R.id.tvMeetingNumberOfPeople;
      TextView tvMeetingNumberOfPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingNumberOfPeople == null) {
        break missingId;
      }

      id = R.id.tvMeetingTime;
      TextView tvMeetingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingTime == null) {
        break missingId;
      }

      id = R.id.tvMemberCountTitle;
      TextView tvMemberCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCountTitle == null) {
        break missingId;
      }

      id = R.id.tvPlaceholderDescription;
      TextView tvPlaceholderDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderDescription == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBtn;
      View vBtn = ViewBindings.findChildViewById(rootView, id);
      if (vBtn == null) {
        break missingId;
      }

      id = R.id.videoListPlaceholder;
      CardView videoListPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (videoListPlaceholder == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. Arguments must stay in constructor order:
      // many of them share the TextView type, so a swap would still compile but bind the wrong
      // views.
      return new AfterMeetingSummaryBinding(rootView, basicInfo, backHomeButton, rebookButton,
          header, ivBackground, ivTips, lineVer33, lineVer66, noVideoLayout, meetingCode,
          meetingCreator, meetingStatus, meetingTitle, nestedScrollView, rvListVideo, summaryTip,
          svContent, tvBeginTimeTitle, tvDesc, tvDurationTimeTitle, tvExportMemberList,
          tvMeetingNumberOfPeople, tvMeetingTime, tvMemberCountTitle, tvPlaceholderDescription,
          tvStartTime, tvTitle, vBtn, videoListPlaceholder);
    }
    // getResourceName returns the full package:type/entry form. For example, if tvDesc is the
    // first view missing, the message ends in ":id/tvDesc". The String shares its name with the
    // block label, which Java allows because labels and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
