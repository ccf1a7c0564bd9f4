package com.tencent.wemeet.components.webview

import android.content.Context

/** Noop 默认实现：所有操作均不执行。 */
internal object NoopWebViewInitializer : com.tencent.wemeet.components.webview.WebViewInitializer {
    /**
     * Neither callback is ever invoked, so callers must not wait on them.
     */
    override fun initWebView(
        context: Context,
        onCoreInitFinished: () -> Unit,
        onViewInitFinished: (Boolean) -> Unit
    ) {
    }

    override fun downloadWebViewCore(
        onDownloadFinish: ((Int) -> Unit),
        onInstallFinish: ((Int) -> Unit),
        onDownloadProgress: ((Int) -> Unit)
    ) {
    }

    /**
     * A no-op; there is never a download to pause.
     */
    override fun pauseDownload() = Unit
}
