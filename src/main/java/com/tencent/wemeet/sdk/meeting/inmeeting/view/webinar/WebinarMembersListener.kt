/*
 * Callback contract through which webinar member views receive member, hand-raise and panel
 * updates, plus a reset.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.webinar

import com.tencent.wemeet.sdk.appcommon.Variant

interface WebinarMembersListener {

    fun onMembersUpdated(data: Variant)

    fun onHandsUpdated(data: Variant)

    fun onPanelShown(data: Variant)

    fun onPanelHidden(data: Variant)

    fun reset()
}
