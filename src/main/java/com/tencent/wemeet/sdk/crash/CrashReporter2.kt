/*
 * Crash-reporting contract: a single init with application identifiers, exception reports carrying
 * an optional thread, extra message, raw bytes and a flag, and per-context custom key-value tags.
 */
package com.tencent.wemeet.sdk.crash

import android.app.Application
import android.content.Context

interface CrashReporter2 {
    fun init(app: Application, appId: String, appUid: String)
    fun reportException(
        thread: Thread?, exception: Throwable, extraMsg: String, extraData: ByteArray, flag: Boolean,
    )

    fun setCustomKey(app: Context, key: String, value: String)
}
