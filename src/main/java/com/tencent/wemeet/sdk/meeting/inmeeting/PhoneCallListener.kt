/*
 * Receives each phone call state change together with a number that may be null.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

/**
 * 手机监听模块回调
 */
interface PhoneCallListener {
    fun onCallStateChanged(state: Int, phoneNumber: String?)
}
