/*
 * Relays every full-screen change from FullScreenListener unchanged to the mode view's
 * applyFullScreen.
 */
package com.tencent.wemeet.module.warmupmedia.view

import com.tencent.wemeet.module.warmupmedia.util.FullScreenListener

class ModeSwitchCallback internal constructor(private val modeView: WarmUpModeView) : FullScreenListener {
    override fun onFullScreenChanged(value: Boolean) {
        modeView.applyFullScreen(value)
    }
}
