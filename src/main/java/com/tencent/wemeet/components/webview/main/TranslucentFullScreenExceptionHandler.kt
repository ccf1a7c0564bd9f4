/*
 * Coroutine exception handler for the translucent full-screen container, installed under the key
 * given to its constructor. It prints the stack trace of each uncaught exception and then sends
 * action 7 with result 1 to the container's view model.
 */
package com.tencent.wemeet.components.webview.main

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class TranslucentFullScreenExceptionHandler(
    key: CoroutineContext.Key<*>,
    private val container: TranslucentFullScreenContainer
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        container.viewModel.handle(7, Variant.ofMap(mapOf("result" to 1)))
    }
}
