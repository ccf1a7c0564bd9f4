package com.tencent.wemeet.websdk.wmwebview

import com.tencent.smtt.export.external.interfaces.SslErrorHandler

class SslErrorHandlerWrapper(
    private val x5Handler: SslErrorHandler?,
    private val systemHandler: android.webkit.SslErrorHandler?
) {

    /**
     * Proceeds on every non-null handler; with both null nothing happens.
     */
    fun proceed() {
        x5Handler?.proceed()
        systemHandler?.proceed()
    }
}
