/*
 * Declares the lifecycle and event callbacks that a web view handler receives, with each event's
 * data carried as a Variant. nativeRef identifies the handler, init takes the core version, and
 * unInit releases it.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.sdk.appcommon.Variant

interface NativeWebViewHandler {
    val nativeRef: Long

    fun init(coreVersion: String)
    fun unInit()
    fun shouldOverrideUrlLoading(params: Variant): Boolean
    fun onNavigateStateChanged(params: Variant)
    fun onPageStarted(params: Variant)
    fun onPageFinished(params: Variant)
    fun onReceivedError(params: Variant)
    fun onReceivedSslError(params: Variant)
    fun doUpdateVisitedHistory(params: Variant)
    fun handleJsRequest(params: Variant)
    fun onProgressChanged(params: Variant)
    fun onReceivedTitle(params: Variant)
    fun onDownloadStart(params: Variant)
}
