/*
 * Prepares native libraries through ReLinkerLoader when needed. Any Throwable is caught and logged
 * as an error, so startup continues instead of failing.
 */
package com.tencent.wemeet.sdk.launch

import com.tencent.wemeet.sdk.libraryloader.ReLinkerLoader
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal suspend fun prepareLibrary() {
    try {
        ReLinkerLoader.prepareLibrariesIfNeeded()
    } catch (t: Throwable) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "prepare library failed", t, "unknown_file", "unknown_method", 0)
    }
}
