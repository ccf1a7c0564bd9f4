/*
 * Coroutine exception handler for saving the QR code that prints the stack trace and reports the
 * failure through the view.
 */
package com.tencent.wemeet.sdk.meeting.qrcode

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class MeetingQRCodeExceptionHandler(
    key: CoroutineContext.Key<CoroutineExceptionHandler>,
    private val view: MeetingQRCodeView
): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        // Posting to the view runs the failure task on its UI thread, whichever thread threw.
        view.post(SaveQrCodeFailTask(view))
    }
}
