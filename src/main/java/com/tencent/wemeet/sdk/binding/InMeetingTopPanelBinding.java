/*
 * Holds typed references to eighteen views found under one root, so calling code can use them
 * without its own lookups. inflate attaches the layout's views into a caller-supplied parent and
 * passes that parent to bind. bind looks up every id in a fixed order and hands the results to the
 * private constructor. A binding exists only when all eighteen lookups succeed; otherwise bind
 * throws a NullPointerException naming the first missing id.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.InMeetingPipIconView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.MeetingInfoShortcutView;

import java.util.Objects;

public final class InMeetingTopPanelBinding implements ViewBinding {
  /**
   * This is whatever bind received. After inflate it is the caller's parent, which may also
   * contain views that are not from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton btnInMeetingCameraSwitch;

  @NonNull
  public final TextView btnInMeetingExit;

  @NonNull
  public final ImageButton btnInMeetingHandFree;

  @NonNull
  public final ImageView btnInMeetingProtect;

  @NonNull
  public final InMeetingPipIconView btnPIP;

  @NonNull
  public final LinearLayout inMeetingTitleBottom;

  @NonNull
  public final ImageView ivMeetingInfo;

  @NonNull
  public final MeetingInfoShortcutView meetingInfoShortcut;

  @NonNull
  public final ConstraintLayout inMeetingTitleTop;

  @NonNull
  public final LinearLayout layoutLeftButtons;

  @NonNull
  public final ConstraintLayout meetingCodeBlock;

  @NonNull
  public final ConstraintLayout meetingInfoPanel;

  @NonNull
  public final TextView tvAttendeeCount;

  @NonNull
  public final TextView tvElapsedTime;

  /**
   * Declared as AppCompatTextView, so the view with this id must be that class or a subclass. A
   * plain TextView there makes bind throw ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final AppCompatTextView tvInMeetingMeetingCode;

  @NonNull
  public final AppCompatTextView tvInMeetingMeetingHideContent;

  @NonNull
  public final TextView tvParticipantsCount;

  @NonNull
  public final TextView tvPassword;

  /**
   * Parameter order differs from field declaration order: ivMeetingInfo and meetingInfoShortcut
   * come after tvPassword here. Neighbouring parameters often share a type, so a swapped argument
   * in the call from bind still compiles and silently binds the wrong view.
   */
  private InMeetingTopPanelBinding(@NonNull View rootView,
      @NonNull ImageButton btnInMeetingCameraSwitch, @NonNull TextView btnInMeetingExit,
      @NonNull ImageButton btnInMeetingHandFree, @NonNull ImageView btnInMeetingProtect,
      @NonNull InMeetingPipIconView btnPIP, @NonNull LinearLayout inMeetingTitleBottom,
      @NonNull ConstraintLayout inMeetingTitleTop, @NonNull LinearLayout layoutLeftButtons,
      @NonNull ConstraintLayout meetingCodeBlock, @NonNull ConstraintLayout meetingInfoPanel,
      @NonNull TextView tvAttendeeCount, @NonNull TextView tvElapsedTime,
      @NonNull AppCompatTextView tvInMeetingMeetingCode,
      @NonNull AppCompatTextView tvInMeetingMeetingHideContent, @NonNull TextView tvPassword,
      @NonNull ImageView ivMeetingInfo, @NonNull MeetingInfoShortcutView meetingInfoShortcut,
      @NonNull TextView tvParticipantsCount) {
    this.rootView = rootView;
    this.btnInMeetingCameraSwitch = btnInMeetingCameraSwitch;
    this.btnInMeetingExit = btnInMeetingExit;
    this.btnInMeetingHandFree = btnInMeetingHandFree;
    this.btnInMeetingProtect = btnInMeetingProtect;
    this.btnPIP = btnPIP;
    this.inMeetingTitleBottom = inMeetingTitleBottom;
    this.inMeetingTitleTop = inMeetingTitleTop;
    this.layoutLeftButtons = layoutLeftButtons;
    this.meetingCodeBlock = meetingCodeBlock;
    this.meetingInfoPanel = meetingInfoPanel;
    this.tvAttendeeCount = tvAttendeeCount;
    this.tvElapsedTime = tvElapsedTime;
    this.tvInMeetingMeetingCode = tvInMeetingMeetingCode;
    this.tvInMeetingMeetingHideContent = tvInMeetingMeetingHideContent;
    this.tvPassword = tvPassword;
    this.ivMeetingInfo = ivMeetingInfo;
    this.meetingInfoShortcut = meetingInfoShortcut;
    this.tvParticipantsCount = tvParticipantsCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Two-argument inflate with a non-null root attaches the new views to parent. bind then searches
   * parent's children in order, so if an earlier child of parent already uses one of these ids,
   * that child would be bound instead of the new view.
   */
  @NonNull
  public static InMeetingTopPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a message naming it. Without this check, inflate would return
    // views attached to nothing and bind would fail later on a null root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.wm_panel_inmeeting_top, parent);
    return bind(parent);
  }

  /**
   * Stops at the first id it cannot find, so only that one is reported even if several are
   * missing. A root that is not a ViewGroup has no children to search and fails on the first
   * lookup.
   */
  @NonNull
  public static InMeetingTopPanelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found; the
    // code after the block relies on that.
    missingId: {
      id = R.id.btnInMeetingCameraSwitch;
      ImageButton btnInMeetingCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnInMeetingCameraSwitch == null) {
        break missingId;
      }

      id = R.id.btnInMeetingExit;
      TextView btnInMeetingExit = ViewBindings.findChildViewById(rootView, id);
      if (btnInMeetingExit == null) {
        break missingId;
      }

      id = R.id.btnInMeetingHandFree;
      ImageButton btnInMeetingHandFree = ViewBindings.findChildViewById(rootView, id);
      if (btnInMeetingHandFree == null) {
        break missingId;
      }

      id = R.id.btnInMeetingProtect;
      ImageView btnInMeetingProtect = ViewBindings.findChildViewById(rootView, id);
      if (btnInMeetingProtect == null) {
        break missingId;
      }

      id = R.id.btnPIP;
      InMeetingPipIconView btnPIP = ViewBindings.findChildViewById(rootView, id);
      if (btnPIP == null) {
        break missingId;
      }

      id = R.id.inMeetingTitleBottom;
      LinearLayout inMeetingTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (inMeetingTitleBottom == null) {
        break missingId;
      }

      id = R.id.inMeetingTitleTop;
      ConstraintLayout inMeetingTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (inMeetingTitleTop == null) {
        break missingId;
      }

      id = R.id.layoutLeftButtons;
      LinearLayout layoutLeftButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftButtons == null) {
        break missingId;
      }

      id = R.id.meetingCodeBlock;
      ConstraintLayout meetingCodeBlock = ViewBindings.findChildViewById(rootView, id);
      if (meetingCodeBlock == null) {
        break missingId;
      }

      id = R.id.meetingInfoPanel;
      ConstraintLayout meetingInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (meetingInfoPanel == null) {
        break missingId;
      }

      id = R.id.tvAttendeeCount;
      TextView tvAttendeeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendeeCount == null) {
        break missingId;
      }

      // Example: if tvElapsedTime is absent but the eleven views checked before it exist, the
      // break here leaves id equal to the tvElapsedTime id. The message then ends in a name of the
      // form package:id/tvElapsedTime.
      id = R.id.tvElapsedTime;
      TextView tvElapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvElapsedTime == null) {
        break missingId;
      }

      id = R.id.tvInMeetingMeetingCode;
      AppCompatTextView tvInMeetingMeetingCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInMeetingMeetingCode == null) {
        break missingId;
      }

      id = R.id.tvInMeetingMeetingHideContent;
      AppCompatTextView tvInMeetingMeetingHideContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInMeetingMeetingHideContent == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.ivMeetingInfo;
      ImageView ivMeetingInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivMeetingInfo == null) {
        break missingId;
      }

      id = R.id.meetingInfoShortcut;
      MeetingInfoShortcutView meetingInfoShortcut = ViewBindings.findChildViewById(rootView, id);
      if (meetingInfoShortcut == null) {
        break missingId;
      }

      id = R.id.tvParticipantsCount;
      TextView tvParticipantsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantsCount == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups returned non-null. Arguments follow the
      // constructor's parameter order, not the field order.
      return new InMeetingTopPanelBinding(rootView, btnInMeetingCameraSwitch, btnInMeetingExit,
          btnInMeetingHandFree, btnInMeetingProtect, btnPIP, inMeetingTitleBottom, inMeetingTitleTop,
          layoutLeftButtons, meetingCodeBlock, meetingInfoPanel, tvAttendeeCount, tvElapsedTime,
          tvInMeetingMeetingCode, tvInMeetingMeetingHideContent, tvPassword, ivMeetingInfo,
          meetingInfoShortcut, tvParticipantsCount);
    }
    // getResourceName maps the int id to its package:type/entry name so the message is readable.
    // This line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
