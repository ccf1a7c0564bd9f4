package com.tencent.wemeet.components.webview

import android.content.Context
import com.tencent.wemeet.sdk.appcommon.remote.ServiceClient

/**
 * WebView 初始化策略。
 */
interface WebViewInitializer {
    /**
     * 初始化 WebView 内核。
     *
     * @param onCoreInitFinished 内核初始化结束后的回调
     * @param onViewInitFinished 初始化结束后的回调
     */
    fun initWebView(context: Context, onCoreInitFinished: () -> Unit, onViewInitFinished: (Boolean) -> Unit)

    /**
     * 下载 WebView 内核组件。
     *
     * @param onDownloadProgress 下载进度
     */
    fun downloadWebViewCore(
        onDownloadFinish: ((Int) -> Unit),
        onInstallFinish: ((Int) -> Unit),
        onDownloadProgress: ((Int) -> Unit)
    )

    /**
     * Pauses a core download that is already in progress.
     */
    fun pauseDownload()

    /**
     * Applies the normal (non-CDN) core config.
     *
     * @param onInitEnvironment called with the web service when the environment is to be set up
     * @param onStartDownload called when the core has to be downloaded
     * @param onFinish called when the config is applied
     */
    fun initNormalConfig(
        onInitEnvironment: (ServiceClient) -> Unit,
        onStartDownload: () -> Unit,
        onFinish: () -> Unit
    )

    /**
     * Sets up the core environment; exactly one of the callbacks reports the outcome.
     */
    fun initEnvironment(context: Context, onSuccess: () -> Unit, onFailure: () -> Unit)
}
