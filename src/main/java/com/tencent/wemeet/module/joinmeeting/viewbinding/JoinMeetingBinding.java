/*
 * Gives typed, non-null access to the eighteen views of the join-meeting layout. inflate adds that
 * layout to a caller's parent and hands the parent to bind, so the parent becomes the root that
 * getRoot returns. bind looks up each view by id in a fixed order under that root and builds the
 * binding only when all of them are found. The first missing id aborts the whole bind with a
 * NullPointerException that names it. All fields are final and set once by the private
 * constructor, so a binding keeps pointing at the same views for its lifetime.
 */
package com.tencent.wemeet.module.joinmeeting.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.joinmeeting.R;
import com.tencent.wemeet.sdk.account.view.CommonProgressButton;
import com.tencent.wemeet.sdk.base.widget.MeetingCodeEditText;
import com.tencent.wemeet.sdk.meeting.premeeting.join.view.JoinMeetingAiSettingsView;
import com.tencent.wemeet.sdk.meeting.premeeting.wechat.view.BindWeChatView;
import com.tencent.wemeet.sdk.uikit.headerveiw.WmWhiteHeaderView;
import com.tencent.wemeet.sdk.uikit.input.WmFormInputView;
import com.tencent.wemeet.sdk.uikit.wmswitch.WmSwitchView;

import java.util.Objects;

public final class JoinMeetingBinding implements ViewBinding {
  /**
   * The view given to bind; after inflate this is the caller's parent container, not a view taken
   * from the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BindWeChatView bindWeChatView;

  @NonNull
  public final ConstraintLayout dropDownAnchor;

  @NonNull
  public final MeetingCodeEditText etMeetingCode;

  @NonNull
  public final WmWhiteHeaderView headerView;

  @NonNull
  public final ImageButton ibClearMeetingCode;

  @NonNull
  public final ImageButton ibHistoryRecordMore;

  @NonNull
  public final JoinMeetingAiSettingsView joinMeetingAiSetting;

  @NonNull
  public final ConstraintLayout meetingBusinessCard;

  @NonNull
  public final WmSwitchView meetingCamera;

  @NonNull
  public final FrameLayout meetingCode;

  @NonNull
  public final TextView meetingCodeHint;

  @NonNull
  public final CommonProgressButton meetingJoinBtn;

  @NonNull
  public final TextView meetingJoinBusinessCardTitle;

  @NonNull
  public final TextView meetingJoinBusinessCardValue;

  @NonNull
  public final ConstraintLayout meetingJoinLL;

  @NonNull
  public final WmSwitchView meetingMic;

  @NonNull
  public final WmFormInputView meetingNameInput;

  @NonNull
  public final WmSwitchView meetingSpeaker;

  /**
   * Private, so an instance exists only after bind has found every view; arguments are stored as
   * given, without further checks.
   */
  private JoinMeetingBinding(@NonNull View rootView, @NonNull BindWeChatView bindWeChatView,
      @NonNull ConstraintLayout dropDownAnchor, @NonNull MeetingCodeEditText etMeetingCode,
      @NonNull WmWhiteHeaderView headerView, @NonNull ImageButton ibClearMeetingCode,
      @NonNull ImageButton ibHistoryRecordMore, @NonNull JoinMeetingAiSettingsView joinMeetingAiSetting,
      @NonNull ConstraintLayout meetingBusinessCard, @NonNull WmSwitchView meetingCamera,
      @NonNull FrameLayout meetingCode, @NonNull TextView meetingCodeHint,
      @NonNull CommonProgressButton meetingJoinBtn, @NonNull TextView meetingJoinBusinessCardTitle,
      @NonNull TextView meetingJoinBusinessCardValue, @NonNull ConstraintLayout meetingJoinLL,
      @NonNull WmSwitchView meetingMic, @NonNull WmFormInputView meetingNameInput,
      @NonNull WmSwitchView meetingSpeaker) {
    this.rootView = rootView;
    this.bindWeChatView = bindWeChatView;
    this.dropDownAnchor = dropDownAnchor;
    this.etMeetingCode = etMeetingCode;
    this.headerView = headerView;
    this.ibClearMeetingCode = ibClearMeetingCode;
    this.ibHistoryRecordMore = ibHistoryRecordMore;
    this.joinMeetingAiSetting = joinMeetingAiSetting;
    this.meetingBusinessCard = meetingBusinessCard;
    this.meetingCamera = meetingCamera;
    this.meetingCode = meetingCode;
    this.meetingCodeHint = meetingCodeHint;
    this.meetingJoinBtn = meetingJoinBtn;
    this.meetingJoinBusinessCardTitle = meetingJoinBusinessCardTitle;
    this.meetingJoinBusinessCardValue = meetingJoinBusinessCardValue;
    this.meetingJoinLL = meetingJoinLL;
    this.meetingMic = meetingMic;
    this.meetingNameInput = meetingNameInput;
    this.meetingSpeaker = meetingSpeaker;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns exactly what bind received, which after inflate is the parent, so callers adding
    // getRoot elsewhere would move the whole container.
    return rootView;
  }

  @NonNull
  public static JoinMeetingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is parent, before any inflation,
    // because bind needs a non-null container to search.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this two-argument inflate attaches the inflated views to parent; the
    // returned view is not kept, since bind searches from parent instead.
    inflater.inflate(R.layout.wm_join_view, parent);
    return bind(parent);
  }

  @NonNull
  public static JoinMeetingBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is set before each lookup, so after a break it
    // still names the view that was not found.
    int id;
    // Labeled block: any break skips the return and falls to the error path, so construction
    // happens only when all eighteen lookups succeeded.
    missingId: {
      // Lookups run in this fixed order; for example, if bindWeChatView is found but
      // dropDownAnchor is not, id equals R.id.dropDownAnchor at the break, the remaining sixteen
      // lookups never run, and only that id is reported.
      id = R.id.bindWeChatView;
      // The generic result is cast to the declared local type at this assignment, so a view of
      // another class under this id fails with ClassCastException rather than the missing-view
      // error.
      BindWeChatView bindWeChatView = ViewBindings.findChildViewById(rootView, id);
      if (bindWeChatView == null) {
        break missingId;
      }

      id = R.id.dropDownAnchor;
      ConstraintLayout dropDownAnchor = ViewBindings.findChildViewById(rootView, id);
      if (dropDownAnchor == null) {
        break missingId;
      }

      id = R.id.etMeetingCode;
      MeetingCodeEditText etMeetingCode = ViewBindings.findChildViewById(rootView, id);
      if (etMeetingCode == null) {
        break missingId;
      }

      id = R.id.headerView;
      WmWhiteHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.ibClearMeetingCode;
      ImageButton ibClearMeetingCode = ViewBindings.findChildViewById(rootView, id);
      if (ibClearMeetingCode == null) {
        break missingId;
      }

      id = R.id.ibHistoryRecordMore;
      ImageButton ibHistoryRecordMore = ViewBindings.findChildViewById(rootView, id);
      if (ibHistoryRecordMore == null) {
        break missingId;
      }

      id = R.id.joinMeetingAiSetting;
      JoinMeetingAiSettingsView joinMeetingAiSetting = ViewBindings.findChildViewById(rootView, id);
      if (joinMeetingAiSetting == null) {
        break missingId;
      }

      id = R.id.meetingBusinessCard;
      ConstraintLayout meetingBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (meetingBusinessCard == null) {
        break missingId;
      }

      id = R.id.meetingCamera;
      WmSwitchView meetingCamera = ViewBindings.findChildViewById(rootView, id);
      if (meetingCamera == null) {
        break missingId;
      }

      id = R.id.meetingCode;
      FrameLayout meetingCode = ViewBindings.findChildViewById(rootView, id);
      if (meetingCode == null) {
        break missingId;
      }

      id = R.id.meetingCodeHint;
      TextView meetingCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (meetingCodeHint == null) {
        break missingId;
      }

      id = R.id.meetingJoinBtn;
      CommonProgressButton meetingJoinBtn = ViewBindings.findChildViewById(rootView, id);
      if (meetingJoinBtn == null) {
        break missingId;
      }

      id = R.id.meetingJoinBusinessCardTitle;
      TextView meetingJoinBusinessCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (meetingJoinBusinessCardTitle == null) {
        break missingId;
      }

      id = R.id.meetingJoinBusinessCardValue;
      TextView meetingJoinBusinessCardValue = ViewBindings.findChildViewById(rootView, id);
      if (meetingJoinBusinessCardValue == null) {
        break missingId;
      }

      id = R.id.meetingJoinLL;
      ConstraintLayout meetingJoinLL = ViewBindings.findChildViewById(rootView, id);
      if (meetingJoinLL == null) {
        break missingId;
      }

      id = R.id.meetingMic;
      WmSwitchView meetingMic = ViewBindings.findChildViewById(rootView, id);
      if (meetingMic == null) {
        break missingId;
      }

      id = R.id.meetingNameInput;
      WmFormInputView meetingNameInput = ViewBindings.findChildViewById(rootView, id);
      if (meetingNameInput == null) {
        break missingId;
      }

      id = R.id.meetingSpeaker;
      WmSwitchView meetingSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (meetingSpeaker == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; several parameters share a
      // type (three ConstraintLayout, two ImageButton, three WmSwitchView, three TextView), so a
      // swap would still compile and silently bind the wrong view.
      return new JoinMeetingBinding(rootView, bindWeChatView, dropDownAnchor, etMeetingCode, headerView,
          ibClearMeetingCode, ibHistoryRecordMore, joinMeetingAiSetting, meetingBusinessCard, meetingCamera,
          meetingCode, meetingCodeHint, meetingJoinBtn, meetingJoinBusinessCardTitle, meetingJoinBusinessCardValue,
          meetingJoinLL, meetingMic, meetingNameInput, meetingSpeaker);
    }
    // Turns the numeric id left by the break into its full resource name for the message; the
    // local String may share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see this exception instead of ever receiving a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
