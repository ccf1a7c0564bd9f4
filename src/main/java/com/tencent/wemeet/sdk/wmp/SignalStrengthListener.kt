/*
 * Receives phone signal-strength changes, logs each reading and stores a level in a shared field
 * on PlatformExt.
 */
package com.tencent.wemeet.sdk.wmp

import android.telephony.PhoneStateListener
import android.telephony.SignalStrength
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class SignalStrengthListener :PhoneStateListener() {
    override fun onSignalStrengthsChanged(signalStrength: SignalStrength?) {
        super.onSignalStrengthsChanged(signalStrength)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, signalStrength.toString(), null, "unknown_file", "unknown_method", 0)
        // When the system passes no reading, the stored level is 0, so getLevelSafely only ever
        // sees a non-null value.
        PlatformExt.mCellularSignalStrength = if (signalStrength == null) {
            0
        } else PlatformExt.getLevelSafely(signalStrength)
    }

}
