package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.view.View

/**
 * Builds the in-meeting views that live in other modules, each inflated into its stub on first use.
 */
interface InMeetingModuleViewProvider {
    fun getMediaContainer(): View

    fun getCooperationView(): View

    fun createThirdPartAppListView(): View

    fun createScreenShareInRoomsView(): View

    fun createThirdAppCooperationView(): View
}
