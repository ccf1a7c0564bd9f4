/*
 * Callback with a single onRefresh method taking no arguments and returning nothing.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

interface RefreshListener2 {
    fun onRefresh()
}
