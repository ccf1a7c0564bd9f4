package com.tencent.wemeet.module.appbox.activity

import android.content.Intent
import android.os.Bundle
import com.tencent.wemeet.components.webview.activity.FloatingMoreMenuWebViewActivity
import com.tencent.wemeet.sdk.appcommon.modularization.NavigatorContexts
import com.tencent.wemeet.sdk.appcommon.remote.RemoteViewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class ToolBoxWebViewActivity : FloatingMoreMenuWebViewActivity() {
    companion object {
    }

    override fun onViewModelAttached(viewModel: RemoteViewModel) {
        super.onViewModelAttached(viewModel)
        callPlugin("OpenApiPlugin", 28)
        callPlugin("OpenAppPlugin", 28)
    }

    override fun onCreateComplete(savedInstanceState: Bundle?) {
        super.onCreateComplete(savedInstanceState)
        businessId = "1"
        val intent = intent
        // The tip shows only when show_tips is true; a missing tips extra becomes an empty string.
        if (intent.getBooleanExtra("show_tips", false)) {
            val tips = intent.getStringExtra("tips")
            showTips(tips.orEmpty())
        }
    }

    override fun handleCallback(newValue: Map<String, Any>) {
        super.handleCallback(newValue)

        // These values are cast directly, so a missing or non-Long callback_action, or a param
        // without a Boolean visible, throws instead of being skipped.
        if ((newValue["callback_action"] as Long).toInt() == 300) {
            val param = newValue["param"] as Map<*, *>
            val visible = param["visible"] as Boolean
            updateTipsVisibility(visible)
        }
    }

    override fun onNewIntent(intent: Intent) {
        // An intent without a non-empty url is dropped before the base class sees it, so the
        // current page stays.
        if (!intent.hasExtra("url") || intent.getStringExtra("url").isNullOrEmpty()) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "url is null, no need to handle new intent", null,
                "unknown_file", "unknown_method", 0)
            return
        }
        // The page is kept only when both intents carry an equal, non-empty open_app_id; a
        // different id, or one missing on either side, falls through to a reload.
        if (this.intent.hasExtra("open_app_id") && intent.hasExtra("open_app_id")) {
            val currentOpenAppId = this.intent.getStringExtra("open_app_id")
            val newOpenAppId = intent.getStringExtra("open_app_id")
            if (!currentOpenAppId.isNullOrEmpty() && currentOpenAppId == newOpenAppId) {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                    "this same app:$currentOpenAppId, no need to handle new intent", null,
                    "unknown_file", "unknown_method", 0)
                return
            }
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "open app open from new intent", null,
            "unknown_file", "unknown_method", 0)
        // The url and title are read again, and the url loaded, only after the base activity has
        // taken the new intent.
        super.onNewIntent(intent)
        initParams()
        loadingUrl?.let { loadUrl(it, "") }
        // The url is already loaded at this point; only the view model notification depends on
        // attachment.
        if (!isViewModelInitialized) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "remote view model invalid ", null,
                "unknown_file", "unknown_method", 0)
            return
        }
        viewModel.onNewIntent(NavigatorContexts.getNavigatorContextIdFromBundle(intent.extras))
    }

    override fun finish() {
        // Closing also removes the task from recents.
        super.finishAndRemoveTask()
    }
}
