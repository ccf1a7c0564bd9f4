/*
 * Runs the web-view activity's startup as a state machine. Each step call reads the activity's
 * current status and runs the single action that comes after it. The order is plugin, app config,
 * storage, new-page check, scheme check, cache check, page preparation, page load and finish.
 */
package com.tencent.wemeet.components.webview.activity

import android.os.Bundle
import com.tencent.wemeet.components.webview.preload.StateMachineRunner
import com.tencent.wemeet.sdk.util.log.LogTag

class ActivityStatusProvider(private val activity: UIWebViewActivity) :
    StateMachineRunner.StateMachine {
    /**
     * extraData is not read here, so the step chosen depends only on the activity's status.
     */
    override fun step(extraData: Bundle): Int {
        activity.getCurrentStatus()
        val currentTime = System.currentTimeMillis()

        // The chosen action's return value goes back to the runner as this step's result. A status
        // outside the listed chain yields -1 without calling into the activity.
        val ret = when (activity.getCurrentStatus()) {
            activity.STATUS_IDLE -> {
                activity.initPlugin()
            }
            activity.STATUS_PLUGIN_INITED -> {
                activity.initAppConfig()
            }
            activity.STATUS_APP_CONFIG_READY -> {
                activity.initStorage()
            }
            activity.STATUS_STORAGE_INITED -> {
                activity.checkNewPage()
            }
            activity.STATUS_NEW_PAGE -> {
                activity.checkScheme()
            }
            activity.STATUS_VALID_SCHEME -> {
                activity.checkCache()
            }
            activity.STATUS_CACHE_CHECKED -> {
                activity.preparePage()
            }
            activity.STATUS_WEBVIEW_READY -> {
                activity.loadPage()
            }
            activity.STATUS_PAGE_LOADED -> {
                activity.finishLoading()
            }
            else -> {
                // no step for an unknown status
                -1
            }
        }

        LogTag.DEFAULT
        return ret
    }
}
