/*
 * Invite fragment for corporate users, type 2, whose root view is an InvitedCorporateUserListView.
 * When the view is created, it reads the session key, open user id, edit flag and page type from
 * its arguments and passes them with itself to setup. refreshList later calls update.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule

import android.os.Bundle
import android.view.View
import com.tencent.wemeet.sdk.R

/**
 * 邀请企业微信账号fragment
 */
class InviteWeworkFragment : ContactConverter() {
    override fun getLayoutId(): Int = R.layout.wm_fragment_invited_corporate_user_list

    private fun listView(): InvitedCorporateUserListView =
        view as InvitedCorporateUserListView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to an empty string, false or 0 instead of failing.
        val weworkSessionKey = arguments?.getString("WeWorkSessionKey") ?: ""
        val weWorkOpenUserId: String = arguments?.getString("WeWorkOpenUserId") ?: ""
        val canEdit = arguments?.getBoolean("canEdit") ?: false
        //邀请页面类型
        val invitePageType = arguments?.getInt("invite_page_type") ?: 0

        listView().setup(
            this,
            invitePageType,
            weworkSessionKey,
            weWorkOpenUserId,
            canEdit
        )
    }


    override fun refreshList() {
        listView().update()
    }

    override fun fragmentType(): Int = 2
}
