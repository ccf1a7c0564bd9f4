/*
 * A web page screen that parses its intent and then loads loadingUrl only after the view model
 * allows it. initParams reads bottom_toolbar and back_path. If back_path is absent, it finishes
 * the other activities, then navigates to destination_path when one is given. On attach, action 12
 * asks whether the URL may open. handleCanOpenUrl stores the answer in canOpen and either shows
 * and loads the web view or shows the failure view. canOpen also gates reloadPage.
 */
package com.tencent.wemeet.sdk.activityguide

import android.content.Intent
import android.view.View
import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.remote.RemoteViewModel
import com.tencent.wemeet.sdk.appcommon.remote.webNavigateGlobally
import com.tencent.wemeet.sdk.base.ActivityStackManager
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * *指定url*的webview
 */
class ExternalLinkWebViewActivity : GestureUIWebViewActivity() {

    /**
     * Empty when the intent has no back_path. In that case the other activities are finished and
     * the close button shows the close icon instead of the back icon.
     */
    private var backPath = ""
    fun getCanOpen(): Boolean {
        return this.canOpen
    }

    /**
     * Stays false until handleCanOpenUrl runs, so reloadPage does nothing before the first answer.
     */
    private var canOpen = false
    private var showBottomToolbar = true
    override fun initParams() {
        super.initParams()
        // A missing extra counts as "1", so the bar is shown. Any other number, such as "0" or
        // "2", hides it. A non-numeric value makes toInt throw.
        showBottomToolbar = (intent.getStringExtra("bottom_toolbar") ?: "1").toInt() == 1
        if (!showBottomToolbar) {
            setBottomBarStatus("2")
        }
        backPath = intent.getStringExtra("back_path") ?: ""
        handleIntent(intent)
    }

    // 没有 back_path 时关闭其他页面，然后跳转到目标地址。
    private fun handleIntent(intent: Intent) {
        closeIfNoBackPath()
        navigateToDestination(intent)
    }

    /** 如果没有指定跳转路径则说明只要一个 */
    private fun closeIfNoBackPath() {
        if (backPath.isEmpty()) {
            ActivityStackManager.finishOthers(this)
        }
    }

    /**
     * An absent or empty destination_path leaves this page as it is.
     */
    private fun navigateToDestination(intent: Intent) {
        val destination = intent.getStringExtra("destination_path").orEmpty()
        if (destination.isEmpty()) {
            return
        }
        val url = intent.getStringExtra("url").orEmpty()
        val modifiedSchemeUrl = intent.getStringExtra("scheme_url").orEmpty()
        // This page's url becomes the new page's back_path, and destination becomes its url.
        webNavigateGlobally(
            modifiedSchemeUrl, mapOf(
                "bottom_toolbar" to if (showBottomToolbar) "1" else "0",
                "back_path" to url,
                "url" to destination,
                "scheme_url" to modifiedSchemeUrl
            )
        )
    }

    override fun onInitViews() {
        super.onInitViews()
        getWebViewContainer() ?: return
        getNavBar()?.setRefreshBtnVisible(false)
        updateCloseButton()

        // Finishes first and then reports action 10 with view_id 3 and the URL being loaded.
        getNavBar()?.setCloseBtnClickListener {
            finish()
            viewModel.handle(
                10, mapOf(
                    "view_id" to 3,
                    "url" to loadingUrl
                )
            )
        }
    }

    /** 有 back_path 时显示返回按钮，否则显示关闭按钮。 */
    private fun updateCloseButton() {
        val drawable =
            if (backPath.isEmpty()) R.drawable.wm_webview_close_normal else R.drawable.wm_back_normal
        val stringId =
            if (backPath.isEmpty()) R.string.wm_abt_common_close else R.string.wm_abt_common_back
        getNavBar()?.setCloseBtnImageRes(drawable, stringId)
    }

    override fun onViewModelAttached(viewModel: RemoteViewModel) {
        super.onViewModelAttached(viewModel)
        // Asks whether loadingUrl may be opened; the answer comes in handleCanOpenUrl, and reloading
        // asks again.
        viewModel.handle(12, mapOf("url" to loadingUrl))
        getWebViewContainer()?.getReloadingBtn()?.setOnClickListener {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "btn_reloading", null, "unknown_file", "unknown_method", 0)
            viewModel.handle(
                12,
                mapOf("url" to loadingUrl)
            )
        }
    }

    /**
     * The page is not loaded here: only handleCanOpenUrl loads it, once the open check allows it.
     */
    override fun onRemoteViewModelReady(viewModel: RemoteViewModel) {
    }

    override fun onProgressChanged(loadProgress: Int) {
        super.onProgressChanged(loadProgress)
        reportLoadProgress(loadProgress, 3, loadingUrl)
    }

    override fun handleCanOpenUrl(value: Map<String, Any?>) {
        super.handleCanOpenUrl(value)
        // can_open must be present and a Boolean, otherwise the cast throws. It is stored before
        // the container check, so reloadPage still honours it when there is no container.
        canOpen = value["can_open"] as Boolean
        getWebViewContainer() ?: return
        if (getCanOpen()) {
            getWebViewContainer()?.webView?.visibility = View.VISIBLE
            getWebViewContainer()?.webView?.loadNonEmptyUrl(loadingUrl)
            getWebViewContainer()?.getLoadFailedView()?.visibility = View.GONE
        } else {
            getWebViewContainer()?.webView?.visibility = View.GONE
            getWebViewContainer()?.webView?.stopLoading()
            getWebViewContainer()?.getLoadFailedView()?.visibility = View.VISIBLE
        }
    }

    /**
     * The load repeats only when the last open check allowed it.
     */
    override fun reloadPage() {
        if (canOpen) {
            getWebViewContainer()?.webView?.loadNonEmptyUrl(loadingUrl)
        }
    }
}
