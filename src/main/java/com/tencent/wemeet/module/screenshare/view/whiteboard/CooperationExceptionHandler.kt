/*
 * Coroutine exception handler that prints the stack trace of any failure that reaches it. It then
 * shows a short failure toast with the cooperation save-image-failed message. The caller supplies
 * the context key, and the toast text is resolved through the given cooperation view's context.
 */
package com.tencent.wemeet.module.screenshare.view.whiteboard

import android.widget.Toast
import com.tencent.wemeet.module.screenshare.R
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CooperationExceptionHandler(
    key: CoroutineContext.Key<*>,
    val cooperationView: InMeetingCooperationView
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        WmToast.makeToast(
            AppGlobals.getApplication(),
            WmToast.failIcon,
            cooperationView.context.getString(R.string.wm_cooperation_save_img_fail),
            Toast.LENGTH_SHORT
        ).show()
    }

}
