/*
 * A web view screen for cloud recording share settings. On both the header inside the web
 * container and the base nav bar, it hides the refresh button and shows a back arrow in place of
 * the close icon. Once the view model is ready, it passes the intent extras id, url and from to a
 * plugin.
 */
package com.tencent.wemeet.module.record.activity.cloudrecord

import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity
import com.tencent.wemeet.components.webview.view.WebViewNavBar
import com.tencent.wemeet.module.record.R
import com.tencent.wemeet.sdk.appcommon.remote.RemoteViewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class CloudRecordShareSettingWebActivity : GestureUIWebViewActivity() {
    /**
     * The header exists once the base class has set up the views; its buttons are then set, after the
     * base class's own nav bar setup.
     */
    override fun onInitViews() {
        super.onInitViews()
        val headerView =
            getWebViewContainer()?.findViewById<WebViewNavBar>(R.id.webHeaderView)
        // Both lookups are null-safe, so a layout without webHeaderView keeps the base header
        // unchanged.
        headerView?.run {
            setRefreshBtnVisible(false)
            setCloseBtnImageRes(R.drawable.wm_back_normal)
            // Close on this header goes through onBackPressed instead of finishing directly.
            setCloseBtnClickListener {
                onBackPressed()
            }
        }
    }

    override fun initNavBar() {
        // Runs after the base nav bar setup, so these settings replace what that setup set.
        super.initNavBar()
        getNavBar()?.run {
            setRefreshBtnVisible(false)
            setCloseBtnImageRes(
                R.drawable.wm_back_normal
            )
        }
    }

    override fun onViewModelReady(viewModel: RemoteViewModel) {
        super.onViewModelReady(viewModel)
        // Logs the whole extras bundle at info level, with fixed values for the file, method and
        // line fields.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "alex_cloud, ${intent.extras}", null, "unknown_file", "unknown_method", 0)
        // A missing extra becomes an empty string, so the plugin map always holds all three keys
        // with non-null values.
        val id = intent.extras?.getString("id") ?: ""
        val url = intent.extras?.getString("url") ?: ""
        val from = intent.extras?.getString("from") ?: ""
        // Called only after super.onViewModelReady, so the base class has handled the view model
        // before the plugin receives the values.
        callPlugin(
            "CloudRecordSettingPlugin", 0x10, mapOf(
                "id" to id,
                "url" to url,
                "from" to from
            )
        )
    }

    companion object
}
