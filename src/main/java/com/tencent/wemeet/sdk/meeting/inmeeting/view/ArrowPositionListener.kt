/*
 * Runs MessageMenuPopup.positionArrow once after the popup content's first global layout, then
 * unregisters itself so later layouts leave the arrow alone.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.view.View
import android.view.ViewTreeObserver

class ArrowPositionListener(
    private val owner: MessageMenuPopup,
    private val contentView: View
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        owner.positionArrow(contentView, owner.mAnchorView)

        contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
