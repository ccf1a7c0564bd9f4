package com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.util

import android.os.Build

object SdkVersion {
    /** Android 10 (Q) and later, where a pick is read through its content uri (androidQPath). */
    fun isAndroidQ(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
