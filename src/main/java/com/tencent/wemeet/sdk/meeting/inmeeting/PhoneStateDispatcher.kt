/*
 * A process-wide PhoneStateListener that passes each call-state change to the registered
 * PhoneCallListener instances in the order they were added, then to the base implementation.
 * Adding a duplicate and removing an unknown listener are both ignored, after logging an
 * assert-level message.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.telephony.PhoneStateListener
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

object PhoneStateDispatcher : PhoneStateListener() {

    /**
     * A plain ArrayList without synchronization, where contains and remove compare listeners by
     * equals.
     */
    private val listeners = ArrayList<PhoneCallListener>()

    fun addListener(listener: PhoneCallListener) {
        if (listeners.contains(listener)) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "already register: $listener", null, "unknown_file", "unknown_method", 0)
            return
        }
        listeners.add(listener)
    }

    fun removeListener(listener: PhoneCallListener) {
        if (!listeners.contains(listener)) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "could not unregister IPhoneStateListener before register $listener", null, "unknown_file", "unknown_method", 0)
            return
        }

        listeners.remove(listener)
    }

    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
        listeners.forEach {
            it.onCallStateChanged(state, phoneNumber)
        }
        super.onCallStateChanged(state, phoneNumber)
    }
}
