package com.tencent.wemeet.websdk.wmwebview

import com.tencent.smtt.sdk.DownloadListener

/**
 * Lets a listener of the X5 type stand where the system WebView takes android.webkit.DownloadListener.
 * A null listener drops the downloads.
 */
internal class WmDownloadListener(private val listener: DownloadListener?) : android.webkit.DownloadListener {
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        listener?.onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength)
    }
}
