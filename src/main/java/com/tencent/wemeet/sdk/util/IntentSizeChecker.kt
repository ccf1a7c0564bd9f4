/*
 * Measures an intent's extras by writing them into a Parcel and logs the size. At 300 KiB or more
 * it also logs the caller and records a sticky statistic with the intent text, size and caller. It
 * then reads a new Bundle back from the same parcel and puts it into the intent's private mExtras
 * field by reflection.
 */
package com.tencent.wemeet.sdk.util

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import com.tencent.wemeet.sdk.appcommon.Statistics
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

object IntentSizeChecker {

    fun checkIntentSize(intent: Intent, caller: String) {
        // An intent without extras returns here, before any parcel is obtained.
        val extras = intent.extras ?: return
        val parcel = Parcel.obtain()
        extras.writeToParcel(parcel, 0)
        val size = parcel.dataSize()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "size = $size", null, "unknown_file", "unknown_method", 0)
        // 300 * 1024 = 307200 bytes of parcel data.
        if (size >= 300 * 1024) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "intent data is larger than 300k caller = $caller", null, "unknown_file", "unknown_method", 0)
            Statistics.statSticky(
                "meeting_intent_large_warning",
                mapOf(
                    "intent_msg" to intentToString(intent),
                    "bundle_size" to size.toString(),
                    "caller" to caller
                )
            )
        }

        // Replace the intent's extras with a copy read back from the parcel
        try {
            val mExtras = intent::class.java.getDeclaredField("mExtras")
            mExtras.isAccessible = true
            // The parcel was just written, so its position is rewound to read the same bytes back.
            parcel.setDataPosition(0)
            val fixedExtras = Bundle.CREATOR.createFromParcel(parcel)
            // Without this class loader, Parcelable extras in the copied Bundle could not be
            // rebuilt when they are read later.
            fixedExtras.classLoader = javaClass.classLoader
            mExtras.set(intent, fixedExtras)
        } catch (e: Exception) {
            e.printStackTrace()
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, e.toString(), null, "unknown_file", "unknown_method", 0)
        }
        parcel.recycle()
    }

    /**
     * toString can throw while it describes the extras, so the exception text is returned in its
     * place and the statistic is still sent.
     */
    private fun intentToString(intent: Intent): String {
        return try {
            intent.toString()
        } catch (e: Throwable) {
            e.toString()
        }
    }
}
