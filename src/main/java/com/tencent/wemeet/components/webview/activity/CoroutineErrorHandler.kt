/*
 * Coroutine exception handler bound to UIWebViewActivity. Every uncaught exception is printed and
 * then reported through sendWebAction as action 7 with result 1. The caller supplies the context
 * key.
 */
package com.tencent.wemeet.components.webview.activity

import kotlin.collections.mapOf
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler(key: CoroutineContext.Key<*>, private val webViewActivity: UIWebViewActivity) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        this@CoroutineErrorHandler.webViewActivity.sendWebAction(
            7,
            mapOf("result" to 1)
        )
    }
}
