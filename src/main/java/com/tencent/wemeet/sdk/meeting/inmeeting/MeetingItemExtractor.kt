/*
 * Reads the "meetingItem" intent extra as a Variant map. The extra is accepted either as a Variant
 * or as a Bundle. A null intent or a missing extra yields null.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.toVariant

fun getMeetingItem(intent: Intent?): Variant.Map? {
    return parseMeetingItem(intent)
}

private fun parseMeetingItem(intent: Intent?): Variant.Map? {
    return when (val parcelable = intent?.getParcelableExtra<Parcelable>("meetingItem")) {
        is Variant -> parcelable.asMap()
        else -> (parcelable as Bundle?)?.toVariant()
    }
}
