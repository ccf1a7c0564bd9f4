/*
 * Implements the platform WebResourceRequest interface with values fixed at construction, so
 * request data copied from the smtt engine can be passed wherever a platform request is expected.
 */
package com.tencent.wemeet.websdk.wmwebview

import android.net.Uri
import android.webkit.WebResourceRequest

internal class WebResourceRequestImpl(url: Uri?, isForMainFrame: Boolean, isRedirect: Boolean, gesture: Boolean, method: String?, requestHeaders: MutableMap<String, String>?) : WebResourceRequest {

    private val gesture: Boolean
    private val method: String?
    private val requestHeaders: MutableMap<String, String>?
    private val url: Uri?
    private val isForMainFrame: Boolean
    private val isRedirect: Boolean

    override fun getUrl(): Uri? {
        return this.url
    }

    override fun isForMainFrame(): Boolean {
        return this.isForMainFrame
    }

    override fun isRedirect(): Boolean {
        return this.isRedirect
    }

    override fun hasGesture(): Boolean {
        return this.gesture
    }

    override fun getMethod(): String? {
        return this.method
    }

    /**
     * Returns the very map given to the constructor, so changes made through it are visible to
     * anyone else holding that map.
     */
    override fun getRequestHeaders(): MutableMap<String, String>? {
        return this.requestHeaders
    }

    init {
        this.url = url
        this.isForMainFrame = isForMainFrame
        this.isRedirect = isRedirect
        this.gesture = gesture
        this.method = method
        this.requestHeaders = requestHeaders
    }
}
