/*
 * Binds a section made of location and password rows, a group of views whose ids begin with pstn,
 * a WMTableItem row and eight LayoutTemplateStub placeholders, all exposed as public fields. There
 * is no inflate: bind takes a root that already contains every child. It looks up twenty-seven ids
 * in a fixed order, then either builds the binding or throws a NullPointerException naming the
 * first missing id. The root is stored uncast, so any View type is accepted.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.schedulemeeting.R;
import com.tencent.wemeet.module.schedulemeeting.view.PstnRecyclerView;
import com.tencent.wemeet.sdk.appcommon.modularization.LayoutTemplateStub;
import com.tencent.wemeet.uikit.widget.table.WMTableItem;

public final class MiddleLayoutBinding implements ViewBinding {
  @NonNull
  private final View root;

  /**
   * clLocation and llLocationContent share the type LinearLayoutCompat but are found under
   * separate ids.
   */
  @NonNull
  public final LinearLayoutCompat clLocation;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final ConstraintLayout clPstn;

  @NonNull
  public final LinearLayout clPstnContent;

  @NonNull
  public final ConstraintLayout clPstnPassword;

  /**
   * bind only finds the stub views. Nothing in this class fills or expands any of the eight stubs.
   */
  @NonNull
  public final LayoutTemplateStub enrollCountStub;

  @NonNull
  public final LayoutTemplateStub internalInviteStub;

  @NonNull
  public final LayoutTemplateStub liveStub;

  @NonNull
  public final LinearLayoutCompat llLocationContent;

  @NonNull
  public final LinearLayout llMeetingRoom;

  @NonNull
  public final LayoutTemplateStub meetingRoomStub;

  @NonNull
  public final LayoutTemplateStub payOrderInfoStub;

  @NonNull
  public final TextView pstnMeetingMemberId;

  /**
   * A module-specific view type. The assignment from the generic lookup casts to it, so a view of
   * another type under this id fails with ClassCastException.
   */
  @NonNull
  public final PstnRecyclerView pstnPhoneNumbers;

  @NonNull
  public final ImageButton pstnShowAll;

  @NonNull
  public final LayoutTemplateStub stubHostKey;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationPromp;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPasswordPromp;

  @NonNull
  public final TextView tvPstnNotAllowCall;

  @NonNull
  public final TextView tvPstnPassword;

  @NonNull
  public final TextView tvPstnPasswordPromp;

  @NonNull
  public final TextView tvPstnPhoneNumberPromp;

  @NonNull
  public final LayoutTemplateStub webinarSettingStub;

  @NonNull
  public final LayoutTemplateStub weworkInviteStub;

  /**
   * The last id checked, so a missing wmMemberLimit is reported only after all twenty-six other
   * lookups have succeeded.
   */
  @NonNull
  public final WMTableItem wmMemberLimit;

  /**
   * Private and called only from bind, so every instance has passed all twenty-seven lookups and
   * holds no null field.
   */
  private MiddleLayoutBinding(@NonNull View root, @NonNull LinearLayoutCompat clLocation,
      @NonNull ConstraintLayout clPassword, @NonNull ConstraintLayout clPstn,
      @NonNull LinearLayout clPstnContent, @NonNull ConstraintLayout clPstnPassword,
      @NonNull LayoutTemplateStub enrollCountStub,
      @NonNull LayoutTemplateStub internalInviteStub, @NonNull LayoutTemplateStub liveStub,
      @NonNull LinearLayoutCompat llLocationContent, @NonNull LinearLayout llMeetingRoom,
      @NonNull LayoutTemplateStub meetingRoomStub, @NonNull LayoutTemplateStub payOrderInfoStub,
      @NonNull TextView pstnMeetingMemberId, @NonNull PstnRecyclerView pstnPhoneNumbers,
      @NonNull ImageButton pstnShowAll, @NonNull LayoutTemplateStub stubHostKey,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationPromp, @NonNull TextView tvPassword,
      @NonNull TextView tvPasswordPromp, @NonNull TextView tvPstnNotAllowCall,
      @NonNull TextView tvPstnPassword, @NonNull TextView tvPstnPasswordPromp,
      @NonNull TextView tvPstnPhoneNumberPromp, @NonNull LayoutTemplateStub webinarSettingStub,
      @NonNull LayoutTemplateStub weworkInviteStub, @NonNull WMTableItem wmMemberLimit) {
    this.root = root;
    this.clLocation = clLocation;
    this.clPassword = clPassword;
    this.clPstn = clPstn;
    this.clPstnContent = clPstnContent;
    this.clPstnPassword = clPstnPassword;
    this.enrollCountStub = enrollCountStub;
    this.internalInviteStub = internalInviteStub;
    this.liveStub = liveStub;
    this.llLocationContent = llLocationContent;
    this.llMeetingRoom = llMeetingRoom;
    this.meetingRoomStub = meetingRoomStub;
    this.payOrderInfoStub = payOrderInfoStub;
    this.pstnMeetingMemberId = pstnMeetingMemberId;
    this.pstnPhoneNumbers = pstnPhoneNumbers;
    this.pstnShowAll = pstnShowAll;
    this.stubHostKey = stubHostKey;
    this.tvLocation = tvLocation;
    this.tvLocationPromp = tvLocationPromp;
    this.tvPassword = tvPassword;
    this.tvPasswordPromp = tvPasswordPromp;
    this.tvPstnNotAllowCall = tvPstnNotAllowCall;
    this.tvPstnPassword = tvPstnPassword;
    this.tvPstnPasswordPromp = tvPstnPasswordPromp;
    this.tvPstnPhoneNumberPromp = tvPstnPhoneNumberPromp;
    this.webinarSettingStub = webinarSettingStub;
    this.weworkInviteStub = weworkInviteStub;
    this.wmMemberLimit = wmMemberLimit;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns exactly the view passed to bind.
    return root;
  }

  @NonNull
  public static MiddleLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still set.
    int id;
    // Only the first missing id is reported. If tvPassword and wmMemberLimit are both absent,
    // eighteen lookups succeed and the message names tvPassword.
    missingId: {
      id = R.id.clLocation;
      // findChildViewById searches below rootView, not rootView itself. A root that is not a
      // ViewGroup finds nothing and fails on clLocation.
      LinearLayoutCompat clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.clPassword;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.clPstn;
      ConstraintLayout clPstn = ViewBindings.findChildViewById(rootView, id);
      if (clPstn == null) {
        break missingId;
      }

      id = R.id.clPstnContent;
      LinearLayout clPstnContent = ViewBindings.findChildViewById(rootView, id);
      if (clPstnContent == null) {
        break missingId;
      }

      id = R.id.clPstnPassword;
      ConstraintLayout clPstnPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPstnPassword == null) {
        break missingId;
      }

      id = R.id.enrollCountStub;
      LayoutTemplateStub enrollCountStub = ViewBindings.findChildViewById(rootView, id);
      if (enrollCountStub == null) {
        break missingId;
      }

      id = R.id.internalInviteStub;
      LayoutTemplateStub internalInviteStub = ViewBindings.findChildViewById(rootView, id);
      if (internalInviteStub == null) {
        break missingId;
      }

      id = R.id.liveStub;
      LayoutTemplateStub liveStub = ViewBindings.findChildViewById(rootView, id);
      if (liveStub == null) {
        break missingId;
      }

      id = R.id.llLocationContent;
      LinearLayoutCompat llLocationContent = ViewBindings.findChildViewById(rootView, id);
      if (llLocationContent == null) {
        break missingId;
      }

      id = R.id.llMeetingRoom;
      LinearLayout llMeetingRoom = ViewBindings.findChildViewById(rootView, id);
      if (llMeetingRoom == null) {
        break missingId;
      }

      id = R.id.meetingRoomStub;
      LayoutTemplateStub meetingRoomStub = ViewBindings.findChildViewById(rootView, id);
      if (meetingRoomStub == null) {
        break missingId;
      }

      id = R.id.payOrderInfoStub;
      LayoutTemplateStub payOrderInfoStub = ViewBindings.findChildViewById(rootView, id);
      if (payOrderInfoStub == null) {
        break missingId;
      }

      id = R.id.pstnMeetingMemberId;
      TextView pstnMeetingMemberId = ViewBindings.findChildViewById(rootView, id);
      if (pstnMeetingMemberId == null) {
        break missingId;
      }

      id = R.id.pstnPhoneNumbers;
      PstnRecyclerView pstnPhoneNumbers = ViewBindings.findChildViewById(rootView, id);
      if (pstnPhoneNumbers == null) {
        break missingId;
      }

      id = R.id.pstnShowAll;
      ImageButton pstnShowAll = ViewBindings.findChildViewById(rootView, id);
      if (pstnShowAll == null) {
        break missingId;
      }

      id = R.id.stubHostKey;
      LayoutTemplateStub stubHostKey = ViewBindings.findChildViewById(rootView, id);
      if (stubHostKey == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationPromp;
      TextView tvLocationPromp = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationPromp == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvPasswordPromp;
      TextView tvPasswordPromp = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordPromp == null) {
        break missingId;
      }

      id = R.id.tvPstnNotAllowCall;
      TextView tvPstnNotAllowCall = ViewBindings.findChildViewById(rootView, id);
      if (tvPstnNotAllowCall == null) {
        break missingId;
      }

      id = R.id.tvPstnPassword;
      TextView tvPstnPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPstnPassword == null) {
        break missingId;
      }

      id = R.id.tvPstnPasswordPromp;
      TextView tvPstnPasswordPromp = ViewBindings.findChildViewById(rootView, id);
      if (tvPstnPasswordPromp == null) {
        break missingId;
      }

      id = R.id.tvPstnPhoneNumberPromp;
      TextView tvPstnPhoneNumberPromp = ViewBindings.findChildViewById(rootView, id);
      if (tvPstnPhoneNumberPromp == null) {
        break missingId;
      }

      id = R.id.webinarSettingStub;
      LayoutTemplateStub webinarSettingStub = ViewBindings.findChildViewById(rootView, id);
      if (webinarSettingStub == null) {
        break missingId;
      }

      id = R.id.weworkInviteStub;
      LayoutTemplateStub weworkInviteStub = ViewBindings.findChildViewById(rootView, id);
      if (weworkInviteStub == null) {
        break missingId;
      }

      id = R.id.wmMemberLimit;
      WMTableItem wmMemberLimit = ViewBindings.findChildViewById(rootView, id);
      if (wmMemberLimit == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Nine of them are TextView and
      // eight are LayoutTemplateStub, so swapping two of the same type compiles but binds the
      // wrong views.
      return new MiddleLayoutBinding(rootView, clLocation, clPassword, clPstn, clPstnContent,
          clPstnPassword, enrollCountStub, internalInviteStub, liveStub, llLocationContent, llMeetingRoom,
          meetingRoomStub, payOrderInfoStub, pstnMeetingMemberId, pstnPhoneNumbers, pstnShowAll,
          stubHostKey, tvLocation, tvLocationPromp, tvPassword, tvPasswordPromp, tvPstnNotAllowCall,
          tvPstnPassword, tvPstnPasswordPromp, tvPstnPhoneNumberPromp, webinarSettingStub,
          weworkInviteStub, wmMemberLimit);
    }
    // id holds the lookup that failed, and getResourceName turns it into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
