/*
 * Coroutine exception handler tied to one WebViewMainCommonContainer. It is placed in a coroutine
 * context under the key the caller passes in. Each uncaught exception it receives is printed and
 * then reported to the container's view model.
 */
package com.tencent.wemeet.components.webview.main

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 协程异常统一捕获在这里
 */
class CoroutineErrorHandler(key: CoroutineContext.Key<*>, private val container: WebViewMainCommonContainer) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        // Event 7 with result 1 is the same report that SavePicPermissionCallback sends when
        // saving a picture is denied.
        container.viewModel.handle(7, Variant.ofMap(mapOf("result" to 1)))
    }
}
