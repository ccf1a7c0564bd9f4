package com.tencent.wemeet.sdk.timing

import android.os.SystemClock

/**
 * Measures [action] using [SystemClock.elapsedRealtime] and returns the elapsed
 * time in milliseconds.
 *
 * @param action The code to measure.
 * @return Elapsed time in milliseconds.
 */
fun measureTimeMillis(action: () -> Unit): Long {
    // elapsedRealtime is monotonic and keeps counting through deep sleep, so wall-clock changes
    // cannot make the result negative.
    val start = SystemClock.elapsedRealtime()
    action()
    val end = SystemClock.elapsedRealtime()
    return end - start
}
