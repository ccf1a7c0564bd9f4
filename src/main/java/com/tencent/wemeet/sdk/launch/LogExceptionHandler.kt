/*
 * Coroutine exception handler that logs each uncaught exception at error level and does nothing
 * else. The key passed in becomes its context key; LastTask passes CoroutineExceptionHandler's own
 * key.
 */
package com.tencent.wemeet.sdk.launch

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LogExceptionHandler(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, exception, "unknown_file", "unknown_method", 0)
    }

}
