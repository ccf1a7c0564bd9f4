/*
 * A Handler on the given looper that passes each message to the activity's handleMessage, which
 * then runs on that looper's thread.
 */
package com.tencent.wemeet.sdk.base

import android.os.Handler
import android.os.Looper
import android.os.Message

internal class BaseActivityHandler(
    private val activity: BaseActivity,
    looper: Looper
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        activity.handleMessage(msg)
    }
}
