package com.tencent.wemeet.components.webview

import android.content.Context
import com.tencent.wemeet.sdk.appcommon.remote.ServiceClient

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

    /**
     * There is no config to apply, so no callback is invoked.
     */
    override fun initNormalConfig(
        onInitEnvironment: (ServiceClient) -> Unit,
        onStartDownload: () -> Unit,
        onFinish: () -> Unit
    ) {
    }

    /**
     * There is no core to set up, so the outcome is always a failure.
     */
    override fun initEnvironment(context: Context, onSuccess: () -> Unit, onFailure: () -> Unit) {
        onFailure()
    }
}
