/*
 * Callback notified of fullscreen toggles, visibility changes and dismissal.
 */
package com.tencent.wemeet.module.warmupmedia.util

interface DataReportListener {
    fun onFullscreenChanged(isFullscreen: Boolean)
    fun onVisibilityChanged(isVisible: Boolean)
    fun onDismiss()
}
