/*
 * Binds the views of a layout whose root is a ScheduleRefactorView to typed final fields, so
 * callers can reach each child without repeated lookups. The static bind method looks up every
 * required child by resource ID under the given root, in a fixed order, and stops at the first one
 * that is absent. Only when every lookup succeeds does it build the binding through the private
 * constructor. A failed lookup becomes a NullPointerException naming the resource of the missing
 * ID. The root is cast to ScheduleRefactorView and kept twice: as the value getRoot returns and as
 * the public scheduleRefactorView field.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.schedulemeeting.R;
import com.tencent.wemeet.module.schedulemeeting.view.ScheduleRefactorView;
import com.tencent.wemeet.module.schedulemeeting.view.ScheduleStepsView;
import com.tencent.wemeet.sdk.appcommon.modularization.LayoutTemplateStub;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.view.SimultaneousDetailView;
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.view.TopBubbleView;
import com.tencent.wemeet.uikit.widget.button.WMAreaButton;
import com.tencent.wemeet.uikit.widget.message.WMMessageEx;
import com.tencent.wemeet.uikit.widget.table.WMSettingItem;
import com.tencent.wemeet.uikit.widget.table.WMTableItem;

/**
 * Holds references only: it neither inflates nor detaches views, and every field is final, so the
 * same view objects stay bound for the binding's whole life even if the hierarchy changes later.
 */
public final class ScheduleRefactorViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public scheduleRefactorView field, since
   * bind passes one rootView into both constructor slots.
   */
  @NonNull
  private final ScheduleRefactorView rootView;

  @NonNull
  public final TopBubbleView bubbleTip;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final WMSettingItem clCalendar;

  @NonNull
  public final WMTableItem clCardList;

  @NonNull
  public final WMTableItem clEndRepeatSetting;

  /**
   * Typed as LayoutTemplateStub like the stub fields below, so any cast or API call on it must
   * follow that class rather than the settings item classes nearby.
   */
  @NonNull
  public final LayoutTemplateStub clHostKey;

  @NonNull
  public final WMSettingItem clInternalMeetingContainer;

  @NonNull
  public final WMTableItem clLabelMuteOnJoin;

  @NonNull
  public final WMSettingItem clLiveSwitch;

  @NonNull
  public final ConstraintLayout clLiveTitle;

  @NonNull
  public final WMSettingItem clLoginUsersOnly;

  @NonNull
  public final WMTableItem clMeetingType;

  @NonNull
  public final WMTableItem clMemberLimit;

  @NonNull
  public final WMTableItem clMembershipType;

  @NonNull
  public final WMSettingItem clPasswordContainer;

  @NonNull
  public final ConstraintLayout clPasswordEtLayout;

  @NonNull
  public final WMMessageEx clPayPlanTips;

  @NonNull
  public final WMTableItem clRepeatFrequencySetting;

  @NonNull
  public final WMTableItem clZoneTime;

  @NonNull
  public final EditText etSchedulePassword;

  @NonNull
  public final EditText etScheduleSubject;

  @NonNull
  public final ImageButton ibClearMeetingPassword;

  @NonNull
  public final ImageButton ibClearMeetingTheme;

  /**
   * Typed as plain View, so any view class placed at this ID passes the lookup without a class
   * mismatch.
   */
  @NonNull
  public final View middleGroupSpace;

  @NonNull
  public final HeaderView scheduleActivityWeMeetHeaderView;

  @NonNull
  public final LinearLayout scheduleContainer;

  @NonNull
  public final LinearLayoutCompat scheduleMoreContainer;

  @NonNull
  public final ScheduleStepsView scheduleStepsView;

  @NonNull
  public final SimultaneousDetailView simultaneousMembers;

  @NonNull
  public final LayoutTemplateStub stubAnonymousMeeting;

  @NonNull
  public final LayoutTemplateStub stubAppBox;

  @NonNull
  public final LayoutTemplateStub stubAutoRecord;

  @NonNull
  public final LayoutTemplateStub stubCloudRecord;

  @NonNull
  public final LayoutTemplateStub stubDoc;

  @NonNull
  public final LayoutTemplateStub stubInviteInternal;

  /**
   * A ViewStub: once inflated, Android removes the stub from its parent, so this field keeps
   * pointing at the detached stub and not at the inflated layout.
   */
  @NonNull
  public final ViewStub stubInviteInternalMembers;

  @NonNull
  public final LayoutTemplateStub stubInviteWework;

  /**
   * Same as stubInviteInternalMembers: after inflation this reference no longer sits in the
   * hierarchy, so the inflated content must be reached through the inflate result or its own ID.
   */
  @NonNull
  public final ViewStub stubInviteWeworkMembers;

  @NonNull
  public final LayoutTemplateStub stubMeetingSetting;

  @NonNull
  public final LayoutTemplateStub stubQuestionnaire;

  @NonNull
  public final LayoutTemplateStub stubScheduleMeetingRoom;

  @NonNull
  public final LayoutTemplateStub stubVirtualBg;

  @NonNull
  public final LayoutTemplateStub stubVote;

  @NonNull
  public final LayoutTemplateStub stubWaitingRoom;

  @NonNull
  public final LayoutTemplateStub stubWaterMark;

  /**
   * Children inside the scroll view are still bound directly, because the lookup searches whole
   * subtrees and not only direct children of the root.
   */
  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvHeaderPeriodTime;

  @NonNull
  public final TextView tvHeaderPeriodType;

  @NonNull
  public final TextView tvLabelLive;

  @NonNull
  public final WMMessageEx tvLargeRoomAbilityTip;

  @NonNull
  public final WMMessageEx tvPeriodSubTips;

  @NonNull
  public final TextView tvScheduleSubject;

  /**
   * The same object as rootView, exposed publicly with its concrete type so callers need no cast.
   */
  @NonNull
  public final ScheduleRefactorView scheduleRefactorView;

  @NonNull
  public final WMAreaButton wmAbMore;

  @NonNull
  public final WMMessageEx wmLabelInternalMeetingTips;

  @NonNull
  public final WMTableItem wmMeetingBeginTime;

  @NonNull
  public final WMTableItem wmMeetingDuration;

  @NonNull
  public final WMMessageEx wmMsgRepeatFrequencyTips;

  /**
   * Private, so instances come only from bind, which has already checked every argument is
   * non-null. Many parameters share a type (sixteen are LayoutTemplateStub), so swapping two
   * arguments here or in the call from bind still compiles and binds the wrong views to fields
   * silently.
   */
  private ScheduleRefactorViewBinding(@NonNull ScheduleRefactorView rootView,
      @NonNull TopBubbleView bubbleTip, @NonNull Button buttonNext,
      @NonNull WMSettingItem clCalendar, @NonNull WMTableItem clCardList,
      @NonNull WMTableItem clEndRepeatSetting, @NonNull LayoutTemplateStub clHostKey,
      @NonNull WMSettingItem clInternalMeetingContainer, @NonNull WMTableItem clLabelMuteOnJoin,
      @NonNull WMSettingItem clLiveSwitch, @NonNull ConstraintLayout clLiveTitle,
      @NonNull WMSettingItem clLoginUsersOnly, @NonNull WMTableItem clMeetingType,
      @NonNull WMTableItem clMemberLimit, @NonNull WMTableItem clMembershipType,
      @NonNull WMSettingItem clPasswordContainer, @NonNull ConstraintLayout clPasswordEtLayout,
      @NonNull WMMessageEx clPayPlanTips, @NonNull WMTableItem clRepeatFrequencySetting,
      @NonNull WMTableItem clZoneTime, @NonNull EditText etSchedulePassword,
      @NonNull EditText etScheduleSubject, @NonNull ImageButton ibClearMeetingPassword,
      @NonNull ImageButton ibClearMeetingTheme, @NonNull View middleGroupSpace,
      @NonNull HeaderView scheduleActivityWeMeetHeaderView, @NonNull LinearLayout scheduleContainer,
      @NonNull LinearLayoutCompat scheduleMoreContainer, @NonNull ScheduleStepsView scheduleStepsView,
      @NonNull SimultaneousDetailView simultaneousMembers,
      @NonNull LayoutTemplateStub stubAnonymousMeeting, @NonNull LayoutTemplateStub stubAppBox,
      @NonNull LayoutTemplateStub stubAutoRecord, @NonNull LayoutTemplateStub stubCloudRecord,
      @NonNull LayoutTemplateStub stubDoc, @NonNull LayoutTemplateStub stubInviteInternal,
      @NonNull ViewStub stubInviteInternalMembers, @NonNull LayoutTemplateStub stubInviteWework,
      @NonNull ViewStub stubInviteWeworkMembers, @NonNull LayoutTemplateStub stubMeetingSetting,
      @NonNull LayoutTemplateStub stubQuestionnaire,
      @NonNull LayoutTemplateStub stubScheduleMeetingRoom, @NonNull LayoutTemplateStub stubVirtualBg,
      @NonNull LayoutTemplateStub stubVote, @NonNull LayoutTemplateStub stubWaitingRoom,
      @NonNull LayoutTemplateStub stubWaterMark, @NonNull ScrollView svContent,
      @NonNull TextView tvHeaderPeriodTime, @NonNull TextView tvHeaderPeriodType,
      @NonNull TextView tvLabelLive, @NonNull WMMessageEx tvLargeRoomAbilityTip,
      @NonNull WMMessageEx tvPeriodSubTips, @NonNull TextView tvScheduleSubject,
      @NonNull ScheduleRefactorView scheduleRefactorView, @NonNull WMAreaButton wmAbMore,
      @NonNull WMMessageEx wmLabelInternalMeetingTips, @NonNull WMTableItem wmMeetingBeginTime,
      @NonNull WMTableItem wmMeetingDuration, @NonNull WMMessageEx wmMsgRepeatFrequencyTips) {
    // Plain one-to-one stores in parameter order; no argument is checked or copied here, since
    // bind does all validation before calling.
    this.rootView = rootView;
    this.bubbleTip = bubbleTip;
    this.buttonNext = buttonNext;
    this.clCalendar = clCalendar;
    this.clCardList = clCardList;
    this.clEndRepeatSetting = clEndRepeatSetting;
    this.clHostKey = clHostKey;
    this.clInternalMeetingContainer = clInternalMeetingContainer;
    this.clLabelMuteOnJoin = clLabelMuteOnJoin;
    this.clLiveSwitch = clLiveSwitch;
    this.clLiveTitle = clLiveTitle;
    this.clLoginUsersOnly = clLoginUsersOnly;
    this.clMeetingType = clMeetingType;
    this.clMemberLimit = clMemberLimit;
    this.clMembershipType = clMembershipType;
    this.clPasswordContainer = clPasswordContainer;
    this.clPasswordEtLayout = clPasswordEtLayout;
    this.clPayPlanTips = clPayPlanTips;
    this.clRepeatFrequencySetting = clRepeatFrequencySetting;
    this.clZoneTime = clZoneTime;
    this.etSchedulePassword = etSchedulePassword;
    this.etScheduleSubject = etScheduleSubject;
    this.ibClearMeetingPassword = ibClearMeetingPassword;
    this.ibClearMeetingTheme = ibClearMeetingTheme;
    this.middleGroupSpace = middleGroupSpace;
    this.scheduleActivityWeMeetHeaderView = scheduleActivityWeMeetHeaderView;
    this.scheduleContainer = scheduleContainer;
    this.scheduleMoreContainer = scheduleMoreContainer;
    this.scheduleStepsView = scheduleStepsView;
    this.simultaneousMembers = simultaneousMembers;
    this.stubAnonymousMeeting = stubAnonymousMeeting;
    this.stubAppBox = stubAppBox;
    this.stubAutoRecord = stubAutoRecord;
    this.stubCloudRecord = stubCloudRecord;
    this.stubDoc = stubDoc;
    this.stubInviteInternal = stubInviteInternal;
    this.stubInviteInternalMembers = stubInviteInternalMembers;
    this.stubInviteWework = stubInviteWework;
    this.stubInviteWeworkMembers = stubInviteWeworkMembers;
    this.stubMeetingSetting = stubMeetingSetting;
    this.stubQuestionnaire = stubQuestionnaire;
    this.stubScheduleMeetingRoom = stubScheduleMeetingRoom;
    this.stubVirtualBg = stubVirtualBg;
    this.stubVote = stubVote;
    this.stubWaitingRoom = stubWaitingRoom;
    this.stubWaterMark = stubWaterMark;
    this.svContent = svContent;
    this.tvHeaderPeriodTime = tvHeaderPeriodTime;
    this.tvHeaderPeriodType = tvHeaderPeriodType;
    this.tvLabelLive = tvLabelLive;
    this.tvLargeRoomAbilityTip = tvLargeRoomAbilityTip;
    this.tvPeriodSubTips = tvPeriodSubTips;
    this.tvScheduleSubject = tvScheduleSubject;
    // Stored alongside rootView; both hold the one root passed by bind.
    this.scheduleRefactorView = scheduleRefactorView;
    this.wmAbMore = wmAbMore;
    this.wmLabelInternalMeetingTips = wmLabelInternalMeetingTips;
    this.wmMeetingBeginTime = wmMeetingBeginTime;
    this.wmMeetingDuration = wmMeetingDuration;
    this.wmMsgRepeatFrequencyTips = wmMsgRepeatFrequencyTips;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to ScheduleRefactorView, which a
   * covariant override allows, so callers get the typed root directly.
   */
  @Override
  @NonNull
  public ScheduleRefactorView getRoot() {
    // Returns the stored root without a lookup; it cannot be null because bind only constructs
    // after a successful cast.
    return rootView;
  }

  /**
   * Precondition: rootView must already be the inflated root of the matching layout; bind only
   * finds views and never inflates. Calling it on an unrelated view fails on the first absent ID
   * with a NullPointerException, or with a ClassCastException if an ID exists with another view
   * class.
   */
  @NonNull
  public static ScheduleRefactorViewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found. For example, if bubbleTip is found but buttonNext is not, id equals
    // R.id.buttonNext when control reaches the error message.
    int id;
    // A labeled block used as a forward jump: each failed check breaks out to the error path after
    // the block, while full success returns from inside it, so the code after the block runs only
    // on a missing view.
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and their subtrees rather than
      // the root itself, which is why the root is obtained by a cast further down and not by a
      // lookup.
      id = R.id.bubbleTip;
      // The lookup is generic, so the type check happens at this assignment: a view of another
      // class under this ID throws ClassCastException here instead of reaching the null check.
      TopBubbleView bubbleTip = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTip == null) {
        break missingId;
      }

      // Lookups run in field order, and the first missing ID decides the error; a later missing
      // view is only reported once the earlier ones exist.
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.clCalendar;
      WMSettingItem clCalendar = ViewBindings.findChildViewById(rootView, id);
      if (clCalendar == null) {
        break missingId;
      }

      id = R.id.clCardList;
      WMTableItem clCardList = ViewBindings.findChildViewById(rootView, id);
      if (clCardList == null) {
        break missingId;
      }

      id = R.id.clEndRepeatSetting;
      WMTableItem clEndRepeatSetting = ViewBindings.findChildViewById(rootView, id);
      if (clEndRepeatSetting == null) {
        break missingId;
      }

      // Looked up like any other required view: a null result aborts the whole bind, so there is
      // no partial binding with some fields left empty.
      id = R.id.clHostKey;
      LayoutTemplateStub clHostKey = ViewBindings.findChildViewById(rootView, id);
      if (clHostKey == null) {
        break missingId;
      }

      id = R.id.clInternalMeetingContainer;
      WMSettingItem clInternalMeetingContainer = ViewBindings.findChildViewById(rootView, id);
      if (clInternalMeetingContainer == null) {
        break missingId;
      }

      id = R.id.clLabelMuteOnJoin;
      WMTableItem clLabelMuteOnJoin = ViewBindings.findChildViewById(rootView, id);
      if (clLabelMuteOnJoin == null) {
        break missingId;
      }

      id = R.id.clLiveSwitch;
      WMSettingItem clLiveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clLiveSwitch == null) {
        break missingId;
      }

      id = R.id.clLiveTitle;
      ConstraintLayout clLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (clLiveTitle == null) {
        break missingId;
      }

      id = R.id.clLoginUsersOnly;
      WMSettingItem clLoginUsersOnly = ViewBindings.findChildViewById(rootView, id);
      if (clLoginUsersOnly == null) {
        break missingId;
      }

      id = R.id.clMeetingType;
      WMTableItem clMeetingType = ViewBindings.findChildViewById(rootView, id);
      if (clMeetingType == null) {
        break missingId;
      }

      id = R.id.clMemberLimit;
      WMTableItem clMemberLimit = ViewBindings.findChildViewById(rootView, id);
      if (clMemberLimit == null) {
        break missingId;
      }

      id = R.id.clMembershipType;
      WMTableItem clMembershipType = ViewBindings.findChildViewById(rootView, id);
      if (clMembershipType == null) {
        break missingId;
      }

      id = R.id.clPasswordContainer;
      WMSettingItem clPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (clPasswordContainer == null) {
        break missingId;
      }

      // The password edit layout and its edit text are looked up separately by their own IDs; each
      // is required on its own, whatever their nesting.
      id = R.id.clPasswordEtLayout;
      ConstraintLayout clPasswordEtLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPasswordEtLayout == null) {
        break missingId;
      }

      id = R.id.clPayPlanTips;
      WMMessageEx clPayPlanTips = ViewBindings.findChildViewById(rootView, id);
      if (clPayPlanTips == null) {
        break missingId;
      }

      id = R.id.clRepeatFrequencySetting;
      WMTableItem clRepeatFrequencySetting = ViewBindings.findChildViewById(rootView, id);
      if (clRepeatFrequencySetting == null) {
        break missingId;
      }

      id = R.id.clZoneTime;
      WMTableItem clZoneTime = ViewBindings.findChildViewById(rootView, id);
      if (clZoneTime == null) {
        break missingId;
      }

      id = R.id.etSchedulePassword;
      EditText etSchedulePassword = ViewBindings.findChildViewById(rootView, id);
      if (etSchedulePassword == null) {
        break missingId;
      }

      id = R.id.etScheduleSubject;
      EditText etScheduleSubject = ViewBindings.findChildViewById(rootView, id);
      if (etScheduleSubject == null) {
        break missingId;
      }

      id = R.id.ibClearMeetingPassword;
      ImageButton ibClearMeetingPassword = ViewBindings.findChildViewById(rootView, id);
      if (ibClearMeetingPassword == null) {
        break missingId;
      }

      id = R.id.ibClearMeetingTheme;
      ImageButton ibClearMeetingTheme = ViewBindings.findChildViewById(rootView, id);
      if (ibClearMeetingTheme == null) {
        break missingId;
      }

      // The lookup accepts any view here because the declared type is the base View class.
      id = R.id.middleGroupSpace;
      View middleGroupSpace = ViewBindings.findChildViewById(rootView, id);
      if (middleGroupSpace == null) {
        break missingId;
      }

      id = R.id.scheduleActivityWeMeetHeaderView;
      HeaderView scheduleActivityWeMeetHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleActivityWeMeetHeaderView == null) {
        break missingId;
      }

      id = R.id.scheduleContainer;
      LinearLayout scheduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleContainer == null) {
        break missingId;
      }

      id = R.id.scheduleMoreContainer;
      LinearLayoutCompat scheduleMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleMoreContainer == null) {
        break missingId;
      }

      id = R.id.scheduleStepsView;
      ScheduleStepsView scheduleStepsView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleStepsView == null) {
        break missingId;
      }

      id = R.id.simultaneousMembers;
      SimultaneousDetailView simultaneousMembers = ViewBindings.findChildViewById(rootView, id);
      if (simultaneousMembers == null) {
        break missingId;
      }

      // LayoutTemplateStub placeholders are required the same way as ordinary views; a null result
      // aborts the bind.
      id = R.id.stubAnonymousMeeting;
      LayoutTemplateStub stubAnonymousMeeting = ViewBindings.findChildViewById(rootView, id);
      if (stubAnonymousMeeting == null) {
        break missingId;
      }

      id = R.id.stubAppBox;
      LayoutTemplateStub stubAppBox = ViewBindings.findChildViewById(rootView, id);
      if (stubAppBox == null) {
        break missingId;
      }

      id = R.id.stubAutoRecord;
      LayoutTemplateStub stubAutoRecord = ViewBindings.findChildViewById(rootView, id);
      if (stubAutoRecord == null) {
        break missingId;
      }

      id = R.id.stubCloudRecord;
      LayoutTemplateStub stubCloudRecord = ViewBindings.findChildViewById(rootView, id);
      if (stubCloudRecord == null) {
        break missingId;
      }

      id = R.id.stubDoc;
      LayoutTemplateStub stubDoc = ViewBindings.findChildViewById(rootView, id);
      if (stubDoc == null) {
        break missingId;
      }

      id = R.id.stubInviteInternal;
      LayoutTemplateStub stubInviteInternal = ViewBindings.findChildViewById(rootView, id);
      if (stubInviteInternal == null) {
        break missingId;
      }

      // A ViewStub that was already inflated is gone from the hierarchy, so calling bind after
      // inflating it makes this lookup return null and the bind fail with the missing-ID error.
      id = R.id.stubInviteInternalMembers;
      ViewStub stubInviteInternalMembers = ViewBindings.findChildViewById(rootView, id);
      if (stubInviteInternalMembers == null) {
        break missingId;
      }

      id = R.id.stubInviteWework;
      LayoutTemplateStub stubInviteWework = ViewBindings.findChildViewById(rootView, id);
      if (stubInviteWework == null) {
        break missingId;
      }

      // Same rule as stubInviteInternalMembers: bind must run before this stub is inflated, or
      // this lookup fails.
      id = R.id.stubInviteWeworkMembers;
      ViewStub stubInviteWeworkMembers = ViewBindings.findChildViewById(rootView, id);
      if (stubInviteWeworkMembers == null) {
        break missingId;
      }

      id = R.id.stubMeetingSetting;
      LayoutTemplateStub stubMeetingSetting = ViewBindings.findChildViewById(rootView, id);
      if (stubMeetingSetting == null) {
        break missingId;
      }

      id = R.id.stubQuestionnaire;
      LayoutTemplateStub stubQuestionnaire = ViewBindings.findChildViewById(rootView, id);
      if (stubQuestionnaire == null) {
        break missingId;
      }

      id = R.id.stubScheduleMeetingRoom;
      LayoutTemplateStub stubScheduleMeetingRoom = ViewBindings.findChildViewById(rootView, id);
      if (stubScheduleMeetingRoom == null) {
        break missingId;
      }

      id = R.id.stubVirtualBg;
      LayoutTemplateStub stubVirtualBg = ViewBindings.findChildViewById(rootView, id);
      if (stubVirtualBg == null) {
        break missingId;
      }

      id = R.id.stubVote;
      LayoutTemplateStub stubVote = ViewBindings.findChildViewById(rootView, id);
      if (stubVote == null) {
        break missingId;
      }

      id = R.id.stubWaitingRoom;
      LayoutTemplateStub stubWaitingRoom = ViewBindings.findChildViewById(rootView, id);
      if (stubWaitingRoom == null) {
        break missingId;
      }

      id = R.id.stubWaterMark;
      LayoutTemplateStub stubWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (stubWaterMark == null) {
        break missingId;
      }

      // The scroll view is required even though views inside it are also looked up on their own;
      // each check only needs its ID somewhere below the root.
      id = R.id.svContent;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvHeaderPeriodTime;
      TextView tvHeaderPeriodTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPeriodTime == null) {
        break missingId;
      }

      id = R.id.tvHeaderPeriodType;
      TextView tvHeaderPeriodType = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPeriodType == null) {
        break missingId;
      }

      id = R.id.tvLabelLive;
      TextView tvLabelLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelLive == null) {
        break missingId;
      }

      id = R.id.tvLargeRoomAbilityTip;
      WMMessageEx tvLargeRoomAbilityTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLargeRoomAbilityTip == null) {
        break missingId;
      }

      id = R.id.tvPeriodSubTips;
      WMMessageEx tvPeriodSubTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodSubTips == null) {
        break missingId;
      }

      id = R.id.tvScheduleSubject;
      TextView tvScheduleSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleSubject == null) {
        break missingId;
      }

      // Unchecked downcast of the root: if rootView is some other class this throws
      // ClassCastException, and only after all the lookups above have succeeded, so a missing
      // earlier view is reported first.
      ScheduleRefactorView scheduleRefactorView = (ScheduleRefactorView) rootView;

      // Lookups continue after the cast; a root of the right class with any later ID missing still
      // ends in the missing-ID error.
      id = R.id.wmAbMore;
      WMAreaButton wmAbMore = ViewBindings.findChildViewById(rootView, id);
      if (wmAbMore == null) {
        break missingId;
      }

      id = R.id.wmLabelInternalMeetingTips;
      WMMessageEx wmLabelInternalMeetingTips = ViewBindings.findChildViewById(rootView, id);
      if (wmLabelInternalMeetingTips == null) {
        break missingId;
      }

      id = R.id.wmMeetingBeginTime;
      WMTableItem wmMeetingBeginTime = ViewBindings.findChildViewById(rootView, id);
      if (wmMeetingBeginTime == null) {
        break missingId;
      }

      id = R.id.wmMeetingDuration;
      WMTableItem wmMeetingDuration = ViewBindings.findChildViewById(rootView, id);
      if (wmMeetingDuration == null) {
        break missingId;
      }

      // The last required lookup; when it succeeds, every one of the fifty-seven child views has
      // been found and control reaches the return.
      id = R.id.wmMsgRepeatFrequencyTips;
      WMMessageEx wmMsgRepeatFrequencyTips = ViewBindings.findChildViewById(rootView, id);
      if (wmMsgRepeatFrequencyTips == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object as scheduleRefactorView, so both
      // constructor slots receive one reference.
      return new ScheduleRefactorViewBinding((ScheduleRefactorView) rootView, bubbleTip, buttonNext,
          clCalendar, clCardList, clEndRepeatSetting, clHostKey, clInternalMeetingContainer,
          clLabelMuteOnJoin, clLiveSwitch, clLiveTitle, clLoginUsersOnly, clMeetingType,
          clMemberLimit, clMembershipType, clPasswordContainer, clPasswordEtLayout, clPayPlanTips,
          clRepeatFrequencySetting, clZoneTime, etSchedulePassword, etScheduleSubject,
          ibClearMeetingPassword, ibClearMeetingTheme, middleGroupSpace,
          scheduleActivityWeMeetHeaderView, scheduleContainer, scheduleMoreContainer,
          scheduleStepsView, simultaneousMembers, stubAnonymousMeeting, stubAppBox, stubAutoRecord,
          stubCloudRecord, stubDoc, stubInviteInternal, stubInviteInternalMembers, stubInviteWework,
          stubInviteWeworkMembers, stubMeetingSetting, stubQuestionnaire, stubScheduleMeetingRoom,
          stubVirtualBg, stubVote, stubWaitingRoom, stubWaterMark, svContent, tvHeaderPeriodTime,
          tvHeaderPeriodType, tvLabelLive, tvLargeRoomAbilityTip, tvPeriodSubTips,
          tvScheduleSubject, scheduleRefactorView, wmAbMore, wmLabelInternalMeetingTips,
          wmMeetingBeginTime, wmMeetingDuration, wmMsgRepeatFrequencyTips);
    }
    // Reached only by a break, with id still set to the failed lookup; getResourceName turns it
    // into the resource's full name in the package:type/entry form, so the message shows the
    // layout name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind declares no throws clause, and callers get no
    // compile-time reminder that a layout without one of these views fails at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
