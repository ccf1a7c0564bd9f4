package com.tencent.wemeet.sdk.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;
import com.tencent.wemeet.sdk.meeting.AvatarView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.memberitemview.InMeetingHandupListUserInfoItemView;

/**
 * Binding for a handup list user row. Its root must itself be an
 * InMeetingHandupListUserInfoItemView, and all five children are required.
 */
public final class InMeetingHandupListUserInfoItemBinding implements ViewBinding {
  private final InMeetingHandupListUserInfoItemView rootItemView;

  public final ImageView handupTipsPic;

  public final AvatarView avatar;

  public final TextView remark;

  public final TextView userName;

  public final ConstraintLayout userNameLayout;

  private InMeetingHandupListUserInfoItemBinding(InMeetingHandupListUserInfoItemView rootItemView,
      ImageView handupTipsPic, AvatarView avatar, TextView remark, TextView userName,
      ConstraintLayout userNameLayout) {
    this.rootItemView = rootItemView;
    this.handupTipsPic = handupTipsPic;
    this.avatar = avatar;
    this.remark = remark;
    this.userName = userName;
    this.userNameLayout = userNameLayout;
  }

  @Override
  public InMeetingHandupListUserInfoItemView getRoot() {
    return rootItemView;
  }

  /**
   * The id variable is set just before each lookup. When a lookup fails, the break leaves id
   * naming that view, and the exception reports it. The search stops at the first missing view.
   */
  public static InMeetingHandupListUserInfoItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.handupTipsPic;
      ImageView handupTipsPic = ViewBindings.findChildViewById(rootView, id);
      if (handupTipsPic == null) {
        break missingId;
      }
      id = R.id.ivAvatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.tvRemark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }
      id = R.id.tvUserName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }
      id = R.id.userNameLayout;
      ConstraintLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is another view type, even when every child
      // was found.
      return new InMeetingHandupListUserInfoItemBinding((InMeetingHandupListUserInfoItemView) rootView,
          handupTipsPic, avatar, remark, userName, userNameLayout);
    }
    // Reached only through a break, so id is the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
