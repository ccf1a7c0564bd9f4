/*
 * Builds the two rows of meeting invitation actions: buildLists creates a first row that starts
 * empty and a second row holding the copy action and an optional phone invite. buildListsWith then
 * takes such rows and adds contacts and MRA to the first row and SMS, email, calendar and QR
 * actions to the second. Which entries appear depends on the boolean flags and, for SMS, email and
 * calendar, on whether a matching app activity is found on the device. Each action carries a
 * numeric action code alongside its label and icon.
 */
package com.tencent.wemeet.module.tmsdk.invitation

import android.content.Context
import com.tencent.wemeet.module.tmsdk.R
import com.tencent.wemeet.sdk.util.CalendarAccountRepository
import com.tencent.wemeet.sdk.util.EmailUtil
import com.tencent.wemeet.sdk.util.ShareActionUtil
import com.tencent.wemeet.sdk.util.SmsAppQuery
import com.tencent.wemeet.sdk.util.WebViewPreloader
import com.tencent.wemeet.sdk.webview.NavItem

/**
 * 提供会议邀请的操作列表
 */

class InviteActionProvider : WebViewPreloader {
    /**
     * Returns an array whose first element is the ordinary row and whose second is the advanced
     * row.
     */
    override fun buildLists(
        context: Context,
        showPhoneInvite: Boolean,
        showLiveInfo: Boolean,
        showContacts: Boolean,
        showCalendar: Boolean,
        showSendActions: Boolean
    ): Array<List<NavItem>> {
        val ordinaryTargets = mutableListOf<NavItem>()
        // Both branches build the same icon and action code 22; only the label changes, with live
        // info copying chosen when showLiveInfo is true.
        val advanceTargets = if (showLiveInfo) {
            mutableListOf(
                ShareActionUtil.createTarget(
                    context.getString(R.string.wm_invite_member_second_row_copy_live_info),
                    R.drawable.wm_action_icon_copyinvitation_default,
                    enabled = true,
                    action = 22,
                )
            )
        } else {
            mutableListOf(
                ShareActionUtil.createTarget(
                    context.getString(R.string.wm_invite_copy_invite),
                    R.drawable.wm_action_icon_copyinvitation_default,
                    enabled = true,
                    action = 22,
                )
            )
        }
        // Inserting at index 0 puts the phone invite before the copy entry, for example giving
        // [phone 23, copy 22] when showPhoneInvite is true.
        if (showPhoneInvite) {
            advanceTargets.add(
                0,
                ShareActionUtil.createTarget(
                    context.getString(R.string.wm_invite_member_second_row_phone_invite),
                    R.drawable.wm_action_icon_phoneinvitation_default,
                    enabled = true,
                    action = 23,
                )
            )
        }
        return arrayOf(ordinaryTargets, advanceTargets)
    }

    override fun buildListsWith(
        context: Context,
        showQrCode: Boolean,
        showMra: Boolean,
        showContacts: Boolean,
        showCalendar: Boolean,
        showSendActions: Boolean,
        lists: Array<List<NavItem>>
    ): Array<List<NavItem>> {
        // An empty array is returned untouched. The rows are replaced by mutable copies that get
        // the new targets.
        lists?.run {
            if (size < 1) {
                return@run
            }
            // The copy is written back into the array so that entries added below show up in the
            // returned lists, since the incoming row is only typed as a read-only List.
            val ordinaryTargets = lists[0].toMutableList().also { lists[0] = it }
            // Contacts goes to the front of the first row, while MRA below is appended at its end.
            if (showContacts) {
                ordinaryTargets.add(
                    0,
                    ShareActionUtil.createTarget(
                        context.getString(R.string.wm_invite_member_first_row_contacts),
                        R.drawable.wm_action_icon_contacts_default,
                        enabled = true,
                        action = 9,
                    )
                )
            }
            if (showMra) {
                ordinaryTargets.add(
                    ShareActionUtil.createTarget(
                        context.getString(com.tencent.wemeet.module.base.R.string.wm_invite_member_first_row_mra),
                        com.tencent.wemeet.module.base.R.drawable.wm_action_icon_mra_default,
                        enabled = true,
                        action = 8,
                    )
                )
            }
            // A one-element array gets only the first-row additions; the second row is copied and
            // extended only when it exists.
            if (lists.size > 1) {
                val advanceTargets = lists[1].toMutableList().also { lists[1] = it }
                // Only the first resolved SMS activity is used, and the entry is added only when
                // showSendActions is also true.
                val smsActivities = SmsAppQuery.querySmsActivities(context)
                if (smsActivities.isNotEmpty() && showSendActions) {
                    val smsAction = ShareActionUtil.resolveTargetWithFlag(
                        context,
                        smsActivities[0],
                        R.drawable.wm_action_icon_sendmessages_default,
                        enabled = true,
                        action = 26,
                    )
                    // The label from the resolved activity is replaced with a fixed invite text,
                    // so the entry does not show the app's own name.
                    smsAction.label = context.getString(R.string.wm_invite_member_to_meeting_by_msg)
                    advanceTargets.add(smsAction)
                }

                val emailActivities = EmailUtil.queryEmailActivities(context)
                if (emailActivities.isNotEmpty() && showSendActions) {
                    val emailAction = ShareActionUtil.resolveTargetWithFlag(
                        context,
                        emailActivities[0],
                        R.drawable.wm_action_icon_sendemail_defualt,
                        enabled = true,
                        action = 25,
                    )
                    emailAction.label = context.getString(R.string.wm_invite_member_to_meeting_by_email)
                    advanceTargets.add(emailAction)
                }

                // The calendar query runs only when both flags are set, unlike the SMS and email
                // queries, which run before their flag is checked.
                if (showCalendar && showSendActions) {
                    val calendarList = CalendarAccountRepository.queryEventActivities(context)
                    if (calendarList.isNotEmpty()) {
                        val calendarAction = ShareActionUtil.resolveTargetWithFlag(
                            context,
                            calendarList[0],
                            R.drawable.wm_action_icon_addtocalendar_default,
                            enabled = true,
                            action = 24,
                        )
                        calendarAction.label = context.getString(R.string.wm_add_meeting_to_calendar)
                        advanceTargets.add(calendarAction)
                    }
                }

                // QR does not depend on showSendActions. With every flag set and all apps found,
                // the second row ends with SMS 26, email 25, calendar 24 and QR 27 in that order.
                if (showQrCode) {
                    advanceTargets.add(
                        ShareActionUtil.createTarget(
                            context.getString(R.string.wm_invite_member_to_meeting_by_qr),
                            R.drawable.wm_action_icon_meeting_qr,
                            enabled = true,
                            action = 27,
                        )
                    )
                }
            }
        }
        // The same array instance is returned, now holding the mutable copies.
        return lists
    }
}
