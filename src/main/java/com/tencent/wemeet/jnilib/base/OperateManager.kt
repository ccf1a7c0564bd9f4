/*
 * Parses a string into a Uri and sends it to the file opener for "file" or to the browser opener
 * for "http" or "https".
 */
package com.tencent.wemeet.jnilib.base

import android.net.Uri

object OperateManager {
    private val fileOperate: () -> GuardedFunction<Uri, Unit> = {
        GuardedFunction(
            canProcess = { it.scheme == "file" },
            handler = FileUriOpener::openFile
        )
    }

    private val browserOperate: () -> GuardedFunction<Uri, Unit> = {
        GuardedFunction(
            canProcess = { it.scheme == "http" || it.scheme == "https" },
            handler = ActivityUriOpener::openUri
        )
    }


    /**
     * Any other scheme, such as "mailto", matches neither opener and throws
     * IllegalArgumentException.
     */
    private val router = fileOperate().orElse(browserOperate())

    fun route(schemeStr: String) {
        val uri =  Uri.parse(schemeStr)
        return router(uri)
    }
}
