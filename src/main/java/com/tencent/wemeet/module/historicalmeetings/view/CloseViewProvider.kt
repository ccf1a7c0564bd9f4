/*
 * Supplies the bubble's closeView each time it is invoked, as a () -> View.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import android.view.View

internal class CloseViewProvider(private val bubble: CustomArrowTipsBubble) : () -> View {

    override fun invoke(): View {
        return bubble.closeView
    }
}
