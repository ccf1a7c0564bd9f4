/*
 * Binds the schedule delete-member layout, whose root is an InvitedUserListView, to five required
 * children: a header, two list views, a delete text and an empty-list tip. bind looks them up in
 * order, throws naming the first missing one, and casts the root only after all five are found.
 * getRoot and getInviteUserList return that same root.
 */
package com.tencent.wemeet.sdk.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.wemeet.sdk.R;
import com.tencent.wemeet.sdk.base.widget.HeaderView;
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.InvitedUserListView;
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.view.ScheduleInviteUserListView;
import com.tencent.wemeet.sdk.meeting.premeeting.schedule.view.ScheduleInvitedListView;

public final class ScheduleDeleteMemberBinding implements ViewBinding {
    /**
     * The root, typed by the cast in bind; the public fields hold only its children.
     */
    @NonNull
    private final InvitedUserListView inviteUserList;

    @NonNull
    public final TextView deleteMemberText;

    @NonNull
    public final HeaderView headerView;

    @NonNull
    public final ScheduleInvitedListView inviteListView;

    @NonNull
    public final ScheduleInviteUserListView deleteMemberList;

    @NonNull
    public final TextView emptyInviteTipText;

    /**
     * Called only from bind once all five lookups have succeeded, so no field is null.
     */
    private ScheduleDeleteMemberBinding(@NonNull InvitedUserListView inviteUserList, @NonNull TextView deleteMemberText,
        @NonNull HeaderView headerView, @NonNull ScheduleInvitedListView inviteListView,
        @NonNull ScheduleInviteUserListView deleteMemberList, @NonNull TextView emptyInviteTipText) {
        this.inviteUserList = inviteUserList;
        this.deleteMemberText = deleteMemberText;
        this.headerView = headerView;
        this.inviteListView = inviteListView;
        this.deleteMemberList = deleteMemberList;
        this.emptyInviteTipText = emptyInviteTipText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Delegates to the typed getter, so both return the same InvitedUserListView.
        return getInviteUserList();
    }

    @NonNull
    public InvitedUserListView getInviteUserList() {
        return inviteUserList;
    }

    @NonNull
    public static ScheduleDeleteMemberBinding bind(@NonNull View rootView) {
        // The first required child that is missing breaks out to the error below.
        int id;
        missingId: {
            // Lookups run in this order; if both btDelMember and tvEmptyInviteListTip are absent,
            // for example, the error names btDelMember.
            id = R.id.btDelMember;
            TextView deleteMemberText = ViewBindings.findChildViewById(rootView, id);
            if (deleteMemberText == null) {
                break missingId;
            }

            id = R.id.headerView;
            HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.inviteListView;
            ScheduleInvitedListView inviteListView = ViewBindings.findChildViewById(rootView, id);
            if (inviteListView == null) {
                break missingId;
            }

            id = R.id.rvDeleteMemberList;
            ScheduleInviteUserListView deleteMemberList = ViewBindings.findChildViewById(rootView, id);
            if (deleteMemberList == null) {
                break missingId;
            }

            id = R.id.tvEmptyInviteListTip;
            TextView emptyInviteTipText = ViewBindings.findChildViewById(rootView, id);
            if (emptyInviteTipText == null) {
                break missingId;
            }

            // The root cast comes after every lookup, so a missing child is reported even when the
            // root's type is also wrong.
            return new ScheduleDeleteMemberBinding((InvitedUserListView) rootView, deleteMemberText, headerView,
                inviteListView, deleteMemberList, emptyInviteTipText);
        }
        // id holds the id of the failed lookup, and getResourceName turns it into a
        // package:id/entry name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
