/*
 * Gives typed access to the 21 views of the quick-meeting settings layout: a CommonProgressButton,
 * three CheckBoxes, four ConstraintLayouts, a HeaderView, two ImageViews, a
 * JoinMeetingAiSettingsView, a RelativeLayout and eight TextViews. inflate attaches the layout to
 * a caller's parent and binds that parent, so the binding's root is the parent rather than a view
 * from the layout. bind looks up the IDs in alphabetical order and builds the object only after
 * every lookup returns a view; the first miss ends the search and is thrown as a
 * NullPointerException naming the ID. Unlike the proxy bindings, the root is kept as a plain View,
 * so no root cast can fail.
 */
package com.tencent.wemeet.module.quickmeeting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.quickmeeting.R;
import com.tencent.wemeet.sdk.account.view.CommonProgressButton;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.wemeet.sdk.meeting.premeeting.join.view.JoinMeetingAiSettingsView;

import java.util.Objects;

public final class QuickMeetingSettingViewBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or the view passed to bind, kept as View whatever its
   * actual class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CommonProgressButton btnQuickMeetingJoin;

  @NonNull
  public final CheckBox cbQuickInternalMeeting;

  @NonNull
  public final CheckBox cbQuickMeetingOpenVideo;

  @NonNull
  public final CheckBox cbQuickMeetingUseMyPersonalCode;

  @NonNull
  public final ConstraintLayout clActivityQuickMeetingSettingInternalMeeting;

  @NonNull
  public final ConstraintLayout clActivityQuickMeetingSettingOpenVideo;

  @NonNull
  public final ConstraintLayout clQuickPersonalMeetingInfo;

  @NonNull
  public final ConstraintLayout clUseMyPersonalCode;

  @NonNull
  public final HeaderView hvActivityQuickMeetingSetting;

  @NonNull
  public final ImageView ivPersonalMeetingCodeTips;

  @NonNull
  public final ImageView ivQuickMeetingInfoIcon;

  /**
   * This is the same view class used by the join-meeting package, bound here as one field; its
   * inner views are not exposed by this binding.
   */
  @NonNull
  public final JoinMeetingAiSettingsView quickMeetingAiSetting;

  @NonNull
  public final RelativeLayout rvQuickMeetingCopyCode;

  @NonNull
  public final TextView tvPersonalMeetingId;

  @NonNull
  public final TextView tvQuickMeetingInternalMeeting;

  @NonNull
  public final TextView tvQuickMeetingInternalMeetingTips;

  @NonNull
  public final TextView tvQuickMeetingOpenVideo;

  @NonNull
  public final TextView tvQuickMeetingPMISetting;

  @NonNull
  public final TextView tvQuickMeetingPersonalMeetingCode;

  @NonNull
  public final TextView tvQuickMeetingPwd;

  @NonNull
  public final TextView tvQuickMeetingUseMyPersonalCode;

  /**
   * The constructor is private and called only by bind with all 21 views non-null. Because every
   * field is final, the bound views cannot be swapped after construction.
   */
  private QuickMeetingSettingViewBinding(@NonNull View rootView,
      @NonNull CommonProgressButton btnQuickMeetingJoin, @NonNull CheckBox cbQuickInternalMeeting,
      @NonNull CheckBox cbQuickMeetingOpenVideo,
      @NonNull CheckBox cbQuickMeetingUseMyPersonalCode,
      @NonNull ConstraintLayout clActivityQuickMeetingSettingInternalMeeting,
      @NonNull ConstraintLayout clActivityQuickMeetingSettingOpenVideo,
      @NonNull ConstraintLayout clQuickPersonalMeetingInfo,
      @NonNull ConstraintLayout clUseMyPersonalCode, @NonNull HeaderView hvActivityQuickMeetingSetting,
      @NonNull ImageView ivPersonalMeetingCodeTips, @NonNull ImageView ivQuickMeetingInfoIcon,
      @NonNull JoinMeetingAiSettingsView quickMeetingAiSetting,
      @NonNull RelativeLayout rvQuickMeetingCopyCode, @NonNull TextView tvPersonalMeetingId,
      @NonNull TextView tvQuickMeetingInternalMeeting,
      @NonNull TextView tvQuickMeetingInternalMeetingTips,
      @NonNull TextView tvQuickMeetingOpenVideo, @NonNull TextView tvQuickMeetingPMISetting,
      @NonNull TextView tvQuickMeetingPersonalMeetingCode, @NonNull TextView tvQuickMeetingPwd,
      @NonNull TextView tvQuickMeetingUseMyPersonalCode) {
    this.rootView = rootView;
    this.btnQuickMeetingJoin = btnQuickMeetingJoin;
    this.cbQuickInternalMeeting = cbQuickInternalMeeting;
    this.cbQuickMeetingOpenVideo = cbQuickMeetingOpenVideo;
    this.cbQuickMeetingUseMyPersonalCode = cbQuickMeetingUseMyPersonalCode;
    this.clActivityQuickMeetingSettingInternalMeeting = clActivityQuickMeetingSettingInternalMeeting;
    this.clActivityQuickMeetingSettingOpenVideo = clActivityQuickMeetingSettingOpenVideo;
    this.clQuickPersonalMeetingInfo = clQuickPersonalMeetingInfo;
    this.clUseMyPersonalCode = clUseMyPersonalCode;
    this.hvActivityQuickMeetingSetting = hvActivityQuickMeetingSetting;
    this.ivPersonalMeetingCodeTips = ivPersonalMeetingCodeTips;
    this.ivQuickMeetingInfoIcon = ivQuickMeetingInfoIcon;
    this.quickMeetingAiSetting = quickMeetingAiSetting;
    this.rvQuickMeetingCopyCode = rvQuickMeetingCopyCode;
    this.tvPersonalMeetingId = tvPersonalMeetingId;
    this.tvQuickMeetingInternalMeeting = tvQuickMeetingInternalMeeting;
    this.tvQuickMeetingInternalMeetingTips = tvQuickMeetingInternalMeetingTips;
    this.tvQuickMeetingOpenVideo = tvQuickMeetingOpenVideo;
    this.tvQuickMeetingPMISetting = tvQuickMeetingPMISetting;
    this.tvQuickMeetingPersonalMeetingCode = tvQuickMeetingPersonalMeetingCode;
    this.tvQuickMeetingPwd = tvQuickMeetingPwd;
    this.tvQuickMeetingUseMyPersonalCode = tvQuickMeetingUseMyPersonalCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickMeetingSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation takes place.
    Objects.requireNonNull(parent, "parent");
    // Attaching to parent means inflate's return value is not needed; bind then searches parent
    // for the 21 IDs, so parent must not already lack them after inflation.
    inflater.inflate(R.layout.wm_quick_meeting_setting_view, parent);
    return QuickMeetingSettingViewBinding.bind(parent);
  }

  @NonNull
  public static QuickMeetingSettingViewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block so the error can name its ID.
    int id;
    // The 21 lookups below run in alphabetical order of the ID names, which decides which ID is
    // reported when several are absent.
    missingId: {
      id = R.id.btnQuickMeetingJoin;
      // The generic lookup is cast to the declared type on assignment, so a view of another class
      // at this ID throws ClassCastException here instead of the missing-view error.
      CommonProgressButton btnQuickMeetingJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickMeetingJoin == null) {
        break missingId;
      }

      id = R.id.cbQuickInternalMeeting;
      CheckBox cbQuickInternalMeeting = ViewBindings.findChildViewById(rootView, id);
      if (cbQuickInternalMeeting == null) {
        break missingId;
      }

      id = R.id.cbQuickMeetingOpenVideo;
      CheckBox cbQuickMeetingOpenVideo = ViewBindings.findChildViewById(rootView, id);
      if (cbQuickMeetingOpenVideo == null) {
        break missingId;
      }

      id = R.id.cbQuickMeetingUseMyPersonalCode;
      CheckBox cbQuickMeetingUseMyPersonalCode = ViewBindings.findChildViewById(rootView, id);
      if (cbQuickMeetingUseMyPersonalCode == null) {
        break missingId;
      }

      id = R.id.clActivityQuickMeetingSettingInternalMeeting;
      // The four ConstraintLayouts are checked one after another; if
      // clActivityQuickMeetingSettingInternalMeeting and clUseMyPersonalCode are both missing,
      // only the first is reported.
      ConstraintLayout clActivityQuickMeetingSettingInternalMeeting = ViewBindings.findChildViewById(rootView, id);
      if (clActivityQuickMeetingSettingInternalMeeting == null) {
        break missingId;
      }

      id = R.id.clActivityQuickMeetingSettingOpenVideo;
      ConstraintLayout clActivityQuickMeetingSettingOpenVideo = ViewBindings.findChildViewById(rootView, id);
      if (clActivityQuickMeetingSettingOpenVideo == null) {
        break missingId;
      }

      id = R.id.clQuickPersonalMeetingInfo;
      ConstraintLayout clQuickPersonalMeetingInfo = ViewBindings.findChildViewById(rootView, id);
      if (clQuickPersonalMeetingInfo == null) {
        break missingId;
      }

      id = R.id.clUseMyPersonalCode;
      ConstraintLayout clUseMyPersonalCode = ViewBindings.findChildViewById(rootView, id);
      if (clUseMyPersonalCode == null) {
        break missingId;
      }

      id = R.id.hvActivityQuickMeetingSetting;
      HeaderView hvActivityQuickMeetingSetting = ViewBindings.findChildViewById(rootView, id);
      if (hvActivityQuickMeetingSetting == null) {
        break missingId;
      }

      id = R.id.ivPersonalMeetingCodeTips;
      ImageView ivPersonalMeetingCodeTips = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalMeetingCodeTips == null) {
        break missingId;
      }

      id = R.id.ivQuickMeetingInfoIcon;
      ImageView ivQuickMeetingInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickMeetingInfoIcon == null) {
        break missingId;
      }

      id = R.id.quickMeetingAiSetting;
      // This lookup is required like all the others, so a layout variant without this view fails
      // to bind entirely rather than leaving the field null.
      JoinMeetingAiSettingsView quickMeetingAiSetting = ViewBindings.findChildViewById(rootView, id);
      if (quickMeetingAiSetting == null) {
        break missingId;
      }

      id = R.id.rvQuickMeetingCopyCode;
      RelativeLayout rvQuickMeetingCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickMeetingCopyCode == null) {
        break missingId;
      }

      id = R.id.tvPersonalMeetingId;
      TextView tvPersonalMeetingId = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalMeetingId == null) {
        break missingId;
      }

      id = R.id.tvQuickMeetingInternalMeeting;
      TextView tvQuickMeetingInternalMeeting = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickMeetingInternalMeeting == null) {
        break missingId;
      }

      id = R.id.tvQuickMeetingInternalMeetingTips;
      TextView tvQuickMeetingInternalMeetingTips = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickMeetingInternalMeetingTips == null) {
        break missingId;
      }

      id = R.id.tvQuickMeetingOpenVideo;
      TextView tvQuickMeetingOpenVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickMeetingOpenVideo == null) {
        break missingId;
      }

      // The order follows character codes: uppercase M sorts before lowercase e, so
      // tvQuickMeetingPMISetting is checked before tvQuickMeetingPersonalMeetingCode and is the
      // one reported if both are missing.
      id = R.id.tvQuickMeetingPMISetting;
      TextView tvQuickMeetingPMISetting = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickMeetingPMISetting == null) {
        break missingId;
      }

      id = R.id.tvQuickMeetingPersonalMeetingCode;
      TextView tvQuickMeetingPersonalMeetingCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickMeetingPersonalMeetingCode == null) {
        break missingId;
      }

      id = R.id.tvQuickMeetingPwd;
      TextView tvQuickMeetingPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickMeetingPwd == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all 21 IDs resolved to views of the
      // expected types.
      id = R.id.tvQuickMeetingUseMyPersonalCode;
      TextView tvQuickMeetingUseMyPersonalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickMeetingUseMyPersonalCode == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several share a type (eight
      // TextViews, four ConstraintLayouts), so a swap would still compile and bind the wrong view
      // to a field.
      return new QuickMeetingSettingViewBinding(rootView, btnQuickMeetingJoin,
          cbQuickInternalMeeting, cbQuickMeetingOpenVideo, cbQuickMeetingUseMyPersonalCode,
          clActivityQuickMeetingSettingInternalMeeting, clActivityQuickMeetingSettingOpenVideo,
          clQuickPersonalMeetingInfo, clUseMyPersonalCode, hvActivityQuickMeetingSetting,
          ivPersonalMeetingCodeTips, ivQuickMeetingInfoIcon, quickMeetingAiSetting,
          rvQuickMeetingCopyCode, tvPersonalMeetingId, tvQuickMeetingInternalMeeting,
          tvQuickMeetingInternalMeetingTips, tvQuickMeetingOpenVideo, tvQuickMeetingPMISetting,
          tvQuickMeetingPersonalMeetingCode, tvQuickMeetingPwd, tvQuickMeetingUseMyPersonalCode);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/tvQuickMeetingPwd" when that text view is the first
    // absent one.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
