/*
 * Holds two JVM-static helpers. One asks AppContextProvider whether packageName is installed. The
 * other prints, logs at error level and rethrows a reported Throwable.
 */
package com.tencent.wemeet.sdk.util

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class JniUtil {
    companion object {
        const val TAG: String = "JniUtil"

        @JvmStatic
        protected fun isAppInstalled(packageName: String): Boolean {
            val context = AppContextProvider.context
            val isAppInstalled = AppContextProvider.isAnyPackageInstalled(context, packageName)
            return isAppInstalled
        }

        @JvmStatic
        protected fun onPendingException(ex: Throwable) {
            ex.printStackTrace()
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "onPendingException", ex, "unknown_file", "unknown_method", 0)
            // Because of the rethrow, this method never returns normally, and the caller sees the
            // same exception after it is logged.
            throw ex
        }
    }
}
