/*
 * The AuthParam enum pairs each constant with a fully qualified receiver class name string; the
 * companion object is empty.
 */
package com.tencent.wemeet.module.protocol

class LoginProtocol {

    enum class AuthParam(val className: String) {
        BROADCAST("com.tencent.wemeet.sdk.meeting.premeeting.guestguide.GuestGuideActivity.AuthParamBroadcastReceiver"),
    }

    companion object {

    }
}
