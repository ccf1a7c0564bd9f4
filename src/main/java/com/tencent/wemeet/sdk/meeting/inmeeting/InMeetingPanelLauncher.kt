/*
 * Each method opens one in-meeting panel by routing the given InMeetingActivity to a scheme. Only
 * the business card list passes arguments; the other two routes carry none.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.os.Bundle
import com.tencent.wemeet.module.navigateTo
import com.tencent.wemeet.sdk.appcommon.define.AccountSchemeDefine
import com.tencent.wemeet.sdk.appcommon.define.RedPacketSchemeDefine
import com.tencent.wemeet.sdk.appcommon.define.SchemeDefine

/**
 * Opens the in-meeting panels through the router.
 */
object InMeetingPanelLauncher {

    // 名片列表，type 1 为入会后的名片列表
    fun showBusinessCardPanel(activity: InMeetingActivity) {
        // A fresh Bundle is built on every call and holds only the int "type" key that the card
        // list route reads.
        activity.navigateTo(AccountSchemeDefine.SCHEME_PROFILE_BUSINESS_CARD_LIST, Bundle().apply { putInt("type", 1) })
    }

    // 等候室
    fun showWaitingRoom(activity: InMeetingActivity) {
        activity.navigateTo(SchemeDefine.SCHEME_INMEETING_WAITINGROOM)
    }

    // 常驻红包入口：红包列表
    fun showRedPacketPanel(activity: InMeetingActivity) {
        activity.navigateTo(RedPacketSchemeDefine.SCHEME_RED_PACKET_GALLERY)
    }
}
