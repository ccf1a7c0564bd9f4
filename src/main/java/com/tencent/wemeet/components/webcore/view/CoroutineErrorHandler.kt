/*
 * Coroutine context element that takes uncaught coroutine exceptions, prints their stack trace and
 * sends code 7 with result 1 to the browser view's view model.
 */
package com.tencent.wemeet.components.webcore.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * kotlinx finds exception handlers by the CoroutineExceptionHandler key, so callers must pass that
 * key for this to act as one.
 */
class CoroutineErrorHandler constructor(key: CoroutineContext.Key<*>, private val browserView: CommonBrowserView) :AbstractCoroutineContextElement(key),CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        browserView.getViewModel().handle(7, Variant.ofMap("result" to 1))
    }
}
