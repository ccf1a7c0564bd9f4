/*
 * Builds the two rows of share targets for this WebViewPreloader: a first row of channel targets
 * and a second row of invite actions. Each entry is a NavItem made by ShareActionUtil and tagged
 * with an action code. buildLists creates both rows from scratch, based on the caller's flags and
 * on whether one app package is installed. buildListsWith then grows an existing row array in
 * place, querying email handlers once and splitting them between the rows. Items are appended or
 * inserted at fixed indices, so the order of the steps decides the final layout.
 */
package com.tencent.wemeet.sdk.util

import android.content.Context
import android.content.pm.ResolveInfo
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.webview.NavItem

/** 默认分享目标：首行为微信、QQ 等分享渠道，次行为复制邀请、海报等操作 */
class DefaultShareTargetProvider : WebViewPreloader {

    /**
     * Returns a two-element array: index 0 is the channel row and index 1 is the action row.
     * showMoment affects only the first row; the other four flags affect only the second.
     */
    override fun buildLists(
        context: Context,
        showPhoneInvite: Boolean,
        showLiveInfo: Boolean,
        showPoster: Boolean,
        posterFlag: Boolean,
        showMoment: Boolean,
    ): Array<List<NavItem>> {
        val firstRow = buildFirstRow(context, showMoment)
        val candidateRow = buildSecondRow(context, showLiveInfo, showPoster, posterFlag, showPhoneInvite)
        return arrayOf(firstRow, candidateRow)
    }

    /**
     * Starts from the action 3 and action 1 targets and inserts optional ones at index 1, so a
     * later insert lands before an earlier one. With showMoment true and the icon found, the list
     * goes [3, 1] → [3, 7, 1] → [3, 4, 7, 1].
     */
    private fun buildFirstRow(
        context: Context,
        showMoment: Boolean
    ): MutableList<NavItem> {
        return mutableListOf<NavItem>().apply {
            add(
                ShareActionUtil.createTarget(
                    context.getString(R.string.wm_invite_member_first_row_wechat),
                    R.drawable.wm_action_icon_wechat_default,
                    enabled = true,
                    action = 3
                )
            )
            add(
                ShareActionUtil.createTarget(
                    context.getString(R.string.wm_invite_member_first_row_qq),
                    R.drawable.wm_action_icon_qq_default,
                    enabled = true,
                    action = 1
                )
            )
            if (showMoment) {
                add(
                    1,
                    ShareActionUtil.createTarget(
                        context.getString(R.string.wm_invite_member_first_row_moment),
                        R.drawable.wm_action_icon_wechat_moment,
                        enabled = true,
                        action = 7
                    )
                )
            }
            // The action 4 target is added only when ShareActionUtil.getAppIcon returns a non-null
            // icon for this package name, and it goes right after the first target.
            if (ShareActionUtil.getAppIcon(context, "com.tencent.wework") != null) {
                add(
                    1,
                    ShareActionUtil.createTarget(
                        context.getString(R.string.wm_invite_member_first_row_wework),
                        R.drawable.wm_action_icon_wechatwork_default,
                        enabled = true,
                        action = 4
                    )
                )
            }
        }
    }

    /**
     * Both branches build the same shape and differ only in the label of the action 22 copy
     * target: showLiveInfo picks the live-info copy string, otherwise the share copy-invite string
     * is used. Phone invite is inserted at index 0 after the others, so with every flag on the row
     * is [23, 22, 29]. The poster target passes posterFlag through createTargetWithFlag.
     */
    private fun buildSecondRow(
        context: Context,
        showLiveInfo: Boolean,
        showPoster: Boolean,
        posterFlag: Boolean,
        showPhoneInvite: Boolean
    ): MutableList<NavItem> {
        return if (showLiveInfo) {
            mutableListOf<NavItem>().apply {
                add(
                    ShareActionUtil.createTarget(
                        context.getString(R.string.wm_invite_member_second_row_copy_live_info),
                        R.drawable.wm_action_icon_copyinvitation_default,
                        enabled = true,
                        action = 22
                    )
                )
                if (showPoster) {
                    add(
                        ShareActionUtil.createTargetWithFlag(
                            context.getString(R.string.wm_invite_member_second_row_poster_title),
                            R.drawable.wm_action_icon_poster, enabled = true, flag = posterFlag,
                            action = 29
                        )
                    )
                }
                if (showPhoneInvite) {
                    add(
                        0,
                        ShareActionUtil.createTarget(
                            context.getString(R.string.wm_invite_member_second_row_phone_invite),
                            R.drawable.wm_action_icon_phoneinvitation_default,
                            enabled = true,
                            action = 23
                        )
                    )
                }
            }
        } else {
            mutableListOf<NavItem>().apply {
                add(
                    ShareActionUtil.createTarget(
                        context.getString(R.string.wm_share_copy_invite),
                        R.drawable.wm_action_icon_copyinvitation_default,
                        enabled = true,
                        action = 22
                    )
                )
                if (showPoster) {
                    add(
                        ShareActionUtil.createTargetWithFlag(
                            context.getString(R.string.wm_invite_member_second_row_poster_title),
                            R.drawable.wm_action_icon_poster, enabled = true, flag = posterFlag,
                            action = 29
                        )
                    )
                }
                if (showPhoneInvite) {
                    add(
                        0,
                        ShareActionUtil.createTarget(
                            context.getString(R.string.wm_invite_member_second_row_phone_invite),
                            R.drawable.wm_action_icon_phoneinvitation_default,
                            enabled = true,
                            action = 23
                        )
                    )
                }
            }
        }
    }

    /**
     * Mutates the given array: each row it touches is swapped for a mutable copy holding the new
     * targets, and the same array is returned. An array with only one row gets only the first-row
     * additions, so the first email activity, which is kept for the second row, is then not shown.
     */
    override fun buildListsWith(
        context: Context,
        showQr: Boolean,
        showMra: Boolean,
        showContacts: Boolean,
        showCalendar: Boolean,
        showQuickActions: Boolean,
        lists: Array<List<NavItem>>
    ): Array<List<NavItem>> {
        // Empty input is returned unchanged. The size check guards the index 1 access.
        if (lists.isEmpty()) return lists
        // Queried once and shared between the rows: entry 0 feeds the second-row email quick
        // action, and entries from 1 on feed the first row.
        val emailActivities = EmailUtil.queryEmailActivities(context)
        // The rows are replaced by mutable copies that get the new targets.
        val firstRow = lists[0].toMutableList().also { lists[0] = it }
        addFirstRowItems(showContacts, firstRow, context, emailActivities, showMra)
        if (lists.size > 1) {
            val secondRow = lists[1].toMutableList().also { lists[1] = it }
            addQuickActions(context, showQuickActions, secondRow, emailActivities, showCalendar, showQr)
        }
        return lists
    }

    /**
     * Final first-row order: contacts at index 0 when shown, then the incoming items, then the
     * extra email handlers, then MRA, with the action 6 target always last. Example: three email
     * activities yield two first-row email targets, built from entries 1 and 2.
     */
    private fun addFirstRowItems(
        showContacts: Boolean,
        firstRow: MutableList<NavItem>,
        context: Context,
        emailActivities: List<ResolveInfo>,
        showMra: Boolean
    ) {
        // 联系人
        if (showContacts) {
            firstRow.add(
                0, ShareActionUtil.createTarget(
                    context.getString(R.string.wm_invite_member_first_row_contacts),
                    R.drawable.wm_action_icon_contacts_default, enabled = true,
                    action = 9
                )
            )
        }
        // 邮件
        if (emailActivities.size > 1) {
            // subList starts at 1 because entry 0 is used by addQuickActions; with the size > 1
            // check, a single email handler appears only as the second-row quick action.
            firstRow.addAll(
                ShareActionUtil.resolveTargets(
                    context, emailActivities.subList(1, emailActivities.size),
                    action = 25
                )
            )
        }
        // MRA
        if (showMra) {
            firstRow.add(
                ShareActionUtil.createTarget(
                    context.getString(R.string.wm_invite_member_first_row_mra),
                    R.drawable.wm_action_icon_mra_default, enabled = true,
                    action = 8
                )
            )
        }
        // 更多
        firstRow.add(
            ShareActionUtil.createTarget(
                context.getString(R.string.wm_invite_member_first_row_more),
                R.drawable.wm_share_icon_more, enabled = true,
                action = 6
            )
        )
    }

    /**
     * Appends up to four targets after the row's existing items, in the order SMS, email,
     * calendar, QR. The first three need showQuickActions and use only the first resolved activity
     * of their kind; QR depends on showQr alone.
     */
    private fun addQuickActions(
        context: Context,
        showQuickActions: Boolean,
        secondRow: MutableList<NavItem>,
        emailActivities: List<ResolveInfo>,
        showCalendar: Boolean,
        showQr: Boolean
    ) {
        val smsActivities = SmsAppQuery.querySmsActivities(context)
        // 短信快速操作
        if (smsActivities.isNotEmpty() && showQuickActions) {
            secondRow.add(
                ShareActionUtil.resolveTargetWithFlag(
                    context,
                    smsActivities.get(0),
                    R.drawable.wm_action_icon_sendmessages_default, enabled = true,
                    action = 26
                ).apply {
                    // The label is overwritten after creation, so whatever resolveTargetWithFlag
                    // set is replaced by this fixed string.
                    label = context.getString(R.string.wm_invite_member_to_meeting_by_msg)
                }
            )
        }
        // 邮件快速操作
        if (emailActivities.isNotEmpty() && showQuickActions) {
            secondRow.add(
                ShareActionUtil.resolveTargetWithFlag(
                    context,
                    emailActivities.get(0),
                    R.drawable.wm_action_icon_sendemail_defualt, enabled = true,
                    action = 25
                ).apply {
                    label = context.getString(R.string.wm_invite_member_to_meeting_by_email)
                }
            )
        }
        // 日历
        if (showCalendar && showQuickActions) {
            // Calendar handlers are queried only when both flags are set; an empty result adds
            // nothing.
            val calendarActivities = CalendarAccountRepository.queryEventActivities(context)
            if (calendarActivities.isNotEmpty()) {
                secondRow.add(
                    ShareActionUtil.resolveTargetWithFlag(
                        context,
                        calendarActivities.get(0),
                        R.drawable.wm_action_icon_addtocalendar_default, enabled = true,
                        action = 24
                    ).apply {
                        label = context.getString(R.string.wm_add_meeting_to_calendar)
                    }
                )
            }
        }
        // 二维码
        if (showQr) {
            // Not gated by showQuickActions, so the QR target can be the only item appended here.
            secondRow.add(
                ShareActionUtil.createTarget(
                    context.getString(R.string.wm_invite_member_to_meeting_by_qr),
                    R.drawable.wm_action_icon_meeting_qr,
                    enabled = true, action = 27
                )
            )
        }
    }
}
