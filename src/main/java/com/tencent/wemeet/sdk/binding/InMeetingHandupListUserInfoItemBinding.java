/*
 * Looks up the avatar, nickname and remark views under a row root and keeps them with that root,
 * so callers reach each child without searching again. bind is the only way to build an instance.
 * It checks each required id in a fixed order and either returns a complete binding or throws, so
 * a returned binding has no null field.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;
import com.tencent.wemeet.sdk.meeting.AvatarView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.memberitemview.InMeetingHandupListUserInfoItemView;

/**
 * Binds a raised-hand user row (wm_in_meeting_handup_list_user_info_item): avatar, nickname and
 * remark. No inflate method is given; the row view binds itself once inflated.
 */
public final class InMeetingHandupListUserInfoItemBinding implements ViewBinding {
  /**
   * Kept as the row's own view type, so getRoot hands callers that type without a cast.
   */
  @NonNull
  private final InMeetingHandupListUserInfoItemView rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView remark;

  private InMeetingHandupListUserInfoItemBinding(
      @NonNull InMeetingHandupListUserInfoItemView rootView, @NonNull AvatarView avatar,
      @NonNull TextView nickname, @NonNull TextView remark) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nickname = nickname;
    this.remark = remark;
  }

  @Override
  @NonNull
  public InMeetingHandupListUserInfoItemView getRoot() {
    return rootView;
  }

  /**
   * Throws ClassCastException if rootView is not an InMeetingHandupListUserInfoItemView, because
   * the cast runs only after all three children have been found.
   */
  @NonNull
  public static InMeetingHandupListUserInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      return new InMeetingHandupListUserInfoItemBinding(
          (InMeetingHandupListUserInfoItemView) rootView, avatar, nickname, remark);
    }
    // id still holds the id whose lookup failed, because each assignment comes before its lookup;
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
