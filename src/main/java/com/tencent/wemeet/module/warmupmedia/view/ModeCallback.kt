/*
 * Forwards each DataReportListener event to the mode view: dismiss applies boolean state true,
 * fullscreen changes apply their value, visibility changes set the full-screen flag.
 */
package com.tencent.wemeet.module.warmupmedia.view

import com.tencent.wemeet.module.warmupmedia.util.DataReportListener

class ModeCallback internal constructor(private val modeView: WarmUpModeView) : DataReportListener {
    override fun onDismiss() {
        modeView.applyBooleanState(true)
    }

    override fun onFullscreenChanged(value: Boolean) {
        modeView.applyBooleanState(value)
    }

    override fun onVisibilityChanged(value: Boolean) {
        modeView.applyFullScreenFlag(value)
    }
}
