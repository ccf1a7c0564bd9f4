/*
 * Holds an app-common-loaded event and, only when invoked, formats it into a log line through the
 * event's toString.
 */
package com.tencent.wemeet.tmsdk.ipc

import com.tencent.wemeet.sdk.appcommon.event.AppCommonLoadedEvent

internal class WeMeetBinderAppCommonLoadedMessage(private val event: AppCommonLoadedEvent):() -> String {
    private fun appCommonLoadedMessage() = "WeMeetBinder onAppCommonLoadedEvent: $event"

    override operator fun invoke() = appCommonLoadedMessage()
}
