/*
 * An error callback for a web-page share. It forwards the error code and message to the JS tool's
 * callback, clears that callback and logs.
 */
package com.tencent.wemeet.module.invite.factory

import android.widget.Toast
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.sharing.Sharing
import com.tencent.wemeet.sdk.sharing.SharingException
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class ShareWebPageOnError(private val jsShareTool: JsShareTool, private val sharer: Sharing) : (SharingException) -> Unit {
    override fun invoke(cancel: SharingException) {
        jsShareTool.callBack?.onShareError(cancel.errorCode, cancel.errorMessage)
        jsShareTool.callBack = null
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "on share errorCallback :${cancel.errorCode}, ${cancel.errorMessage}",
            null, "unknown_file", "unknown_method", 0)
        // The toast appears only when the error code is 3 and the sharer reports a minAppVersion
        // above 0.
        if (cancel.errorCode == 3 && sharer.minAppVersion > 0) {
            Toast.makeText(AppGlobals.getApplication(), sharer.minAppVersion, Toast.LENGTH_SHORT).show()
        }
    }
}
