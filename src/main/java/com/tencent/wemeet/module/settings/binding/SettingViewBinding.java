/*
 * Gathers the 35 views of R.layout.wm_personal_meeting_setting_view into one object with a public
 * final field per view, so callers reach each control without their own id lookups. inflate places
 * the layout's views inside a caller-supplied parent and passes that parent to bind, which makes
 * the parent the root. bind resolves every id in alphabetical order of the names, which is the
 * same order as the fields and constructor parameters. It builds the binding once all 35 resolve
 * and throws on the first id it cannot find. All fields are final, so a binding never changes
 * after construction.
 */
package com.tencent.wemeet.module.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.settings.R;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.view.ExpandableTextContainer;
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.view.HeadIconGroupView;
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.view.ScheduleInviteOptionView;
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.view.ScheduleInviteOptionViewWeWork;
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.view.TopBubbleView;

import java.util.Objects;

public final class SettingViewBinding implements ViewBinding {
  /**
   * Kept for getRoot; bind used this same view as the search root for all 35 ids.
   */
  @NonNull
  private final View rootView;

  /**
   * This is the first id bind checks, so if the layout lacks it, the error names bubbleTip even
   * when later views are also absent.
   */
  @NonNull
  public final TopBubbleView bubbleTip;

  /**
   * This is one of four CheckBox fields. Each is non-null once bind returns, so callers can read
   * or set its checked state without null checks.
   */
  @NonNull
  public final CheckBox cbPersonalMeetingAllowEnteringBeforeHost;

  @NonNull
  public final CheckBox cbPersonalMeetingEnableWaitingRoom;

  @NonNull
  public final CheckBox cbPersonalMeetingUsePassword;

  @NonNull
  public final CheckBox cbPersonalMeetingWatermark;

  /**
   * Typed as a plain TextView although its name shares the cb prefix of the CheckBox fields above.
   * bind casts the found view to TextView, so only TextView methods are available here.
   */
  @NonNull
  public final TextView cbPersonalMeetingWatermarkText;

  /**
   * Held as the sdk's ScheduleInviteOptionView type. The cast in bind means the view declared for
   * this id in the layout must be that class or a subclass.
   */
  @NonNull
  public final ScheduleInviteOptionView clInternalHosts;

  /**
   * First of nine ConstraintLayout fields. All are found by the same search from the root, which
   * covers the whole tree under it, so their nesting inside the layout does not matter to the
   * binding.
   */
  @NonNull
  public final ConstraintLayout clPersonalMeetingAllowEnteringBeforeHost;

  @NonNull
  public final ConstraintLayout clPersonalMeetingChangeMeetingCode;

  @NonNull
  public final ConstraintLayout clPersonalMeetingMembershipType;

  @NonNull
  public final ConstraintLayout clPersonalMeetingQrCode;

  @NonNull
  public final ConstraintLayout clPersonalMeetingSettingCode;

  @NonNull
  public final ConstraintLayout clPersonalMeetingSettingEnableWaitingRoom;

  @NonNull
  public final ConstraintLayout clPersonalMeetingSettingMute;

  @NonNull
  public final ConstraintLayout clPersonalMeetingSettingPassword;

  @NonNull
  public final ConstraintLayout clPersonalMeetingWatermark;

  /**
   * This is a separate sdk view type from clInternalHosts. bind looks it up under its own id, and
   * the cast there requires the layout's view to be of this class.
   */
  @NonNull
  public final ScheduleInviteOptionViewWeWork clWeWorkHosts;

  /**
   * An EditText, so callers can read or replace the typed text through it; the binding itself
   * never touches its content.
   */
  @NonNull
  public final EditText etPassword;

  /**
   * HeaderView from the sdk base widget package. Like every field it is final, so re-inflating
   * needs a new binding rather than an update to this one.
   */
  @NonNull
  public final HeaderView hvPersonalMeetingSettingActivity;

  @NonNull
  public final ImageView qrCodeEnter;

  /**
   * Typed as ImageView; bind casts the found view to ImageView, so only ImageView methods are
   * available on it.
   */
  @NonNull
  public final ImageView rlPersonalMeetingCopyCode;

  /**
   * An ExpandableTextContainer from the sdk, not a TextView, even though the TextView fields below
   * share its tv prefix.
   */
  @NonNull
  public final ExpandableTextContainer tvInternalHosts;

  /**
   * First of twelve TextView fields. The cast in bind cannot tell them apart, so only their ids
   * keep each field pointing at the right view.
   */
  @NonNull
  public final TextView tvPersonalMeetingAllowEnteringBeforeHost;

  @NonNull
  public final TextView tvPersonalMeetingChangeCodeTitle;

  @NonNull
  public final TextView tvPersonalMeetingCode;

  @NonNull
  public final TextView tvPersonalMeetingCodeTitle;

  @NonNull
  public final TextView tvPersonalMeetingEnableWaitingRoom;

  @NonNull
  public final TextView tvPersonalMeetingMembershipLimit;

  @NonNull
  public final TextView tvPersonalMeetingMembershipType;

  @NonNull
  public final TextView tvPersonalMeetingMuteOnJoin;

  @NonNull
  public final TextView tvPersonalMeetingMuteOnJoinType;

  @NonNull
  public final TextView tvPersonalMeetingPassword;

  @NonNull
  public final TextView tvPersonalMeetingQrCodeText;

  @NonNull
  public final TextView tvPersonalMeetingWatermark;

  /**
   * This is the last id bind checks. When it is the only one missing, all 34 earlier lookups have
   * already succeeded before the exception.
   */
  @NonNull
  public final HeadIconGroupView vGroupWeWorkHosts;

  /**
   * Private, so bind is the only way to build an instance and every argument has passed its null
   * check. Arguments are matched by position only. With 13 TextView and 9 ConstraintLayout
   * parameters, two same-typed arguments swapped in bind's call would still compile but would bind
   * each field to the other's view.
   */
  private SettingViewBinding(@NonNull View rootView, @NonNull TopBubbleView bubbleTip,
      @NonNull CheckBox cbPersonalMeetingAllowEnteringBeforeHost,
      @NonNull CheckBox cbPersonalMeetingEnableWaitingRoom,
      @NonNull CheckBox cbPersonalMeetingUsePassword,
      @NonNull CheckBox cbPersonalMeetingWatermark,
      @NonNull TextView cbPersonalMeetingWatermarkText,
      @NonNull ScheduleInviteOptionView clInternalHosts,
      @NonNull ConstraintLayout clPersonalMeetingAllowEnteringBeforeHost,
      @NonNull ConstraintLayout clPersonalMeetingChangeMeetingCode,
      @NonNull ConstraintLayout clPersonalMeetingMembershipType,
      @NonNull ConstraintLayout clPersonalMeetingQrCode,
      @NonNull ConstraintLayout clPersonalMeetingSettingCode,
      @NonNull ConstraintLayout clPersonalMeetingSettingEnableWaitingRoom,
      @NonNull ConstraintLayout clPersonalMeetingSettingMute,
      @NonNull ConstraintLayout clPersonalMeetingSettingPassword,
      @NonNull ConstraintLayout clPersonalMeetingWatermark,
      @NonNull ScheduleInviteOptionViewWeWork clWeWorkHosts, @NonNull EditText etPassword,
      @NonNull HeaderView hvPersonalMeetingSettingActivity, @NonNull ImageView qrCodeEnter,
      @NonNull ImageView rlPersonalMeetingCopyCode,
      @NonNull ExpandableTextContainer tvInternalHosts,
      @NonNull TextView tvPersonalMeetingAllowEnteringBeforeHost,
      @NonNull TextView tvPersonalMeetingChangeCodeTitle,
      @NonNull TextView tvPersonalMeetingCode, @NonNull TextView tvPersonalMeetingCodeTitle,
      @NonNull TextView tvPersonalMeetingEnableWaitingRoom,
      @NonNull TextView tvPersonalMeetingMembershipLimit,
      @NonNull TextView tvPersonalMeetingMembershipType,
      @NonNull TextView tvPersonalMeetingMuteOnJoin,
      @NonNull TextView tvPersonalMeetingMuteOnJoinType,
      @NonNull TextView tvPersonalMeetingPassword, @NonNull TextView tvPersonalMeetingQrCodeText,
      @NonNull TextView tvPersonalMeetingWatermark, @NonNull HeadIconGroupView vGroupWeWorkHosts) {
    // Plain reference stores. The constructor does no lookups or view changes, so all checking
    // lives in bind.
    this.rootView = rootView;
    this.bubbleTip = bubbleTip;
    this.cbPersonalMeetingAllowEnteringBeforeHost = cbPersonalMeetingAllowEnteringBeforeHost;
    this.cbPersonalMeetingEnableWaitingRoom = cbPersonalMeetingEnableWaitingRoom;
    this.cbPersonalMeetingUsePassword = cbPersonalMeetingUsePassword;
    this.cbPersonalMeetingWatermark = cbPersonalMeetingWatermark;
    this.cbPersonalMeetingWatermarkText = cbPersonalMeetingWatermarkText;
    this.clInternalHosts = clInternalHosts;
    this.clPersonalMeetingAllowEnteringBeforeHost = clPersonalMeetingAllowEnteringBeforeHost;
    this.clPersonalMeetingChangeMeetingCode = clPersonalMeetingChangeMeetingCode;
    this.clPersonalMeetingMembershipType = clPersonalMeetingMembershipType;
    this.clPersonalMeetingQrCode = clPersonalMeetingQrCode;
    this.clPersonalMeetingSettingCode = clPersonalMeetingSettingCode;
    this.clPersonalMeetingSettingEnableWaitingRoom = clPersonalMeetingSettingEnableWaitingRoom;
    this.clPersonalMeetingSettingMute = clPersonalMeetingSettingMute;
    this.clPersonalMeetingSettingPassword = clPersonalMeetingSettingPassword;
    this.clPersonalMeetingWatermark = clPersonalMeetingWatermark;
    this.clWeWorkHosts = clWeWorkHosts;
    this.etPassword = etPassword;
    this.hvPersonalMeetingSettingActivity = hvPersonalMeetingSettingActivity;
    this.qrCodeEnter = qrCodeEnter;
    this.rlPersonalMeetingCopyCode = rlPersonalMeetingCopyCode;
    this.tvInternalHosts = tvInternalHosts;
    this.tvPersonalMeetingAllowEnteringBeforeHost = tvPersonalMeetingAllowEnteringBeforeHost;
    this.tvPersonalMeetingChangeCodeTitle = tvPersonalMeetingChangeCodeTitle;
    this.tvPersonalMeetingCode = tvPersonalMeetingCode;
    this.tvPersonalMeetingCodeTitle = tvPersonalMeetingCodeTitle;
    this.tvPersonalMeetingEnableWaitingRoom = tvPersonalMeetingEnableWaitingRoom;
    this.tvPersonalMeetingMembershipLimit = tvPersonalMeetingMembershipLimit;
    this.tvPersonalMeetingMembershipType = tvPersonalMeetingMembershipType;
    this.tvPersonalMeetingMuteOnJoin = tvPersonalMeetingMuteOnJoin;
    this.tvPersonalMeetingMuteOnJoinType = tvPersonalMeetingMuteOnJoinType;
    this.tvPersonalMeetingPassword = tvPersonalMeetingPassword;
    this.tvPersonalMeetingQrCodeText = tvPersonalMeetingQrCodeText;
    this.tvPersonalMeetingWatermark = tvPersonalMeetingWatermark;
    this.vGroupWeWorkHosts = vGroupWeWorkHosts;
  }

  /**
   * Returns the view given to bind. After inflate, that is the caller's parent, not a view created
   * by the binding.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails with the message "parent" instead of inside
    // the inflater or in bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent, so they are found by
    // searching parent and no separate root view is handed back to the caller.
    inflater.inflate(R.layout.wm_personal_meeting_setting_view, parent);
    return bind(parent);
  }

  /**
   * Accepts any root, whether it came from inflate or from elsewhere. It performs up to 35 id
   * lookups and no view changes, so calling it twice on one tree gives two bindings over the same
   * views.
   */
  @NonNull
  public static SettingViewBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first view that was not found.
    int id;
    missingId: {
      // Lookups go in field order, and the first null ends the block. If both bubbleTip and
      // etPassword were absent, only bubbleTip would be reported.
      id = R.id.bubbleTip;
      // The generic result is cast to TopBubbleView on assignment. A view of another class under
      // this id therefore throws ClassCastException rather than taking the missing-view path.
      TopBubbleView bubbleTip = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTip == null) {
        break missingId;
      }

      // The four CheckBox lookups follow. Each reuses id, so after them id holds
      // R.id.cbPersonalMeetingWatermark unless one was missing.
      id = R.id.cbPersonalMeetingAllowEnteringBeforeHost;
      CheckBox cbPersonalMeetingAllowEnteringBeforeHost = ViewBindings.findChildViewById(rootView, id);
      if (cbPersonalMeetingAllowEnteringBeforeHost == null) {
        break missingId;
      }

      id = R.id.cbPersonalMeetingEnableWaitingRoom;
      CheckBox cbPersonalMeetingEnableWaitingRoom = ViewBindings.findChildViewById(rootView, id);
      if (cbPersonalMeetingEnableWaitingRoom == null) {
        break missingId;
      }

      id = R.id.cbPersonalMeetingUsePassword;
      CheckBox cbPersonalMeetingUsePassword = ViewBindings.findChildViewById(rootView, id);
      if (cbPersonalMeetingUsePassword == null) {
        break missingId;
      }

      id = R.id.cbPersonalMeetingWatermark;
      CheckBox cbPersonalMeetingWatermark = ViewBindings.findChildViewById(rootView, id);
      if (cbPersonalMeetingWatermark == null) {
        break missingId;
      }

      // Cast to TextView, matching the field type rather than the CheckBoxes just before it.
      id = R.id.cbPersonalMeetingWatermarkText;
      TextView cbPersonalMeetingWatermarkText = ViewBindings.findChildViewById(rootView, id);
      if (cbPersonalMeetingWatermarkText == null) {
        break missingId;
      }

      // A custom sdk type. findChildViewById searches the subtree under rootView, so this view is
      // found whether or not it sits directly inside the root.
      id = R.id.clInternalHosts;
      ScheduleInviteOptionView clInternalHosts = ViewBindings.findChildViewById(rootView, id);
      if (clInternalHosts == null) {
        break missingId;
      }

      // Nine ConstraintLayout lookups come in a row. Each failure exits on its own, so a missing
      // container stops the search before the views after it are examined.
      id = R.id.clPersonalMeetingAllowEnteringBeforeHost;
      ConstraintLayout clPersonalMeetingAllowEnteringBeforeHost = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalMeetingAllowEnteringBeforeHost == null) {
        break missingId;
      }

      id = R.id.clPersonalMeetingChangeMeetingCode;
      ConstraintLayout clPersonalMeetingChangeMeetingCode = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalMeetingChangeMeetingCode == null) {
        break missingId;
      }

      id = R.id.clPersonalMeetingMembershipType;
      ConstraintLayout clPersonalMeetingMembershipType = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalMeetingMembershipType == null) {
        break missingId;
      }

      id = R.id.clPersonalMeetingQrCode;
      ConstraintLayout clPersonalMeetingQrCode = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalMeetingQrCode == null) {
        break missingId;
      }

      id = R.id.clPersonalMeetingSettingCode;
      ConstraintLayout clPersonalMeetingSettingCode = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalMeetingSettingCode == null) {
        break missingId;
      }

      id = R.id.clPersonalMeetingSettingEnableWaitingRoom;
      ConstraintLayout clPersonalMeetingSettingEnableWaitingRoom = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalMeetingSettingEnableWaitingRoom == null) {
        break missingId;
      }

      id = R.id.clPersonalMeetingSettingMute;
      ConstraintLayout clPersonalMeetingSettingMute = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalMeetingSettingMute == null) {
        break missingId;
      }

      id = R.id.clPersonalMeetingSettingPassword;
      ConstraintLayout clPersonalMeetingSettingPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalMeetingSettingPassword == null) {
        break missingId;
      }

      id = R.id.clPersonalMeetingWatermark;
      ConstraintLayout clPersonalMeetingWatermark = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalMeetingWatermark == null) {
        break missingId;
      }

      // Cast to its own sdk class, distinct from clInternalHosts found earlier.
      id = R.id.clWeWorkHosts;
      ScheduleInviteOptionViewWeWork clWeWorkHosts = ViewBindings.findChildViewById(rootView, id);
      if (clWeWorkHosts == null) {
        break missingId;
      }

      // Cast to EditText; this is the 18th lookup, so 17 views have already been found.
      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.hvPersonalMeetingSettingActivity;
      HeaderView hvPersonalMeetingSettingActivity = ViewBindings.findChildViewById(rootView, id);
      if (hvPersonalMeetingSettingActivity == null) {
        break missingId;
      }

      // qrCodeEnter and rlPersonalMeetingCopyCode are both cast to ImageView; they are the only
      // ImageView ids this binding resolves.
      id = R.id.qrCodeEnter;
      ImageView qrCodeEnter = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeEnter == null) {
        break missingId;
      }

      id = R.id.rlPersonalMeetingCopyCode;
      ImageView rlPersonalMeetingCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonalMeetingCopyCode == null) {
        break missingId;
      }

      // Cast to ExpandableTextContainer, not TextView, although the twelve lookups after it all
      // cast to TextView.
      id = R.id.tvInternalHosts;
      ExpandableTextContainer tvInternalHosts = ViewBindings.findChildViewById(rootView, id);
      if (tvInternalHosts == null) {
        break missingId;
      }

      // Twelve TextView lookups follow in name order, from
      // tvPersonalMeetingAllowEnteringBeforeHost to tvPersonalMeetingWatermark, and each one ends
      // the block on a null.
      id = R.id.tvPersonalMeetingAllowEnteringBeforeHost;
      TextView tvPersonalMeetingAllowEnteringBeforeHost = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalMeetingAllowEnteringBeforeHost == null) {
        break missingId;
      }

      id = R.id.tvPersonalMeetingChangeCodeTitle;
      TextView tvPersonalMeetingChangeCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalMeetingChangeCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvPersonalMeetingCode;
      TextView tvPersonalMeetingCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalMeetingCode == null) {
        break missingId;
      }

      id = R.id.tvPersonalMeetingCodeTitle;
      TextView tvPersonalMeetingCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalMeetingCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvPersonalMeetingEnableWaitingRoom;
      TextView tvPersonalMeetingEnableWaitingRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalMeetingEnableWaitingRoom == null) {
        break missingId;
      }

      id = R.id.tvPersonalMeetingMembershipLimit;
      TextView tvPersonalMeetingMembershipLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalMeetingMembershipLimit == null) {
        break missingId;
      }

      id = R.id.tvPersonalMeetingMembershipType;
      TextView tvPersonalMeetingMembershipType = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalMeetingMembershipType == null) {
        break missingId;
      }

      id = R.id.tvPersonalMeetingMuteOnJoin;
      TextView tvPersonalMeetingMuteOnJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalMeetingMuteOnJoin == null) {
        break missingId;
      }

      id = R.id.tvPersonalMeetingMuteOnJoinType;
      TextView tvPersonalMeetingMuteOnJoinType = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalMeetingMuteOnJoinType == null) {
        break missingId;
      }

      id = R.id.tvPersonalMeetingPassword;
      TextView tvPersonalMeetingPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalMeetingPassword == null) {
        break missingId;
      }

      id = R.id.tvPersonalMeetingQrCodeText;
      TextView tvPersonalMeetingQrCodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalMeetingQrCodeText == null) {
        break missingId;
      }

      id = R.id.tvPersonalMeetingWatermark;
      TextView tvPersonalMeetingWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalMeetingWatermark == null) {
        break missingId;
      }

      // This is the final lookup; reaching the return below means all 35 views were found.
      id = R.id.vGroupWeWorkHosts;
      HeadIconGroupView vGroupWeWorkHosts = ViewBindings.findChildViewById(rootView, id);
      if (vGroupWeWorkHosts == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order, which is also the lookup order
      // above. This is the only place an instance is created.
      return new SettingViewBinding(rootView, bubbleTip, cbPersonalMeetingAllowEnteringBeforeHost,
          cbPersonalMeetingEnableWaitingRoom, cbPersonalMeetingUsePassword,
          cbPersonalMeetingWatermark, cbPersonalMeetingWatermarkText, clInternalHosts,
          clPersonalMeetingAllowEnteringBeforeHost, clPersonalMeetingChangeMeetingCode,
          clPersonalMeetingMembershipType, clPersonalMeetingQrCode, clPersonalMeetingSettingCode,
          clPersonalMeetingSettingEnableWaitingRoom, clPersonalMeetingSettingMute,
          clPersonalMeetingSettingPassword, clPersonalMeetingWatermark, clWeWorkHosts, etPassword,
          hvPersonalMeetingSettingActivity, qrCodeEnter, rlPersonalMeetingCopyCode, tvInternalHosts,
          tvPersonalMeetingAllowEnteringBeforeHost, tvPersonalMeetingChangeCodeTitle,
          tvPersonalMeetingCode, tvPersonalMeetingCodeTitle, tvPersonalMeetingEnableWaitingRoom,
          tvPersonalMeetingMembershipLimit, tvPersonalMeetingMembershipType,
          tvPersonalMeetingMuteOnJoin, tvPersonalMeetingMuteOnJoinType,
          tvPersonalMeetingPassword, tvPersonalMeetingQrCodeText, tvPersonalMeetingWatermark,
          vGroupWeWorkHosts);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing etPassword is reported by its resource name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This throws an NPE rather than a resource exception, so callers see the same exception type
    // as for a null parent in inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
