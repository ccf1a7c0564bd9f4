/*
 * Binds the WeChat private meeting panel: call-in, quick join and invitation buttons, invite
 * controls, tip texts, a mini program activity view and two nested bindings. inflate adds
 * wm_pre_meeting_wechat_private_meet_action_layout into the given parent and binds that parent as
 * the root. bind looks up each child in a fixed order. For layoutWeChatPrivateMeet and
 * meetingActionView it finds the container and hands it to WeChatPrivateMeetThemeBinding.bind or
 * WeChatPrivateMeetActionsBinding.bind, so those sub-bindings are built during this lookup and
 * their own failures surface from here.
 */
package com.tencent.wemeet.module.schedulemeeting.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.module.schedulemeeting.R;
import com.tencent.wemeet.sdk.meeting.premeeting.wechat.view.WeChatMiniProgramActivityIdView;

import java.util.Objects;

public final class WeChatPrivateMeetBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView btnCallInMeeting;

    @NonNull
    public final TextView btnQuickMeetingJoin;

    @NonNull
    public final TextView btnSendInvitation;

    /**
     * Built by WeChatPrivateMeetThemeBinding.bind on the layoutWeChatPrivateMeet child, so the
     * theme card's views are reached through this field rather than directly.
     */
    @NonNull
    public final WeChatPrivateMeetThemeBinding wechatPrivateMeetBinding;

    @NonNull
    public final TextView inviteWeChatFriends;

    /**
     * Built by WeChatPrivateMeetActionsBinding.bind on the meetingActionView child.
     */
    @NonNull
    public final WeChatPrivateMeetActionsBinding meetingActionBinding;

    @NonNull
    public final RelativeLayout inviteWeChatFriendsLayout;

    @NonNull
    public final TextView tvBottomTip;

    @NonNull
    public final TextView tvCenterTip;

    @NonNull
    public final WeChatMiniProgramActivityIdView miniProgramActivityIdView;

    private WeChatPrivateMeetBinding(@NonNull View rootView, @NonNull TextView btnCallInMeeting,
                                     @NonNull TextView btnQuickMeetingJoin,
                                     @NonNull TextView btnSendInvitation,
                                     @NonNull WeChatPrivateMeetThemeBinding wechatPrivateMeetBinding,
                                     @NonNull TextView inviteWeChatFriends,
                                     @NonNull WeChatPrivateMeetActionsBinding meetingActionBinding,
                                     @NonNull RelativeLayout inviteWeChatFriendsLayout,
                                     @NonNull TextView tvBottomTip, @NonNull TextView tvCenterTip,
                                     @NonNull WeChatMiniProgramActivityIdView miniProgramActivityIdView) {
        this.rootView = rootView;
        this.btnCallInMeeting = btnCallInMeeting;
        this.btnQuickMeetingJoin = btnQuickMeetingJoin;
        this.btnSendInvitation = btnSendInvitation;
        this.wechatPrivateMeetBinding = wechatPrivateMeetBinding;
        this.inviteWeChatFriends = inviteWeChatFriends;
        this.meetingActionBinding = meetingActionBinding;
        this.inviteWeChatFriendsLayout = inviteWeChatFriendsLayout;
        this.tvBottomTip = tvBottomTip;
        this.tvCenterTip = tvCenterTip;
        this.miniProgramActivityIdView = miniProgramActivityIdView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WeChatPrivateMeetBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with a message naming the parameter, before any inflation.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches to the non-null parent, which is why bind searches
        // parent.
        inflater.inflate(
                R.layout.wm_pre_meeting_wechat_private_meet_action_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static WeChatPrivateMeetBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        // A break skips the return and leaves id on the lookup that failed.
        missingId:
        {
            id = R.id.btnCallInMeeting;
            TextView btnCallInMeeting = ViewBindings.findChildViewById(rootView, id);
            if (btnCallInMeeting == null) {
                break missingId;
            }

            id = R.id.btnQuickMeetingJoin;
            TextView btnQuickMeetingJoin = ViewBindings.findChildViewById(rootView, id);
            if (btnQuickMeetingJoin == null) {
                break missingId;
            }

            // The id btnSendMeetingInvitation feeds the field btnSendInvitation.
            id = R.id.btnSendMeetingInvitation;
            TextView btnSendInvitation = ViewBindings.findChildViewById(rootView, id);
            if (btnSendInvitation == null) {
                break missingId;
            }

            id = R.id.layoutWeChatPrivateMeet;
            // Found as a plain View because the nested binding, not this one, decides its type.
            View wechatPrivateMeetObj = ViewBindings.findChildViewById(rootView, id);
            if (wechatPrivateMeetObj == null) {
                break missingId;
            }
            // If the nested bind throws, the exception leaves this method directly rather than
            // through the label, so its message names an id inside the theme layout, not
            // layoutWeChatPrivateMeet.
            WeChatPrivateMeetThemeBinding wechatPrivateMeetBinding =
                    WeChatPrivateMeetThemeBinding.bind(wechatPrivateMeetObj);

            id = R.id.mInviteWeChatFriends;
            TextView inviteWeChatFriends = ViewBindings.findChildViewById(rootView, id);
            if (inviteWeChatFriends == null) {
                break missingId;
            }

            id = R.id.meetingActionView;
            // The container lookup uses meetingActionView; a missing child inside it is reported
            // by WeChatPrivateMeetActionsBinding.bind with one of that binding's ids.
            View meetingActionObj = ViewBindings.findChildViewById(rootView, id);
            if (meetingActionObj == null) {
                break missingId;
            }
            // Because the nested binding casts only after its lookups, a container that is not a
            // ConstraintLayout still throws ClassCastException here once its four actions are
            // found.
            WeChatPrivateMeetActionsBinding meetingActionBinding =
                    WeChatPrivateMeetActionsBinding.bind(meetingActionObj);

            id = R.id.rlInviteWeChatFriends;
            RelativeLayout inviteWeChatFriendsLayout = ViewBindings.findChildViewById(rootView, id);
            if (inviteWeChatFriendsLayout == null) {
                break missingId;
            }

            id = R.id.tvBottomTip;
            TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomTip == null) {
                break missingId;
            }

            id = R.id.tvCenterTip;
            TextView tvCenterTip = ViewBindings.findChildViewById(rootView, id);
            if (tvCenterTip == null) {
                break missingId;
            }

            id = R.id.weChatMiniProgramActivityIdView;
            WeChatMiniProgramActivityIdView miniProgramActivityIdView =
                    ViewBindings.findChildViewById(rootView, id);
            if (miniProgramActivityIdView == null) {
                break missingId;
            }

            // All ten lookups and both nested binds have succeeded when this runs.
            return new WeChatPrivateMeetBinding(rootView, btnCallInMeeting, btnQuickMeetingJoin,
                    btnSendInvitation, wechatPrivateMeetBinding, inviteWeChatFriends,
                    meetingActionBinding, inviteWeChatFriendsLayout, tvBottomTip, tvCenterTip,
                    miniProgramActivityIdView);
        }
        // Only ids checked directly in this method reach here; for example, rlInviteWeChatFriends
        // is named when the invite row is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
