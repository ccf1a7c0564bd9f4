/*
 * Passes credentials to whichever of the X5 or system auth handlers is present, X5 first. With
 * neither set, proceed does nothing.
 */
package com.tencent.wemeet.websdk.wmwebview

import com.tencent.smtt.export.external.interfaces.HttpAuthHandler

class HttpAuthHandlerWrapper(
    private val x5Handler: HttpAuthHandler?,
    private val systemHandler: android.webkit.HttpAuthHandler?
) {

    fun proceed(username: String?, password: String?) {
        x5Handler?.proceed(username, password)
        systemHandler?.proceed(username, password)
    }
}
