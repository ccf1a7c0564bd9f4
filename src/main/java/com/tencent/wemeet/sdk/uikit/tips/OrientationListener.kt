package com.tencent.wemeet.sdk.uikit.tips

import android.content.res.Configuration

/**
 * Repositions the bubble after the bubble layout's configuration (e.g. the orientation) changes.
 */
class OrientationListener(private val mSimpleBubbleFloatingManager: SimpleBubbleFloatingManager) : SimpleBubbleLayout.ConfigurationChangedListener {
    override fun onConfigurationChanged(newConfig: Configuration?) {
        mSimpleBubbleFloatingManager.updateBubble()
    }
}
